/*
 * Holds typed references to the views of the fragment_challenge_month_sign_up layout, so callers
 * do not repeat id lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which finds each child by id and passes them all to the private constructor. Callers may
 * also call bind directly on a tree they inflated themselves. The object only keeps the view
 * instances bind found, so they stay valid as long as that tree does.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caldavio.foot.R;

public final class FragmentChallengeMonthSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvRegularDesc;

  /**
   * Private, so an instance can only come from bind, after every view has been found non-null.
   */
  private FragmentChallengeMonthSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommonBack, @NonNull LinearLayout llTitleContainer,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvCommonTitle, @NonNull TextView tvRegularDesc) {
    this.rootView = rootView;
    this.ivCommonBack = ivCommonBack;
    this.llTitleContainer = llTitleContainer;
    this.rvList = rvList;
    this.srl = srl;
    this.tvCommonTitle = tvCommonTitle;
    this.tvRegularDesc = tvRegularDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeMonthSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeMonthSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflation never attaches here, so bind always receives the layout's own root rather than the
    // parent; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_challenge_month_sign_up, parent, false);
    if (attachToRoot) {
      // With attachToRoot true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeMonthSignUpBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookups run in this order, so if several ids are absent, only the first one is named in the
    // error; with rv_list and srl both missing, rv_list is reported.
    missingId: {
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

      id = R.id.tv_common_title;
      TextView tvCommonTitle = rootView.findViewById(id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_regular_desc;
      TextView tvRegularDesc = rootView.findViewById(id);
      if (tvRegularDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child was found.
      return new FragmentChallengeMonthSignUpBinding((ConstraintLayout) rootView, ivCommonBack,
          llTitleContainer, rvList, srl, tvCommonTitle, tvRegularDesc);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
