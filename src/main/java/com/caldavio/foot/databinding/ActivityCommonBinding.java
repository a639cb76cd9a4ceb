/*
 * Wraps the activity_common layout, whose root is a single FrameLayout, and exposes that one view
 * twice, as getRoot() and as flCommonContainer. Both inflate overloads end in bind, which looks up
 * no child views.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class ActivityCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCommonContainer;

  private ActivityCommonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCommonContainer) {
    this.rootView = rootView;
    this.flCommonContainer = flCommonContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout parameters, and attaching is left to
    // the next step. So when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same view. A root that is not a FrameLayout makes this cast throw
    // ClassCastException.
    return new ActivityCommonBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
