/*
 * Holds typed references to the views of the dialog_recharge_vip layout: two EditTexts and four
 * TextViews under a RelativeLayout root. The inflate overloads build the tree from that layout and
 * pass its root to bind, which resolves each view by id and constructs the binding only when all
 * six are found. Callers reach the inputs and labels through the public fields and the root
 * through getRoot.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class DialogRechargeVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneAgain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitleVip;

  private DialogRechargeVipBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etPhoneAgain, @NonNull TextView tvCancel, @NonNull TextView tvPrice,
      @NonNull TextView tvSure, @NonNull TextView tvTitleVip) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etPhoneAgain = etPhoneAgain;
    this.tvCancel = tvCancel;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
    this.tvTitleVip = tvTitleVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeVipBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in declaration order, and id is updated before each search so that, on
    // the first null result, the break leaves id naming exactly the view that was not found.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_again;
      EditText etPhoneAgain = rootView.findViewById(id);
      if (etPhoneAgain == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title_vip;
      TextView tvTitleVip = rootView.findViewById(id);
      if (tvTitleVip == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a RelativeLayout fails here
      // with ClassCastException even when all six ids were found.
      return new DialogRechargeVipBinding((RelativeLayout) rootView, etPhone, etPhoneAgain,
          tvCancel, tvPrice, tvSure, tvTitleVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
