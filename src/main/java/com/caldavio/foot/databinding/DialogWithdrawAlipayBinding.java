/*
 * Holds typed references to the dialog_withdraw_alipay layout: two EditTexts, an ImageView and
 * five TextViews under a RelativeLayout root. inflate creates the tree from that layout and hands
 * the root to bind, which must find all eight children by id before constructing the binding. The
 * public final fields give callers the input fields and labels directly, and getRoot returns the
 * container to show.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class DialogWithdrawAlipayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitleAlipay;

  @NonNull
  public final TextView tvWithdraw;

  private DialogWithdrawAlipayBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull ImageView ivAlipay, @NonNull TextView tvCancel,
      @NonNull TextView tvCoin, @NonNull TextView tvSure, @NonNull TextView tvTitleAlipay,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etName = etName;
    this.ivAlipay = ivAlipay;
    this.tvCancel = tvCancel;
    this.tvCoin = tvCoin;
    this.tvSure = tvSure;
    this.tvTitleAlipay = tvTitleAlipay;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of by the inflater; when it is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_withdraw_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawAlipayBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share one exit: the first null breaks out with id naming that view, so the
    // constructor is reached only when every view is present. For example, with et_code and
    // et_name found but iv_alipay missing, id is R.id.iv_alipay and the five TextView searches are
    // skipped.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title_alipay;
      TextView tvTitleAlipay = rootView.findViewById(id);
      if (tvTitleAlipay == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogWithdrawAlipayBinding((RelativeLayout) rootView, etCode, etName, ivAlipay,
          tvCancel, tvCoin, tvSure, tvTitleAlipay, tvWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
