/*
 * Wraps the dialog_clock_in layout, binding its ConstraintLayout root plus two required children,
 * an ImageView and a LinearLayout, as final fields. Both inflate overloads end in bind, which is
 * the only caller of the private constructor and throws a NullPointerException naming the first
 * child it cannot find.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class DialogClockInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDissmis;

  @NonNull
  public final LinearLayout llContainer;

  private DialogClockInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDissmis,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.ivDissmis = ivDissmis;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached but with the parent lets LayoutInflater give the root LayoutParams of
    // the parent's kind, while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockInBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_dissmis;
      ImageView ivDissmis = rootView.findViewById(id);
      if (ivDissmis == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // Only reached when both lookups returned a view. If ll_container is missing, id still holds
      // R.id.ll_container and the exception below names it.
      return new DialogClockInBinding((ConstraintLayout) rootView, ivDissmis, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
