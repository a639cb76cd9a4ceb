/*
 * Holds typed references to the five required views of the activity_login layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and hand it to bind, which finds each
 * view by ID in a fixed order. bind either builds the holder or throws a NullPointerException
 * naming the first ID it could not find. The iv_hand view is a LottieAnimationView, while the
 * other image views are plain ImageViews.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldavio.foot.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitleContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * The element with ID iv_hand must be a LottieAnimationView or a subclass. Otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivHand;

  @NonNull
  public final ImageView ivLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitleContainer, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull LottieAnimationView ivHand, @NonNull ImageView ivLogin) {
    this.rootView = rootView;
    this.flTitleContainer = flTitleContainer;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivHand = ivHand;
    this.ivLogin = ivLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attachment is given, so the returned root stands alone until the caller
    // places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately after inflation. So parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The order of checks decides which ID is reported when several are missing. With both iv_bg
    // and iv_login absent, id is R.id.iv_bg when the block breaks, so only iv_bg appears in the
    // message.
    missingId: {
      id = R.id.fl_title_container;
      FrameLayout flTitleContainer = rootView.findViewById(R.id.fl_title_container);
      if (flTitleContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      LottieAnimationView ivHand = rootView.findViewById(R.id.iv_hand);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = rootView.findViewById(R.id.iv_login);
      if (ivLogin == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, even after
      // every child was found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, flTitleContainer, ivBack, ivBg,
          ivHand, ivLogin);
    }
    // The ID is resolved to its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
