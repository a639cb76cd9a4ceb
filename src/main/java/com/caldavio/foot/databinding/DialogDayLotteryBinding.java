/*
 * Wraps the dialog_day_lottery layout, whose root is a RelativeLayout, and exposes two ImageViews
 * and one LottieAnimationView as required final fields. Both inflate paths feed bind, which
 * resolves the three ids in turn and throws a NullPointerException naming the first one missing,
 * so only complete bindings are constructed.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldavio.foot.R;

public final class DialogDayLotteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnStartLottery;

  @NonNull
  public final ImageView ivAnim;

  /**
   * Typed as LottieAnimationView, so the view with id iv_bg must be that class or a subclass;
   * otherwise the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivBg;

  private DialogDayLotteryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnStartLottery, @NonNull ImageView ivAnim,
      @NonNull LottieAnimationView ivBg) {
    this.rootView = rootView;
    this.btnStartLottery = btnStartLottery;
    this.ivAnim = ivAnim;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDayLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDayLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false, the returned view is this layout's RelativeLayout root, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.dialog_day_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDayLotteryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_start_lottery;
      ImageView btnStartLottery = rootView.findViewById(id);
      if (btnStartLottery == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      ImageView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      LottieAnimationView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // Casts to RelativeLayout, unlike the ConstraintLayout roots of the other dialog bindings
      // shown, so bind must receive this layout's own root.
      return new DialogDayLotteryBinding((RelativeLayout) rootView, btnStartLottery, ivAnim, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
