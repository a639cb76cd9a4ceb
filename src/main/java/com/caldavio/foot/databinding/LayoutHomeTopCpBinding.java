/*
 * Gives typed access to the views of the layout_home_top_cp layout. inflate loads the XML without
 * attaching it, adds the result to a parent only when asked, and hands the root to bind. bind
 * looks up nineteen child views by ID in a fixed order, casts each one to its declared class, and
 * passes them with the root to the private constructor, so every public field is non-null once an
 * instance exists. The first ID that finds no view stops the lookup, and a NullPointerException
 * reports it by resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldavio.foot.R;
import com.caldavio.foot.ui.view.FootCountProgressView;
import com.caldavio.foot.ui.view.WaveFloatView;

public final class LayoutHomeTopCpBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgHelper is looked up as a plain View, so no cast is applied and a view of any type with this
   * ID is accepted.
   */
  @NonNull
  public final View bgHelper;

  @NonNull
  public final FootCountProgressView fpv;

  @NonNull
  public final LottieAnimationView ivAnim;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final WaveFloatView ivVideo;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final ConstraintLayout llTitleContainer;

  @NonNull
  public final TextView tvAims;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvLeftTime;

  /**
   * Declared as ImageView despite its prefix. bind casts the view found under tv_rule to
   * ImageView, so the XML element must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvRule;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTodayStep;

  @NonNull
  public final WaveFloatView wfvOne;

  @NonNull
  public final WaveFloatView wfvThree;

  @NonNull
  public final WaveFloatView wfvTwo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutHomeTopCpBinding(@NonNull ConstraintLayout rootView, @NonNull View bgHelper,
      @NonNull FootCountProgressView fpv, @NonNull LottieAnimationView ivAnim,
      @NonNull ImageView ivBg, @NonNull ImageView ivChange, @NonNull ImageView ivCoin,
      @NonNull WaveFloatView ivVideo, @NonNull LinearLayout llCoupon,
      @NonNull ConstraintLayout llTitleContainer, @NonNull TextView tvAims,
      @NonNull TextView tvChange, @NonNull TextView tvCoin, @NonNull TextView tvLeftTime,
      @NonNull ImageView tvRule, @NonNull TextView tvStep, @NonNull TextView tvTodayStep,
      @NonNull WaveFloatView wfvOne, @NonNull WaveFloatView wfvThree,
      @NonNull WaveFloatView wfvTwo) {
    this.rootView = rootView;
    this.bgHelper = bgHelper;
    this.fpv = fpv;
    this.ivAnim = ivAnim;
    this.ivBg = ivBg;
    this.ivChange = ivChange;
    this.ivCoin = ivCoin;
    this.ivVideo = ivVideo;
    this.llCoupon = llCoupon;
    this.llTitleContainer = llTitleContainer;
    this.tvAims = tvAims;
    this.tvChange = tvChange;
    this.tvCoin = tvCoin;
    this.tvLeftTime = tvLeftTime;
    this.tvRule = tvRule;
    this.tvStep = tvStep;
    this.tvTodayStep = tvTodayStep;
    this.wfvOne = wfvOne;
    this.wfvThree = wfvThree;
    this.wfvTwo = wfvTwo;
  }

  /**
   * Returns the same root that was passed to bind. When inflate ran without a parent, the caller
   * must attach this view somewhere itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopCpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the XML root's layout attributes against a
    // container, so the root gets no layout params from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params of the
    // parent's type, and the actual add is left to the next step. If attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_home_top_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopCpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was not
    // found, and reaching the return means all nineteen views were present. For example, if
    // iv_coin is absent, bg_helper through iv_change are found, id equals R.id.iv_coin at the
    // break, and the message names that resource.
    missingId: {
      id = R.id.bg_helper;
      View bgHelper = rootView.findViewById(id);
      if (bgHelper == null) {
        break missingId;
      }

      id = R.id.fpv;
      // Each cast assumes the view under that ID has the declared class. A mismatch throws
      // ClassCastException instead of the missing-view exception.
      FootCountProgressView fpv = (FootCountProgressView) rootView.findViewById(id);
      if (fpv == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      LottieAnimationView ivAnim = (LottieAnimationView) rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = (ImageView) rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = (ImageView) rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_video;
      WaveFloatView ivVideo = (WaveFloatView) rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = (LinearLayout) rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      ConstraintLayout llTitleContainer = (ConstraintLayout) rootView.findViewById(id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_aims;
      TextView tvAims = (TextView) rootView.findViewById(id);
      if (tvAims == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = (TextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = (TextView) rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = (TextView) rootView.findViewById(id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      ImageView tvRule = (ImageView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = (TextView) rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_today_step;
      TextView tvTodayStep = (TextView) rootView.findViewById(id);
      if (tvTodayStep == null) {
        break missingId;
      }

      id = R.id.wfv_one;
      WaveFloatView wfvOne = (WaveFloatView) rootView.findViewById(id);
      if (wfvOne == null) {
        break missingId;
      }

      id = R.id.wfv_three;
      WaveFloatView wfvThree = (WaveFloatView) rootView.findViewById(id);
      if (wfvThree == null) {
        break missingId;
      }

      id = R.id.wfv_two;
      WaveFloatView wfvTwo = (WaveFloatView) rootView.findViewById(id);
      if (wfvTwo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a wrong root
      // type shows up only in an otherwise complete layout.
      return new LayoutHomeTopCpBinding((ConstraintLayout) rootView, bgHelper, fpv, ivAnim, ivBg,
          ivChange, ivCoin, ivVideo, llCoupon, llTitleContainer, tvAims, tvChange, tvCoin,
          tvLeftTime, tvRule, tvStep, tvTodayStep, wfvOne, wfvThree, wfvTwo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
