/*
 * Maps the fragment_challenge_week_success layout onto typed fields: ten views found by id, plus
 * the RelativeLayout root, which is also exposed as rlRoot. inflate always inflates detached, adds
 * the root to the parent when asked and then calls bind. bind checks each id in sequence and
 * either builds the object or throws NullPointerException naming the first missing id. Callers
 * that inflate the layout themselves can call bind directly with the root.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class FragmentChallengeWeekSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAward;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivAwardLeft;

  @NonNull
  public final ImageView ivAwardRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAward;

  /**
   * The same instance as rootView, taken from the root in bind rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAwardTitle;

  /**
   * Declared as a plain View, so any view class with the view_award id passes the lookup.
   */
  @NonNull
  public final View viewAward;

  private FragmentChallengeWeekSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAward, @NonNull TextView btnRule, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivAwardLeft, @NonNull ImageView ivAwardRight, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAward, @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvContent,
      @NonNull TextView tvAwardTitle, @NonNull View viewAward) {
    this.rootView = rootView;
    this.btnAward = btnAward;
    this.btnRule = btnRule;
    this.flTitle = flTitle;
    this.ivAwardLeft = ivAwardLeft;
    this.ivAwardRight = ivAwardRight;
    this.ivBack = ivBack;
    this.llAward = llAward;
    this.rlRoot = rlRoot;
    this.rvContent = rvContent;
    this.tvAwardTitle = tvAwardTitle;
    this.viewAward = viewAward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeWeekSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeWeekSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated without attaching, so bind receives the layout's root and not the parent; the
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_challenge_week_success, parent, false);
    if (attachToRoot) {
      // Throws NullPointerException when attachToRoot is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeWeekSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run from btn_award to view_award; with fl_title and ll_award both absent, fl_title
      // is the one reported.
      id = R.id.btn_award;
      TextView btnAward = rootView.findViewById(id);
      if (btnAward == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      TextView btnRule = rootView.findViewById(id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_award_left;
      // Assigning the generic findViewById result casts it, so a non-ImageView with this id throws
      // ClassCastException instead of failing the null check.
      ImageView ivAwardLeft = rootView.findViewById(id);
      if (ivAwardLeft == null) {
        break missingId;
      }

      id = R.id.iv_award_right;
      ImageView ivAwardRight = rootView.findViewById(id);
      if (ivAwardRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_award;
      LinearLayout llAward = rootView.findViewById(id);
      if (llAward == null) {
        break missingId;
      }

      // A cast rather than a lookup, so id keeps the ll_award value here, and a root that is not a
      // RelativeLayout throws ClassCastException before rv_content is searched.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_award_title;
      TextView tvAwardTitle = rootView.findViewById(id);
      if (tvAwardTitle == null) {
        break missingId;
      }

      id = R.id.view_award;
      View viewAward = rootView.findViewById(id);
      if (viewAward == null) {
        break missingId;
      }

      // rootView fills both the root and the rlRoot slots, so the two fields refer to one object.
      return new FragmentChallengeWeekSuccessBinding((RelativeLayout) rootView, btnAward, btnRule,
          flTitle, ivAwardLeft, ivAwardRight, ivBack, llAward, rlRoot, rvContent, tvAwardTitle,
          viewAward);
    }
    // id holds the id whose lookup returned null, because each assignment precedes its lookup;
    // getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
