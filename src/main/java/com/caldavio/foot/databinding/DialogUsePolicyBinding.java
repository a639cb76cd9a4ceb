/*
 * Holds typed references to the five TextViews of the dialog_use_policy layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind, which looks
 * each TextView up by id and returns a binding only if all five are found, otherwise throwing with
 * the name of the first absent id. The fields are public and final, so callers read them directly
 * after construction.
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

public final class DialogUsePolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreePolicy;

  @NonNull
  public final TextView tvPrivatePolicy;

  @NonNull
  public final TextView tvRejectPolicy;

  @NonNull
  public final TextView tvTitlePolicy;

  @NonNull
  public final TextView tvUsePolicy;

  private DialogUsePolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgreePolicy, @NonNull TextView tvPrivatePolicy,
      @NonNull TextView tvRejectPolicy, @NonNull TextView tvTitlePolicy,
      @NonNull TextView tvUsePolicy) {
    this.rootView = rootView;
    this.tvAgreePolicy = tvAgreePolicy;
    this.tvPrivatePolicy = tvPrivatePolicy;
    this.tvRejectPolicy = tvRejectPolicy;
    this.tvTitlePolicy = tvTitlePolicy;
    this.tvUsePolicy = tvUsePolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added to parent afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_use_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsePolicyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared failure path: a null result breaks out,
    // skipping the remaining lookups and the constructor, with id set to the view that was
    // missing.
    missingId: {
      id = R.id.tv_agree_policy;
      TextView tvAgreePolicy = rootView.findViewById(id);
      if (tvAgreePolicy == null) {
        break missingId;
      }

      id = R.id.tv_private_policy;
      TextView tvPrivatePolicy = rootView.findViewById(id);
      if (tvPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.tv_reject_policy;
      TextView tvRejectPolicy = rootView.findViewById(id);
      if (tvRejectPolicy == null) {
        break missingId;
      }

      id = R.id.tv_title_policy;
      TextView tvTitlePolicy = rootView.findViewById(id);
      if (tvTitlePolicy == null) {
        break missingId;
      }

      id = R.id.tv_use_policy;
      TextView tvUsePolicy = rootView.findViewById(id);
      if (tvUsePolicy == null) {
        break missingId;
      }

      // Casting the root means a layout whose top element is not a LinearLayout throws
      // ClassCastException here.
      return new DialogUsePolicyBinding((LinearLayout) rootView, tvAgreePolicy, tvPrivatePolicy,
          tvRejectPolicy, tvTitlePolicy, tvUsePolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
