/*
 * Binds the six required views of the fragment_challenge_month layout to final fields: a CardView,
 * a header include, a LottieAnimationView, a RecyclerView, a SmartRefreshLayout and a TextView.
 * Inflation always goes through bind, which looks up cv_submit, include_header, iv_hand, rv_list,
 * srl and tv_submit in that order. bind stops at the first absent id with a NullPointerException
 * naming it. Only when all six exist is the root cast to LinearLayout and passed to the private
 * constructor.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caldavio.foot.R;

public final class FragmentChallengeMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSubmit;

  /**
   * Nested binding for the included header, built from the include view in bind rather than looked
   * up as a widget.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final LottieAnimationView ivHand;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after each argument has been found, so every field is non-null.
   */
  private FragmentChallengeMonthBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSubmit, @NonNull IncludeCommonTitleBinding includeHeader,
      @NonNull LottieAnimationView ivHand, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cvSubmit = cvSubmit;
    this.includeHeader = includeHeader;
    this.ivHand = ivHand;
    this.rvList = rvList;
    this.srl = srl;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static FragmentChallengeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root is returned; parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_challenge_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeMonthBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cv_submit;
      CardView cvSubmit = rootView.findViewById(id);
      if (cvSubmit == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // Built right after the include view is found and before iv_hand is checked.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.iv_hand;
      LottieAnimationView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a wrong root type shows up only once
      // every id is present.
      return new FragmentChallengeMonthBinding((LinearLayout) rootView, cvSubmit,
          binding_includeHeader, ivHand, rvList, srl, tvSubmit);
    }
    // Reached only by a break; for example, with cv_submit present but include_header absent, the
    // message names include_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
