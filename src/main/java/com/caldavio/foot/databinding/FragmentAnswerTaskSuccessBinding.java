/*
 * Binds the fragment_answer_task_success layout to typed fields: a title header, three image and
 * animation views, a bottom LinearLayout and five text views. inflate creates the tree without
 * attaching it, adds it to the parent only on request, and passes it to bind. bind checks the ids
 * in a fixed order and throws at the first one missing, naming its resource entry. Because the
 * root LinearLayout is also exposed as llWakeRoot, changing one field changes the same view as the
 * other.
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

public final class FragmentAnswerTaskSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LottieAnimationView ivHand;

  @NonNull
  public final LinearLayout llBot;

  @NonNull
  public final LinearLayout llWakeRoot;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvExceed;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvWrong;

  /**
   * Reached only from bind, so every field holds a view that was actually found.
   */
  private FragmentAnswerTaskSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonTitleBinding includeHeader, @NonNull ImageView ivClick,
      @NonNull ImageView ivCoin, @NonNull LottieAnimationView ivHand, @NonNull LinearLayout llBot,
      @NonNull LinearLayout llWakeRoot, @NonNull TextView tvAward, @NonNull TextView tvBtnNext,
      @NonNull TextView tvExceed, @NonNull TextView tvRight, @NonNull TextView tvWrong) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivClick = ivClick;
    this.ivCoin = ivCoin;
    this.ivHand = ivHand;
    this.llBot = llBot;
    this.llWakeRoot = llWakeRoot;
    this.tvAward = tvAward;
    this.tvBtnNext = tvBtnNext;
    this.tvExceed = tvExceed;
    this.tvRight = tvRight;
    this.tvWrong = tvWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerTaskSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerTaskSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params while the third argument stays false. The addView
    // call below is what attaches the view, so passing attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.fragment_answer_task_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerTaskSuccessBinding bind(@NonNull View rootView) {
    // The last id assigned before a break names the missing view in the exception, so each id is
    // set before its lookup.
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // The header is found and bound first. If it is absent, no other id is checked, and the
      // error names include_header.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.iv_click;
      ImageView ivClick = rootView.findViewById(id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      // findViewById casts to the declared type, so a view of another class under iv_hand throws
      // ClassCastException here.
      LottieAnimationView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.ll_bot;
      LinearLayout llBot = rootView.findViewById(id);
      if (llBot == null) {
        break missingId;
      }

      // Unlike llBot, which is a child looked up by id, llWakeRoot is the root view cast to
      // LinearLayout.
      LinearLayout llWakeRoot = (LinearLayout) rootView;

      id = R.id.tv_award;
      TextView tvAward = rootView.findViewById(id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_btn_next;
      TextView tvBtnNext = rootView.findViewById(id);
      if (tvBtnNext == null) {
        break missingId;
      }

      id = R.id.tv_exceed;
      TextView tvExceed = rootView.findViewById(id);
      if (tvExceed == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      TextView tvWrong = rootView.findViewById(id);
      if (tvWrong == null) {
        break missingId;
      }

      // This is reached only when all nine lookups are non-null. Eleven views are passed, because
      // the header binding and the root are obtained without a null check.
      return new FragmentAnswerTaskSuccessBinding((LinearLayout) rootView, binding_includeHeader,
          ivClick, ivCoin, ivHand, llBot, llWakeRoot, tvAward, tvBtnNext, tvExceed, tvRight,
          tvWrong);
    }
    // The id is turned into its entry name, for example com.caldavio.foot:id/tv_wrong, so the
    // NullPointerException says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
