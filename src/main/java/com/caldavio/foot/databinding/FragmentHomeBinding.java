/*
 * Holds typed references to the fragment_home layout. The root is a LinearLayout containing a
 * SmartRefreshLayout, a RecyclerView and an included top section bound through
 * LayoutHomeTopCpBinding. It also holds three user icon and step pairs, and egg and week blocks,
 * each with a container, a progress bar and count, finish and status texts, plus four LinearLayout
 * entries, a location text and a shopping text. Both inflate overloads end in bind, which resolves
 * all 26 child references in a fixed order. It either returns a complete binding or throws, naming
 * the first ID it could not find.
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
import com.caldavio.foot.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserIcon1;

  @NonNull
  public final ImageView ivUserIcon2;

  @NonNull
  public final ImageView ivUserIcon3;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llDrink;

  @NonNull
  public final LinearLayout llMymedal;

  @NonNull
  public final LinearLayout llWake;

  @NonNull
  public final ProgressBar pbEgg;

  @NonNull
  public final ProgressBar pbWeek;

  @NonNull
  public final RelativeLayout rlContainerRanking;

  @NonNull
  public final RelativeLayout rlEgg;

  @NonNull
  public final RelativeLayout rlWeek;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The refresh container from the SmartRefreshLayout library; the ranking and shopping layouts
   * use the same srl ID, but each binding searches only its own root.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Nested binding for the included top section, so its children are reached as fields of top
   * rather than through lookups on this root.
   */
  @NonNull
  public final LayoutHomeTopCpBinding top;

  @NonNull
  public final TextView tvEggCount;

  @NonNull
  public final TextView tvEggFinish;

  @NonNull
  public final TextView tvEggStatus;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvShopping;

  @NonNull
  public final TextView tvUserStep1;

  @NonNull
  public final TextView tvUserStep2;

  @NonNull
  public final TextView tvUserStep3;

  @NonNull
  public final TextView tvWeekCount;

  @NonNull
  public final TextView tvWeekFinish;

  @NonNull
  public final TextView tvWeekStatus;

  /**
   * Private, so instances come only from bind, which has already rejected every null view before
   * this runs.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserIcon1, @NonNull ImageView ivUserIcon2, @NonNull ImageView ivUserIcon3, @NonNull LinearLayout llAnswer, @NonNull LinearLayout llDrink, @NonNull LinearLayout llMymedal, @NonNull LinearLayout llWake, @NonNull ProgressBar pbEgg, @NonNull ProgressBar pbWeek, @NonNull RelativeLayout rlContainerRanking, @NonNull RelativeLayout rlEgg, @NonNull RelativeLayout rlWeek, @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srl, @NonNull LayoutHomeTopCpBinding top, @NonNull TextView tvEggCount, @NonNull TextView tvEggFinish, @NonNull TextView tvEggStatus, @NonNull TextView tvLocation, @NonNull TextView tvShopping, @NonNull TextView tvUserStep1, @NonNull TextView tvUserStep2, @NonNull TextView tvUserStep3, @NonNull TextView tvWeekCount, @NonNull TextView tvWeekFinish, @NonNull TextView tvWeekStatus) {
    this.rootView = rootView;
    this.ivUserIcon1 = ivUserIcon1;
    this.ivUserIcon2 = ivUserIcon2;
    this.ivUserIcon3 = ivUserIcon3;
    this.llAnswer = llAnswer;
    this.llDrink = llDrink;
    this.llMymedal = llMymedal;
    this.llWake = llWake;
    this.pbEgg = pbEgg;
    this.pbWeek = pbWeek;
    this.rlContainerRanking = rlContainerRanking;
    this.rlEgg = rlEgg;
    this.rlWeek = rlWeek;
    this.rvContent = rvContent;
    this.srl = srl;
    this.top = top;
    this.tvEggCount = tvEggCount;
    this.tvEggFinish = tvEggFinish;
    this.tvEggStatus = tvEggStatus;
    this.tvLocation = tvLocation;
    this.tvShopping = tvShopping;
    this.tvUserStep1 = tvUserStep1;
    this.tvUserStep2 = tvUserStep2;
    this.tvUserStep3 = tvUserStep3;
    this.tvWeekCount = tvWeekCount;
    this.tvWeekFinish = tvWeekFinish;
    this.tvWeekStatus = tvWeekStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters from the XML are dropped, since no container
    // exists to resolve them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view manually, so the parent's layout parameters apply
    // either way; attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this labeled block to the error path; reaching the return
    // inside means all 26 views were found.
    missingId: {
      // Lookups run in the same order as the constructor's parameters; if several IDs are missing,
      // only the first one in this sequence is reported.
      id = R.id.iv_user_icon1;
      ImageView ivUserIcon1 = rootView.findViewById(R.id.iv_user_icon1);
      if (ivUserIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_user_icon2;
      ImageView ivUserIcon2 = rootView.findViewById(R.id.iv_user_icon2);
      if (ivUserIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_user_icon3;
      ImageView ivUserIcon3 = rootView.findViewById(R.id.iv_user_icon3);
      if (ivUserIcon3 == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = rootView.findViewById(R.id.ll_answer);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_drink;
      LinearLayout llDrink = rootView.findViewById(R.id.ll_drink);
      if (llDrink == null) {
        break missingId;
      }

      id = R.id.ll_mymedal;
      LinearLayout llMymedal = rootView.findViewById(R.id.ll_mymedal);
      if (llMymedal == null) {
        break missingId;
      }

      id = R.id.ll_wake;
      LinearLayout llWake = rootView.findViewById(R.id.ll_wake);
      if (llWake == null) {
        break missingId;
      }

      id = R.id.pb_egg;
      ProgressBar pbEgg = rootView.findViewById(R.id.pb_egg);
      if (pbEgg == null) {
        break missingId;
      }

      id = R.id.pb_week;
      ProgressBar pbWeek = rootView.findViewById(R.id.pb_week);
      if (pbWeek == null) {
        break missingId;
      }

      id = R.id.rl_container_ranking;
      RelativeLayout rlContainerRanking = rootView.findViewById(R.id.rl_container_ranking);
      if (rlContainerRanking == null) {
        break missingId;
      }

      id = R.id.rl_egg;
      RelativeLayout rlEgg = rootView.findViewById(R.id.rl_egg);
      if (rlEgg == null) {
        break missingId;
      }

      id = R.id.rl_week;
      RelativeLayout rlWeek = rootView.findViewById(R.id.rl_week);
      if (rlWeek == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl;
      // findViewById returns the type of the variable it is assigned to, so a view with this ID
      // but of another class fails with a ClassCastException rather than the missing-ID error.
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as a plain View and checked for null first, because the nested bind receives this
      // view directly.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before the remaining text
      // views are checked.
      LayoutHomeTopCpBinding binding_top = LayoutHomeTopCpBinding.bind(top);

      id = R.id.tv_egg_count;
      TextView tvEggCount = rootView.findViewById(R.id.tv_egg_count);
      if (tvEggCount == null) {
        break missingId;
      }

      id = R.id.tv_egg_finish;
      TextView tvEggFinish = rootView.findViewById(R.id.tv_egg_finish);
      if (tvEggFinish == null) {
        break missingId;
      }

      id = R.id.tv_egg_status;
      TextView tvEggStatus = rootView.findViewById(R.id.tv_egg_status);
      if (tvEggStatus == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_shopping;
      TextView tvShopping = rootView.findViewById(R.id.tv_shopping);
      if (tvShopping == null) {
        break missingId;
      }

      id = R.id.tv_user_step1;
      TextView tvUserStep1 = rootView.findViewById(R.id.tv_user_step1);
      if (tvUserStep1 == null) {
        break missingId;
      }

      id = R.id.tv_user_step2;
      TextView tvUserStep2 = rootView.findViewById(R.id.tv_user_step2);
      if (tvUserStep2 == null) {
        break missingId;
      }

      id = R.id.tv_user_step3;
      TextView tvUserStep3 = rootView.findViewById(R.id.tv_user_step3);
      if (tvUserStep3 == null) {
        break missingId;
      }

      id = R.id.tv_week_count;
      TextView tvWeekCount = rootView.findViewById(R.id.tv_week_count);
      if (tvWeekCount == null) {
        break missingId;
      }

      id = R.id.tv_week_finish;
      TextView tvWeekFinish = rootView.findViewById(R.id.tv_week_finish);
      if (tvWeekFinish == null) {
        break missingId;
      }

      id = R.id.tv_week_status;
      TextView tvWeekStatus = rootView.findViewById(R.id.tv_week_status);
      if (tvWeekStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown here even though every child was found.
      return new FragmentHomeBinding((LinearLayout) rootView, ivUserIcon1, ivUserIcon2, ivUserIcon3, llAnswer, llDrink, llMymedal, llWake, pbEgg, pbWeek, rlContainerRanking, rlEgg, rlWeek, rvContent, srl, binding_top, tvEggCount, tvEggFinish, tvEggStatus, tvLocation, tvShopping, tvUserStep1, tvUserStep2, tvUserStep3, tvWeekCount, tvWeekFinish, tvWeekStatus);
    }
    // Reached only through a break, with id naming the failed lookup; if the last lookup failed,
    // the message ends in com.caldavio.foot:id/tv_week_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a layout missing any required view, not just for a
    // null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
