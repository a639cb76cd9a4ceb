/*
 * Binds the fragment_wake_task layout, in which the hand view is a LottieAnimationView. bind
 * checks eight child IDs in a fixed order, and the first one missing aborts with a
 * NullPointerException naming it. When all are present, they go with the root to the private
 * constructor. The root is stored twice, as rootView and as llWakeRoot, so both fields refer to
 * the same LinearLayout.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldavio.foot.R;

public final class FragmentWakeTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClick;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final LottieAnimationView ivHand;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llWakeRoot;

  @NonNull
  public final TextView tvAdvance;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  private FragmentWakeTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClick,
      @NonNull ImageView ivBack, @NonNull ImageView ivClick, @NonNull ImageView ivClock,
      @NonNull LottieAnimationView ivHand, @NonNull LinearLayout llWakeRoot,
      @NonNull TextView tvAdvance, @NonNull TextView tvDay, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.ivBack = ivBack;
    this.ivClick = ivClick;
    this.ivClock = ivClock;
    this.ivHand = ivHand;
    this.llWakeRoot = llWakeRoot;
    this.tvAdvance = tvAdvance;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWakeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWakeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand. If attachToParent is true, parent must be non-null for
    // addView to succeed.
    View root = inflater.inflate(R.layout.fragment_wake_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWakeTaskBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_click;
      TextView btnClick = rootView.findViewById(id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_click;
      ImageView ivClick = rootView.findViewById(id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      LottieAnimationView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      // The root doubles as llWakeRoot. Because this cast sits between lookups, a root that is not
      // a LinearLayout fails with ClassCastException only after the first five views were found
      // and before tv_advance is checked.
      LinearLayout llWakeTaskRoot = (LinearLayout) rootView;

      id = R.id.tv_advance;
      TextView tvAdvance = rootView.findViewById(id);
      if (tvAdvance == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // llWakeTaskRoot is passed both as rootView and as llWakeRoot.
      return new FragmentWakeTaskBinding(llWakeTaskRoot, btnClick, ivBack, ivClick, ivClock, ivHand,
          llWakeTaskRoot, tvAdvance, tvDay, tvTime);
    }
    // Only reached after a break; the resource name, such as com.caldavio.foot:id/tv_day,
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
