/*
 * Binds the views of the fragment_challenge_day layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind finds each required id in a fixed order, wraps the included header in its own
 * binding, and only then calls the private constructor. A missing id stops bind with a
 * NullPointerException naming that id, so a returned instance has every field set. The root must
 * be a LinearLayout, which bind enforces with a cast.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caldavio.foot.R;

public final class FragmentChallengeDayBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot. bind casts it
   * to LinearLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clDetailsContainer;

  @NonNull
  public final CardView cvDetailsContainer;

  /**
   * Holds a nested binding built from the included header view, not the view itself, so the
   * header's child views are reached through this object.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  /**
   * Declared as a LottieAnimationView, so the layout must use that class for this id; a plain
   * ImageView there would fail the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivAnim;

  @NonNull
  public final ImageView ivAnimTitle;

  @NonNull
  public final ImageView ivChallengeGuide;

  @NonNull
  public final ImageView ivChallengeResult;

  @NonNull
  public final LottieAnimationView ivHand;

  @NonNull
  public final ImageView ivNextIssueStatus;

  @NonNull
  public final ProgressBar pb;

  /**
   * Typed only as View, so callers get no widget-specific methods here, but bind still requires
   * the id to exist.
   */
  @NonNull
  public final View phHelper;

  @NonNull
  public final RelativeLayout rlBtContainer;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvChallegeGuide;

  @NonNull
  public final TextView tvChallegeResult;

  @NonNull
  public final TextView tvClickStatus;

  @NonNull
  public final TextView tvCurStepCount;

  @NonNull
  public final TextView tvDetailChallegeDesc;

  @NonNull
  public final TextView tvDetailCoinsRange;

  @NonNull
  public final TextView tvDetailWillGetCoinsDesc;

  @NonNull
  public final TextView tvIssueNo;

  @NonNull
  public final TextView tvIssueNoNext;

  @NonNull
  public final TextView tvNextIssue;

  @NonNull
  public final TextView tvPbProgress;

  @NonNull
  public final TextView tvStepCountRequest;

  @NonNull
  public final View viewClick;

  /**
   * Private so that instances come only from bind, which has found every argument first; it only
   * stores references and does no lookups.
   */
  private FragmentChallengeDayBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clDetailsContainer,
      @NonNull CardView cvDetailsContainer, @NonNull IncludeCommonTitleBinding includeHeader,
      @NonNull LottieAnimationView ivAnim, @NonNull ImageView ivAnimTitle,
      @NonNull ImageView ivChallengeGuide, @NonNull ImageView ivChallengeResult,
      @NonNull LottieAnimationView ivHand, @NonNull ImageView ivNextIssueStatus,
      @NonNull ProgressBar pb, @NonNull View phHelper, @NonNull RelativeLayout rlBtContainer,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvChallegeGuide,
      @NonNull TextView tvChallegeResult, @NonNull TextView tvClickStatus,
      @NonNull TextView tvCurStepCount, @NonNull TextView tvDetailChallegeDesc,
      @NonNull TextView tvDetailCoinsRange, @NonNull TextView tvDetailWillGetCoinsDesc,
      @NonNull TextView tvIssueNo, @NonNull TextView tvIssueNoNext, @NonNull TextView tvNextIssue,
      @NonNull TextView tvPbProgress, @NonNull TextView tvStepCountRequest,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clContainer = clContainer;
    this.clDetailsContainer = clDetailsContainer;
    this.cvDetailsContainer = cvDetailsContainer;
    this.includeHeader = includeHeader;
    this.ivAnim = ivAnim;
    this.ivAnimTitle = ivAnimTitle;
    this.ivChallengeGuide = ivChallengeGuide;
    this.ivChallengeResult = ivChallengeResult;
    this.ivHand = ivHand;
    this.ivNextIssueStatus = ivNextIssueStatus;
    this.pb = pb;
    this.phHelper = phHelper;
    this.rlBtContainer = rlBtContainer;
    this.srl = srl;
    this.tvChallegeGuide = tvChallegeGuide;
    this.tvChallegeResult = tvChallegeResult;
    this.tvClickStatus = tvClickStatus;
    this.tvCurStepCount = tvCurStepCount;
    this.tvDetailChallegeDesc = tvDetailChallegeDesc;
    this.tvDetailCoinsRange = tvDetailCoinsRange;
    this.tvDetailWillGetCoinsDesc = tvDetailWillGetCoinsDesc;
    this.tvIssueNo = tvIssueNo;
    this.tvIssueNoNext = tvIssueNoNext;
    this.tvNextIssue = tvNextIssue;
    this.tvPbProgress = tvPbProgress;
    this.tvStepCountRequest = tvStepCountRequest;
    this.viewClick = viewClick;
  }

  /**
   * Returns the same root that was passed to bind, typed as LinearLayout instead of View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root comes back detached from any
   * container.
   */
  @NonNull
  public static FragmentChallengeDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentChallengeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the inflater returns the layout root itself rather
    // than parent; parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_challenge_day, parent, false);
    // Attaching after inflation appends the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached. When attachToParent is true, a missing id
    // throws after the root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each required view by id within rootView and its descendants, in the same order as
   * the fields, and fails on the first one that is absent. For example, if cardView is found but
   * cl_container is not, id holds R.id.cl_container when the block is left. The message then names
   * cl_container, even if later ids are also missing.
   */
  @NonNull
  public static FragmentChallengeDayBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_details_container;
      ConstraintLayout clDetailsContainer = rootView.findViewById(id);
      if (clDetailsContainer == null) {
        break missingId;
      }

      id = R.id.cv_details_container;
      CardView cvDetailsContainer = rootView.findViewById(id);
      if (cvDetailsContainer == null) {
        break missingId;
      }

      id = R.id.include_header;
      // The header is fetched as a plain View because it is passed to its own binding's bind
      // rather than stored directly.
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // The nested binding is created right after the header check and before the remaining
      // lookups, so anything it raises surfaces before the later ids are checked.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.iv_anim;
      LottieAnimationView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_anim_title;
      ImageView ivAnimTitle = rootView.findViewById(id);
      if (ivAnimTitle == null) {
        break missingId;
      }

      id = R.id.iv_challenge_guide;
      ImageView ivChallengeGuide = rootView.findViewById(id);
      if (ivChallengeGuide == null) {
        break missingId;
      }

      id = R.id.iv_challenge_result;
      ImageView ivChallengeResult = rootView.findViewById(id);
      if (ivChallengeResult == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      LottieAnimationView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_next_issue_status;
      ImageView ivNextIssueStatus = rootView.findViewById(id);
      if (ivNextIssueStatus == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.ph_helper;
      View phHelper = rootView.findViewById(id);
      if (phHelper == null) {
        break missingId;
      }

      id = R.id.rl_bt_container;
      RelativeLayout rlBtContainer = rootView.findViewById(id);
      if (rlBtContainer == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_challege_guide;
      TextView tvChallegeGuide = rootView.findViewById(id);
      if (tvChallegeGuide == null) {
        break missingId;
      }

      id = R.id.tv_challege_result;
      TextView tvChallegeResult = rootView.findViewById(id);
      if (tvChallegeResult == null) {
        break missingId;
      }

      id = R.id.tv_click_status;
      TextView tvClickStatus = rootView.findViewById(id);
      if (tvClickStatus == null) {
        break missingId;
      }

      id = R.id.tv_cur_step_count;
      TextView tvCurStepCount = rootView.findViewById(id);
      if (tvCurStepCount == null) {
        break missingId;
      }

      id = R.id.tv_detail_challege_desc;
      TextView tvDetailChallegeDesc = rootView.findViewById(id);
      if (tvDetailChallegeDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail_coins_range;
      TextView tvDetailCoinsRange = rootView.findViewById(id);
      if (tvDetailCoinsRange == null) {
        break missingId;
      }

      id = R.id.tv_detail_will_get_coins_desc;
      TextView tvDetailWillGetCoinsDesc = rootView.findViewById(id);
      if (tvDetailWillGetCoinsDesc == null) {
        break missingId;
      }

      id = R.id.tv_issue_no;
      TextView tvIssueNo = rootView.findViewById(id);
      if (tvIssueNo == null) {
        break missingId;
      }

      id = R.id.tv_issue_no_next;
      TextView tvIssueNoNext = rootView.findViewById(id);
      if (tvIssueNoNext == null) {
        break missingId;
      }

      id = R.id.tv_next_issue;
      TextView tvNextIssue = rootView.findViewById(id);
      if (tvNextIssue == null) {
        break missingId;
      }

      id = R.id.tv_pb_progress;
      TextView tvPbProgress = rootView.findViewById(id);
      if (tvPbProgress == null) {
        break missingId;
      }

      id = R.id.tv_step_count_request;
      TextView tvStepCountRequest = rootView.findViewById(id);
      if (tvStepCountRequest == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast to LinearLayout happens here, after
      // the lookups, so a wrong root type is reported only if every id is present.
      return new FragmentChallengeDayBinding((LinearLayout) rootView, cardView, clContainer,
          clDetailsContainer, cvDetailsContainer, binding_includeHeader, ivAnim, ivAnimTitle,
          ivChallengeGuide, ivChallengeResult, ivHand, ivNextIssueStatus, pb, phHelper,
          rlBtContainer, srl, tvChallegeGuide, tvChallegeResult, tvClickStatus, tvCurStepCount,
          tvDetailChallegeDesc, tvDetailCoinsRange, tvDetailWillGetCoinsDesc, tvIssueNo,
          tvIssueNoNext, tvNextIssue, tvPbProgress, tvStepCountRequest, viewClick);
    }
    // Reached only through a break, so id is the first id not found; getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
