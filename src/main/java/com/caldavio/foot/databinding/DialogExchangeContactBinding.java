/*
 * Wraps the dialog_exchange_contact layout, a LinearLayout root with three EditTexts, an ImageView
 * and five TextViews held as required final fields. The two inflate overloads differ only in
 * whether a parent is supplied; both return bind's result. bind checks the nine ids one after
 * another and stops at the first absent view with a NullPointerException carrying its resource
 * name. It alone calls the private constructor, so the field values stay fixed for the binding's
 * lifetime.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class DialogExchangeContactBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot hands callers the root without a cast; bind's cast is what
   * guarantees this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The children match DialogAddressInputBinding's except for tvTitle here and clTop there, and
   * the root types differ, so a given view tree can satisfy only one of the two bind methods.
   */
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

  @NonNull
  public final TextView tvTitle;

  private DialogExchangeContactBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDestinationAddress, @NonNull EditText etName,
      @NonNull EditText etPhoneNum, @NonNull ImageView ivDissmis, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvPhoneNum, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDestinationAddress = etDestinationAddress;
    this.etName = etName;
    this.etPhoneNum = etPhoneNum;
    this.ivDissmis = ivDissmis;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_exchange_contact, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeContactBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With both et_destination_address and tv_title
      // absent, only et_destination_address is named, because the walk stops at the first null.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all nine lookups, so a root of another type surfaces as a
      // ClassCastException, not as the missing-view error.
      return new DialogExchangeContactBinding((LinearLayout) rootView, etDestinationAddress, etName,
          etPhoneNum, ivDissmis, tvAddress, tvName, tvPhoneNum, tvSubmit, tvTitle);
    }
    // id is assigned before every break, so it is definitely set when control reaches here, and it
    // names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
