/*
 * Typed view holder for dialog_pay_adress_input: a LinearLayout root with three EditTexts
 * (et_destination_address, et_name, et_phone_num), two ImageViews (iv_dissmis, iv_goods_logo) and
 * two TextViews (tv_goods_title, tv_submit). inflate creates the layout and passes its root to
 * bind. bind finds all seven views by id or throws with the name of the first one missing.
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

public final class DialogPayAdressInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDestinationAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivDissmis;

  @NonNull
  public final ImageView ivGoodsLogo;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private: only bind constructs the holder, after each of the seven views has been found.
   */
  private DialogPayAdressInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etDestinationAddress, @NonNull EditText etName, @NonNull EditText etPhoneNum, @NonNull ImageView ivDissmis, @NonNull ImageView ivGoodsLogo, @NonNull TextView tvGoodsTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etDestinationAddress = etDestinationAddress;
    this.etName = etName;
    this.etPhoneNum = etPhoneNum;
    this.ivDissmis = ivDissmis;
    this.ivGoodsLogo = ivGoodsLogo;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayAdressInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayAdressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the root without adopting it; attaching happens
    // only through the addView below.
    View root = inflater.inflate(R.layout.dialog_pay_adress_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayAdressInputBinding bind(@NonNull View rootView) {
    int id;
    // Example: with both et_name and tv_submit absent, et_destination_address is found, the
    // et_name lookup returns null, and id still holds R.id.et_name when the break leaves the
    // block, so only et_name is named and the five later lookups never run.
    missingId: {
      id = R.id.et_destination_address;
      EditText etDestinationAddress = rootView.findViewById(R.id.et_destination_address);
      if (etDestinationAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = rootView.findViewById(R.id.et_phone_num);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_dissmis;
      ImageView ivDissmis = rootView.findViewById(R.id.iv_dissmis);
      if (ivDissmis == null) {
        break missingId;
      }

      id = R.id.iv_goods_logo;
      ImageView ivGoodsLogo = rootView.findViewById(R.id.iv_goods_logo);
      if (ivGoodsLogo == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = rootView.findViewById(R.id.tv_goods_title);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogPayAdressInputBinding((LinearLayout) rootView, etDestinationAddress, etName, etPhoneNum, ivDissmis, ivGoodsLogo, tvGoodsTitle, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
