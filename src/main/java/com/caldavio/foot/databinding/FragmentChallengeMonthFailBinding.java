/*
 * Binds the fragment_challenge_month_fail layout's header include, RecyclerView and TextView to
 * final fields. inflate routes through bind, which checks include_header, rv_list and
 * tv_restart_signup in that order. The first missing id ends bind with a NullPointerException
 * naming it; otherwise bind casts the root to LinearLayout and builds the instance.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class FragmentChallengeMonthFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvRestartSignup;

  private FragmentChallengeMonthFailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonTitleBinding includeHeader, @NonNull RecyclerView rvList,
      @NonNull TextView tvRestartSignup) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.rvList = rvList;
    this.tvRestartSignup = tvRestartSignup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeMonthFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is appended only after
   * inflation and bind still runs afterward, so a missing id throws with the root already
   * attached.
   */
  @NonNull
  public static FragmentChallengeMonthFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_challenge_month_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeMonthFailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // The header's nested binding is created before rv_list and tv_restart_signup are looked up.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_restart_signup;
      TextView tvRestartSignup = rootView.findViewById(id);
      if (tvRestartSignup == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails with a ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentChallengeMonthFailBinding((LinearLayout) rootView, binding_includeHeader,
          rvList, tvRestartSignup);
    }
    // id names the first unresolved view, for example tv_restart_signup if the header and list
    // were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
