/*
 * Inflates or wraps the dialog_address_input layout and exposes its ConstraintLayout root plus
 * nine required child views as final fields. Both inflate overloads funnel into bind. bind looks
 * up each child by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Only bind calls the private constructor, so every instance holds non-null
 * references that never change afterwards.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class DialogAddressInputBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as ConstraintLayout,
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etDestinationAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivDissmis;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSubmit;

  private DialogAddressInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull EditText etDestinationAddress,
      @NonNull EditText etName, @NonNull EditText etPhoneNum, @NonNull ImageView ivDissmis,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etDestinationAddress = etDestinationAddress;
    this.etName = etName;
    this.etPhoneNum = etPhoneNum;
    this.ivDissmis = ivDissmis;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means LayoutInflater cannot turn the root's layout_width and layout_height
    // attributes into LayoutParams, so the root starts without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent is still passed so LayoutInflater can build matching LayoutParams.
    View root = inflater.inflate(R.layout.dialog_address_input, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps root pointing at the layout's top view; parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressInputBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      // findViewById matches the view itself or any descendant, so these ids may sit at any depth
      // under rootView.
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_destination_address;
      EditText etDestinationAddress = rootView.findViewById(id);
      if (etDestinationAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_dissmis;
      ImageView ivDissmis = rootView.findViewById(id);
      if (ivDissmis == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all nine lookups succeeded.
      return new DialogAddressInputBinding((ConstraintLayout) rootView, clTop,
          etDestinationAddress, etName, etPhoneNum, ivDissmis, tvAddress, tvName, tvPhoneNum,
          tvSubmit);
    }
    // Reached only through a break, so id holds the first absent view's id. For example, if cl_top
    // and et_destination_address resolve but et_name does not, the message ends with et_name's
    // full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
