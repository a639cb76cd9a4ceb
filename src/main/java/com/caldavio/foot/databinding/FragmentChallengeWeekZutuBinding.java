/*
 * Collects eight views of the fragment_challenge_week_zutu layout, plus its RelativeLayout root,
 * into one object. inflate builds the tree and passes the root to bind. bind looks up each id in
 * turn and builds the object only when all are present. The first absent id ends the search with a
 * NullPointerException naming it. The root is reachable only through getRoot.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldavio.foot.R;

public final class FragmentChallengeWeekZutuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView ivHand;

  /**
   * Typed RelativeLayout, so if the ll_join view is some other class, the assignment in bind
   * throws ClassCastException rather than returning null.
   */
  @NonNull
  public final RelativeLayout llJoin;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvJoin;

  private FragmentChallengeWeekZutuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnJoin, @NonNull TextView btnRule, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView ivHand, @NonNull RelativeLayout llJoin,
      @NonNull LinearLayout llPoint, @NonNull RelativeLayout rlTitle, @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnRule = btnRule;
    this.ivBack = ivBack;
    this.ivHand = ivHand;
    this.llJoin = llJoin;
    this.llPoint = llPoint;
    this.rlTitle = rlTitle;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeWeekZutuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached, so the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeWeekZutuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates detached so bind gets the layout's own root; a non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_challenge_week_zutu, parent, false);
    if (attachToRoot) {
      // With attachToRoot true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeWeekZutuBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Ids are tried from btn_join to tv_join; if iv_hand and rl_title are both absent, the error
    // names iv_hand.
    missingId: {
      id = R.id.btn_join;
      TextView btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      TextView btnRule = rootView.findViewById(id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      LottieAnimationView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.ll_join;
      RelativeLayout llJoin = rootView.findViewById(id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after all eight lookups
      // have passed.
      return new FragmentChallengeWeekZutuBinding((RelativeLayout) rootView, btnJoin, btnRule,
          ivBack, ivHand, llJoin, llPoint, rlTitle, tvJoin);
    }
    // Only a break reaches here, so id is the failed one; getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
