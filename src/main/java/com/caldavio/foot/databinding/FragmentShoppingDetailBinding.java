/*
 * Gives typed access to the views of the fragment_shopping_detail layout. The root is a
 * LinearLayout. The title header is bound as its own IncludeCommonTitleBinding. The other three
 * fields hold an image, a list and a text view. Both inflate overloads end in bind, which finds
 * each required view by id and throws if one is missing. The constructor is private, so any
 * instance has all of its views found.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.caldavio.foot.R;

public final class FragmentShoppingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final ImageView ivCommit;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvGoPay;

  private FragmentShoppingDetailBinding(@NonNull LinearLayout rootView, @NonNull IncludeCommonTitleBinding includeHeader, @NonNull ImageView ivCommit, @NonNull RecyclerView rvContent, @NonNull TextView tvGoPay) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivCommit = ivCommit;
    this.rvContent = rvContent;
    this.tvGoPay = tvGoPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, even when attachToParent is true. The
    // parent is still passed so that it can supply layout params. If attachToParent is true and
    // parent is null, the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shopping_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id naming the view that was not found. For
    // example, if iv_commit is absent, id still holds R.id.iv_commit and the message names that
    // resource.
    missingId: {
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(R.id.include_header);
      if (includeHeader == null) {
        break missingId;
      }
      // The header's own child views are checked by IncludeCommonTitleBinding.bind, which throws
      // its own exception when one is missing.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.iv_commit;
      ImageView ivCommit = rootView.findViewById(R.id.iv_commit);
      if (ivCommit == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = rootView.findViewById(R.id.tv_go_pay);
      if (tvGoPay == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout; any other root view throws a
      // ClassCastException.
      return new FragmentShoppingDetailBinding((LinearLayout) rootView, binding_includeHeader, ivCommit, rvContent, tvGoPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full "package:id/name" form, so the message names the missing view
    // exactly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
