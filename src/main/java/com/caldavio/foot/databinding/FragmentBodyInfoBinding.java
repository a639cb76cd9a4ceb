/*
 * Exposes the views of the fragment_body_info layout: a title header, a submit image and a
 * RecyclerView. The inflate overloads create the tree and pass it to bind, which resolves each id
 * in turn. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class FragmentBodyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Only bind calls this, after confirming that each child view exists.
   */
  private FragmentBodyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonTitleBinding includeHeader, @NonNull ImageView ivSubmit,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivSubmit = ivSubmit;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. A non-null parent only shapes the layout params, and
    // addView below does the attaching, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_body_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyInfoBinding bind(@NonNull View rootView) {
    // Because id lives outside the labeled block, its value after a break is the id of the failed
    // lookup.
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // Binding the header happens before iv_submit and rv_list are checked, so a missing header
      // is reported first.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.iv_submit;
      ImageView ivSubmit = rootView.findViewById(id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root view itself is returned through getRoot and must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new FragmentBodyInfoBinding((LinearLayout) rootView, binding_includeHeader, ivSubmit,
          rvList);
    }
    // For a missing rv_list, getResourceName yields com.caldavio.foot:id/rv_list, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
