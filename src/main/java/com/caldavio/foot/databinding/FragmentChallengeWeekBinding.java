/*
 * Gives typed access to fifteen child views of the fragment_challenge_week layout and to its
 * RelativeLayout root. Both inflate overloads produce the tree and pass its root to bind. bind
 * finds each id in order, treats the root itself as rlRoot and hands all references to the private
 * constructor. If any lookup returns null, bind throws NullPointerException naming that id, so a
 * partly filled object is never returned.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldavio.foot.R;

public final class FragmentChallengeWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a Lottie animation view, so callers get its animation controls as well as the
   * ImageView methods it inherits.
   */
  @NonNull
  public final LottieAnimationView ivHand;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rlJoin;

  /**
   * The same object as rootView; bind takes it from the root instead of finding it by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAwardTitle;

  @NonNull
  public final TextView tvProgress;

  /**
   * Declared as a plain View, so any view class carrying view_top satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private FragmentChallengeWeekBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnJoin,
      @NonNull TextView btnRule, @NonNull ImageView ivBack, @NonNull LottieAnimationView ivHand,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llMid, @NonNull LinearLayout llRight,
      @NonNull ProgressBar pb, @NonNull RelativeLayout rlJoin, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvContent,
      @NonNull TextView tvAwardTitle, @NonNull TextView tvProgress, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnRule = btnRule;
    this.ivBack = ivBack;
    this.ivHand = ivHand;
    this.llLeft = llLeft;
    this.llMid = llMid;
    this.llRight = llRight;
    this.pb = pb;
    this.rlJoin = rlJoin;
    this.rlRoot = rlRoot;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.rvContent = rvContent;
    this.tvAwardTitle = tvAwardTitle;
    this.tvProgress = tvProgress;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is left unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Never attaches during inflation, so the returned root is the layout's own RelativeLayout; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_challenge_week, parent, false);
    if (attachToRoot) {
      // If attachToRoot is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeWeekBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Ids are tried from btn_join through view_top; if pb and tv_progress are both absent, only pb
    // is reported.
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

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = rootView.findViewById(id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rl_join;
      RelativeLayout rlJoin = rootView.findViewById(id);
      if (rlJoin == null) {
        break missingId;
      }

      // A cast rather than a lookup, so id still holds the rl_join value here; a root that is not
      // a RelativeLayout throws ClassCastException at this point, before rl_title is searched.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_title;
      // The generic findViewById result is cast on assignment, so a view with this id of a
      // different class throws ClassCastException instead of yielding null.
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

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

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // view_top is the last check, so reaching the constructor means all fifteen lookups
      // succeeded.
      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // rootView is passed both as the root and as rlRoot, so both fields point to one instance.
      return new FragmentChallengeWeekBinding((RelativeLayout) rootView, btnJoin, btnRule, ivBack,
          ivHand, llLeft, llMid, llRight, pb, rlJoin, rlRoot, rlTitle, rlTop, rvContent,
          tvAwardTitle, tvProgress, viewTop);
    }
    // Only a break reaches this line, so id names the failed lookup; getResourceName turns the
    // integer into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
