/*
 * Binds the fragment_challenge_month_reward layout, whose root is a FrameLayout, to five required
 * child fields: an ImageView, a LinearLayout and three TextViews. Both inflate overloads lead to
 * bind, which checks iv_common_back, ll_title_container, tv_common_title, tv_get_reward and
 * tv_regular_desc in that order. The first absent id ends bind with a NullPointerException naming
 * it. When all are present, the root is cast to FrameLayout and stored.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class FragmentChallengeMonthRewardBinding implements ViewBinding {
  /**
   * Unlike the other challenge layouts here, this root is a FrameLayout, and getRoot returns that
   * type; a LinearLayout root would fail the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvGetReward;

  @NonNull
  public final TextView tvRegularDesc;

  private FragmentChallengeMonthRewardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCommonBack, @NonNull LinearLayout llTitleContainer,
      @NonNull TextView tvCommonTitle, @NonNull TextView tvGetReward,
      @NonNull TextView tvRegularDesc) {
    this.rootView = rootView;
    this.ivCommonBack = ivCommonBack;
    this.llTitleContainer = llTitleContainer;
    this.tvCommonTitle = tvCommonTitle;
    this.tvGetReward = tvGetReward;
    this.tvRegularDesc = tvRegularDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeMonthRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it after
   * inflation.
   */
  @NonNull
  public static FragmentChallengeMonthRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root comes back; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_challenge_month_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeMonthRewardBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // These views are looked up one by one, not through IncludeCommonTitleBinding as in the
      // other challenge layouts, so each id must be present in this layout's tree.
      id = R.id.iv_common_back;
      ImageView ivCommonBack = rootView.findViewById(id);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = rootView.findViewById(id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = rootView.findViewById(id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_reward;
      TextView tvGetReward = rootView.findViewById(id);
      if (tvGetReward == null) {
        break missingId;
      }

      id = R.id.tv_regular_desc;
      TextView tvRegularDesc = rootView.findViewById(id);
      if (tvRegularDesc == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; a root of any type other than FrameLayout fails
      // here with a ClassCastException.
      return new FragmentChallengeMonthRewardBinding((FrameLayout) rootView, ivCommonBack,
          llTitleContainer, tvCommonTitle, tvGetReward, tvRegularDesc);
    }
    // id names the first unresolved view; for example, if only iv_common_back was found, the
    // message names ll_title_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
