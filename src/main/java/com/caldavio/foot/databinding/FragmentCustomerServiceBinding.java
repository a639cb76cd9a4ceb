/*
 * Holds typed references to the fragment_customer_service layout, including a nested binding over
 * the included common title header. Both inflate methods delegate to bind. bind resolves five
 * children by id in a fixed order and throws a NullPointerException naming the first one not
 * found. The root must be a LinearLayout, because bind casts it rather than looking it up.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.caldavio.foot.R;

public final class FragmentCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding built over the view found at include_header rather than a view, so the
   * header's own children are reached through this object.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final TextView tvCopyQq;

  @NonNull
  public final TextView tvCopyWx;

  @NonNull
  public final TextView tvQqNum;

  @NonNull
  public final TextView tvWxNum;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private FragmentCustomerServiceBinding(@NonNull LinearLayout rootView, @NonNull IncludeCommonTitleBinding includeHeader, @NonNull TextView tvCopyQq, @NonNull TextView tvCopyWx, @NonNull TextView tvQqNum, @NonNull TextView tvWxNum) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.tvCopyQq = tvCopyQq;
    this.tvCopyWx = tvCopyWx;
    this.tvQqNum = tvQqNum;
    this.tvWxNum = tvWxNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. Attaching happens on the next lines and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_header;
      // The include's id is looked up as a plain View, because only its presence is checked before
      // it is handed to the nested binding.
      View includeHeader = rootView.findViewById(R.id.include_header);
      if (includeHeader == null) {
        break missingId;
      }
      // Runs right after the header check and before the four TextView lookups, so the header is
      // bound even if a later lookup fails.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.tv_copy_qq;
      TextView tvCopyQq = rootView.findViewById(R.id.tv_copy_qq);
      if (tvCopyQq == null) {
        break missingId;
      }

      id = R.id.tv_copy_wx;
      TextView tvCopyWx = rootView.findViewById(R.id.tv_copy_wx);
      if (tvCopyWx == null) {
        break missingId;
      }

      id = R.id.tv_qq_num;
      TextView tvQqNum = rootView.findViewById(R.id.tv_qq_num);
      if (tvQqNum == null) {
        break missingId;
      }

      id = R.id.tv_wx_num;
      TextView tvWxNum = rootView.findViewById(R.id.tv_wx_num);
      if (tvWxNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type throws ClassCastException.
      return new FragmentCustomerServiceBinding((LinearLayout) rootView, binding_includeHeader, tvCopyQq, tvCopyWx, tvQqNum, tvWxNum);
    }
    // id still holds the last attempted lookup, so the message names the first of the five ids
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
