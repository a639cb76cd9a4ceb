/*
 * Holds typed references to the fragment_gold_points_wall layout: a ConstraintLayout root, which
 * is also exposed as clGoldpointsRoot, a back image and one text view. Both inflate overloads end
 * in bind, which checks the two child views and throws if either is missing.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.caldavio.foot.R;

public final class FragmentGoldPointsWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the private root, so getRoot() and this field are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout clGoldpointsRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRegular;

  private FragmentGoldPointsWallBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGoldpointsRoot, @NonNull ImageView ivBack, @NonNull TextView tvRegular) {
    this.rootView = rootView;
    this.clGoldpointsRoot = clGoldpointsRoot;
    this.ivBack = ivBack;
    this.tvRegular = tvRegular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldPointsWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldPointsWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so the parent's layout parameters still apply; a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_gold_points_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldPointsWallBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a break reports it by name below, so only the first
    // missing view appears in the error.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_regular;
      TextView tvRegular = rootView.findViewById(R.id.tv_regular);
      if (tvRegular == null) {
        break missingId;
      }

      // The root is passed twice because clGoldpointsRoot is the root view itself and needs no
      // lookup; a root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentGoldPointsWallBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivBack, tvRegular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
