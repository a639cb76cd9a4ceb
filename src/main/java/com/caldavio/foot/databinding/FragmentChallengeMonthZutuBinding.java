/*
 * Binds the fragment_challenge_month_zutu layout to typed fields, including a nested binding for
 * an included header. inflate builds the tree and delegates to bind. bind finds each view by id in
 * a fixed order, wraps the include_header view with IncludeCommonTitleBinding.bind and passes
 * everything to the private constructor. A missing view stops the lookups and raises
 * NullPointerException naming that id. Otherwise the returned object keeps the same view instances
 * for the life of the tree.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caldavio.foot.R;

public final class FragmentChallengeMonthZutuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  /**
   * Stores the wrapper that bind builds from the include_header view, not the raw view itself.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvParticipate;

  private FragmentChallengeMonthZutuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cv, @NonNull IncludeCommonTitleBinding includeHeader,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvParticipate) {
    this.rootView = rootView;
    this.cv = cv;
    this.includeHeader = includeHeader;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.srl = srl;
    this.tvParticipate = tvParticipate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeMonthZutuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no layout params from a
    // container and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeMonthZutuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always inflated detached, so bind gets the layout's root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_challenge_month_zutu, parent, false);
    if (attachToRoot) {
      // A null parent combined with attachToRoot true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeMonthZutuBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.include_header;
      // Looked up as a plain View and null-checked here, because the wrapper call below receives
      // it directly.
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // Runs before iv1 is looked up, so anything thrown inside IncludeCommonTitleBinding.bind
      // surfaces ahead of a missing iv1.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      // iv1 through iv5 are checked one at a time; with iv2 and iv4 both absent, the error names
      // iv2.
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_participate;
      TextView tvParticipate = rootView.findViewById(id);
      if (tvParticipate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all lookups have
      // already succeeded.
      return new FragmentChallengeMonthZutuBinding((ConstraintLayout) rootView, cv,
          binding_includeHeader, iv1, iv2, iv3, iv4, iv5, srl, tvParticipate);
    }
    // Each id assignment comes before its lookup, so id here is exactly the one that returned
    // null; getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
