/*
 * Holds typed references to the fragment_ranking layout. The LinearLayout root contains two title
 * containers, a back image, champion image and texts, the user's own icon, name, rank and step
 * texts, three ranking images, and a list inside a SmartRefreshLayout. Both inflate overloads end
 * in bind, which resolves the 18 child views in a fixed order. Any missing one stops the lookup
 * and raises an exception naming that ID, so callers never get a partly filled binding.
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
import com.caldavio.foot.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout, distinct from llTitleContainer below; both IDs must exist in the layout or
   * bind fails.
   */
  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final ImageView ivChampion;

  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final ImageView ivUserIcon;

  /**
   * The three ranking images are separate required lookups, so a layout showing fewer than three
   * must still contain all three IDs.
   */
  @NonNull
  public final ImageView ivUserRanking1;

  @NonNull
  public final ImageView ivUserRanking2;

  @NonNull
  public final ImageView ivUserRanking3;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Same srl ID as the home and shopping layouts; lookups are scoped to this root, so the layouts
   * do not interfere.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvChampionName;

  @NonNull
  public final TextView tvChampionStep;

  @NonNull
  public final TextView tvEggsTask;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRankingNo;

  @NonNull
  public final TextView tvUserStep;

  /**
   * Private, so the only way to obtain an instance is through bind, after every view has been
   * checked.
   */
  private FragmentRankingBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTitleContainer, @NonNull ImageView ivChampion, @NonNull ImageView ivCommonBack, @NonNull ImageView ivUserIcon, @NonNull ImageView ivUserRanking1, @NonNull ImageView ivUserRanking2, @NonNull ImageView ivUserRanking3, @NonNull LinearLayout llContainer, @NonNull LinearLayout llTitleContainer, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl, @NonNull TextView tvChampionName, @NonNull TextView tvChampionStep, @NonNull TextView tvEggsTask, @NonNull TextView tvLocationDesc, @NonNull TextView tvUserName, @NonNull TextView tvUserRankingNo, @NonNull TextView tvUserStep) {
    this.rootView = rootView;
    this.clTitleContainer = clTitleContainer;
    this.ivChampion = ivChampion;
    this.ivCommonBack = ivCommonBack;
    this.ivUserIcon = ivUserIcon;
    this.ivUserRanking1 = ivUserRanking1;
    this.ivUserRanking2 = ivUserRanking2;
    this.ivUserRanking3 = ivUserRanking3;
    this.llContainer = llContainer;
    this.llTitleContainer = llTitleContainer;
    this.rvList = rvList;
    this.srl = srl;
    this.tvChampionName = tvChampionName;
    this.tvChampionStep = tvChampionStep;
    this.tvEggsTask = tvEggsTask;
    this.tvLocationDesc = tvLocationDesc;
    this.tvUserName = tvUserName;
    this.tvUserRankingNo = tvUserRankingNo;
    this.tvUserStep = tvUserStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are dropped, with no container to
    // resolve them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself, so layout parameters come from the
    // parent; a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this block to the error path; id holds whichever lookup was
    // running at that moment.
    missingId: {
      // If several IDs are missing, only the first in this order is reported, so fixing one may
      // reveal the next on the following run.
      id = R.id.cl_title_container;
      ConstraintLayout clTitleContainer = rootView.findViewById(R.id.cl_title_container);
      if (clTitleContainer == null) {
        break missingId;
      }

      id = R.id.iv_champion;
      ImageView ivChampion = rootView.findViewById(R.id.iv_champion);
      if (ivChampion == null) {
        break missingId;
      }

      // iv_common_back also appears in the shopping layout; here it is required like every other
      // child.
      id = R.id.iv_common_back;
      ImageView ivCommonBack = rootView.findViewById(R.id.iv_common_back);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = rootView.findViewById(R.id.iv_user_icon);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_ranking1;
      ImageView ivUserRanking1 = rootView.findViewById(R.id.iv_user_ranking1);
      if (ivUserRanking1 == null) {
        break missingId;
      }

      id = R.id.iv_user_ranking2;
      ImageView ivUserRanking2 = rootView.findViewById(R.id.iv_user_ranking2);
      if (ivUserRanking2 == null) {
        break missingId;
      }

      id = R.id.iv_user_ranking3;
      ImageView ivUserRanking3 = rootView.findViewById(R.id.iv_user_ranking3);
      if (ivUserRanking3 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = rootView.findViewById(R.id.ll_title_container);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      // The variable's type drives the cast inside findViewById, so a view with this ID but of
      // another class throws ClassCastException instead of reaching the missing-ID error.
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_champion_name;
      TextView tvChampionName = rootView.findViewById(R.id.tv_champion_name);
      if (tvChampionName == null) {
        break missingId;
      }

      id = R.id.tv_champion_step;
      TextView tvChampionStep = rootView.findViewById(R.id.tv_champion_step);
      if (tvChampionStep == null) {
        break missingId;
      }

      id = R.id.tv_eggs_task;
      TextView tvEggsTask = rootView.findViewById(R.id.tv_eggs_task);
      if (tvEggsTask == null) {
        break missingId;
      }

      id = R.id.tv_location_desc;
      TextView tvLocationDesc = rootView.findViewById(R.id.tv_location_desc);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_ranking_no;
      TextView tvUserRankingNo = rootView.findViewById(R.id.tv_user_ranking_no);
      if (tvUserRankingNo == null) {
        break missingId;
      }

      id = R.id.tv_user_step;
      TextView tvUserStep = rootView.findViewById(R.id.tv_user_step);
      if (tvUserStep == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root class throws ClassCastException here
      // even when all children were found.
      return new FragmentRankingBinding((LinearLayout) rootView, clTitleContainer, ivChampion, ivCommonBack, ivUserIcon, ivUserRanking1, ivUserRanking2, ivUserRanking3, llContainer, llTitleContainer, rvList, srl, tvChampionName, tvChampionStep, tvEggsTask, tvLocationDesc, tvUserName, tvUserRankingNo, tvUserStep);
    }
    // If the last lookup failed, the message ends in com.caldavio.foot:id/tv_user_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
