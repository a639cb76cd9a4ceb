/*
 * Typed view holder for dialog_img_sms_code: a LinearLayout root with the EditText et_img_code,
 * the image iv_dissmis and the TextViews tv_confirm and tv_img_code. inflate builds the layout and
 * defers to bind, which looks up the four ids in turn and throws with the resource name of the
 * first one absent.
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

public final class DialogImgSmsCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etImgCode;

  @NonNull
  public final ImageView ivDissmis;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvImgCode;

  private DialogImgSmsCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etImgCode, @NonNull ImageView ivDissmis, @NonNull TextView tvConfirm, @NonNull TextView tvImgCode) {
    this.rootView = rootView;
    this.etImgCode = etImgCode;
    this.ivDissmis = ivDissmis;
    this.tvConfirm = tvConfirm;
    this.tvImgCode = tvImgCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot turn the root's layout attributes into layout parameters,
    // so whoever adds the root to a container decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_img_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgSmsCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id; a null result breaks out of the block to the throw below,
    // while a complete walk returns from inside it, so the throw is reached only on a miss.
    missingId: {
      id = R.id.et_img_code;
      EditText etImgCode = rootView.findViewById(R.id.et_img_code);
      if (etImgCode == null) {
        break missingId;
      }

      id = R.id.iv_dissmis;
      ImageView ivDissmis = rootView.findViewById(R.id.iv_dissmis);
      if (ivDissmis == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_img_code;
      TextView tvImgCode = rootView.findViewById(R.id.tv_img_code);
      if (tvImgCode == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new DialogImgSmsCodeBinding((LinearLayout) rootView, etImgCode, ivDissmis, tvConfirm, tvImgCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
