/*
 * Holds typed references to the fragment_eggs layout, which groups everyday, week and month
 * challenge sections. Each section has a container with title and body texts, week and month each
 * have a btdesc text, and all of it sits alongside a SmartRefreshLayout. Both inflate methods
 * delegate to bind. bind looks up thirteen children in a fixed order and stops at the first
 * missing one with a NullPointerException naming it. The root LinearLayout is cast, not looked up,
 * and is stored both as rootView and as llEggsRoot.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.caldavio.foot.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentEggsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id, unlike llEggsRoot, so the ll_container id must exist somewhere under the
   * root.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Same object as rootView. The constructor receives the cast root for this slot too.
   */
  @NonNull
  public final LinearLayout llEggsRoot;

  @NonNull
  public final LinearLayout llEverydayChallenge;

  @NonNull
  public final LinearLayout llMonthChallenge;

  @NonNull
  public final LinearLayout llWeekChallenge;

  /**
   * Looked up by id srl. findViewById searches the whole subtree, so this view may sit at any
   * depth under the root.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvEverydayChallengeBody;

  @NonNull
  public final TextView tvEverydayChallengeTitle;

  @NonNull
  public final TextView tvMonthChallengeBody;

  @NonNull
  public final TextView tvMonthChallengeBtdesc;

  @NonNull
  public final TextView tvMonthChallengeTitle;

  @NonNull
  public final TextView tvWeekChallengeBody;

  @NonNull
  public final TextView tvWeekChallengeBtdesc;

  @NonNull
  public final TextView tvWeekChallengeTitle;

  /**
   * The parameter order must match the argument list in bind exactly. Many parameters share a
   * type, so swapping two TextViews or LinearLayouts would still compile but bind fields to the
   * wrong views.
   */
  private FragmentEggsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer, @NonNull LinearLayout llEggsRoot, @NonNull LinearLayout llEverydayChallenge, @NonNull LinearLayout llMonthChallenge, @NonNull LinearLayout llWeekChallenge, @NonNull SmartRefreshLayout srl, @NonNull TextView tvEverydayChallengeBody, @NonNull TextView tvEverydayChallengeTitle, @NonNull TextView tvMonthChallengeBody, @NonNull TextView tvMonthChallengeBtdesc, @NonNull TextView tvMonthChallengeTitle, @NonNull TextView tvWeekChallengeBody, @NonNull TextView tvWeekChallengeBtdesc, @NonNull TextView tvWeekChallengeTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llEggsRoot = llEggsRoot;
    this.llEverydayChallenge = llEverydayChallenge;
    this.llMonthChallenge = llMonthChallenge;
    this.llWeekChallenge = llWeekChallenge;
    this.srl = srl;
    this.tvEverydayChallengeBody = tvEverydayChallengeBody;
    this.tvEverydayChallengeTitle = tvEverydayChallengeTitle;
    this.tvMonthChallengeBody = tvMonthChallengeBody;
    this.tvMonthChallengeBtdesc = tvMonthChallengeBtdesc;
    this.tvMonthChallengeTitle = tvMonthChallengeTitle;
    this.tvWeekChallengeBody = tvWeekChallengeBody;
    this.tvWeekChallengeBtdesc = tvWeekChallengeBtdesc;
    this.tvWeekChallengeTitle = tvWeekChallengeTitle;
  }

  /**
   * Returns the same object as llEggsRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEggsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the view detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEggsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so that bind always runs on the inflated root itself. The parent is
    // used only to produce layout params.
    View root = inflater.inflate(R.layout.fragment_eggs, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEggsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so it always names the view most recently searched for.
    int id;
    // Every failed lookup breaks out of this labeled block. Only a run in which all thirteen
    // lookups succeed reaches the return.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_everyday_challenge;
      LinearLayout llEverydayChallenge = rootView.findViewById(R.id.ll_everyday_challenge);
      if (llEverydayChallenge == null) {
        break missingId;
      }

      id = R.id.ll_month_challenge;
      LinearLayout llMonthChallenge = rootView.findViewById(R.id.ll_month_challenge);
      if (llMonthChallenge == null) {
        break missingId;
      }

      id = R.id.ll_week_challenge;
      LinearLayout llWeekChallenge = rootView.findViewById(R.id.ll_week_challenge);
      if (llWeekChallenge == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_everyday_challenge_body;
      TextView tvEverydayChallengeBody = rootView.findViewById(R.id.tv_everyday_challenge_body);
      if (tvEverydayChallengeBody == null) {
        break missingId;
      }

      id = R.id.tv_everyday_challenge_title;
      TextView tvEverydayChallengeTitle = rootView.findViewById(R.id.tv_everyday_challenge_title);
      if (tvEverydayChallengeTitle == null) {
        break missingId;
      }

      id = R.id.tv_month_challenge_body;
      TextView tvMonthChallengeBody = rootView.findViewById(R.id.tv_month_challenge_body);
      if (tvMonthChallengeBody == null) {
        break missingId;
      }

      id = R.id.tv_month_challenge_btdesc;
      TextView tvMonthChallengeBtdesc = rootView.findViewById(R.id.tv_month_challenge_btdesc);
      if (tvMonthChallengeBtdesc == null) {
        break missingId;
      }

      id = R.id.tv_month_challenge_title;
      TextView tvMonthChallengeTitle = rootView.findViewById(R.id.tv_month_challenge_title);
      if (tvMonthChallengeTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_challenge_body;
      TextView tvWeekChallengeBody = rootView.findViewById(R.id.tv_week_challenge_body);
      if (tvWeekChallengeBody == null) {
        break missingId;
      }

      id = R.id.tv_week_challenge_btdesc;
      TextView tvWeekChallengeBtdesc = rootView.findViewById(R.id.tv_week_challenge_btdesc);
      if (tvWeekChallengeBtdesc == null) {
        break missingId;
      }

      id = R.id.tv_week_challenge_title;
      TextView tvWeekChallengeTitle = rootView.findViewById(R.id.tv_week_challenge_title);
      if (tvWeekChallengeTitle == null) {
        break missingId;
      }

      // The cast root appears as the first and third arguments, filling rootView and llEggsRoot. A
      // root that is not a LinearLayout throws ClassCastException here.
      return new FragmentEggsBinding((LinearLayout) rootView, llContainer, (LinearLayout) rootView, llEverydayChallenge, llMonthChallenge, llWeekChallenge, srl, tvEverydayChallengeBody, tvEverydayChallengeTitle, tvMonthChallengeBody, tvMonthChallengeBtdesc, tvMonthChallengeTitle, tvWeekChallengeBody, tvWeekChallengeBtdesc, tvWeekChallengeTitle);
    }
    // Example trace: if tv_month_challenge_btdesc is absent, the first eight lookups succeed, id
    // is set to R.id.tv_month_challenge_btdesc, and its lookup returns null. The break then skips
    // the return, so that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported. Later ids are never searched once one lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
