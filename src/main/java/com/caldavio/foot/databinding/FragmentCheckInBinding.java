/*
 * Typed holder for the fragment_check_in layout, whose LinearLayout root holds 48 further views:
 * two ConstraintLayouts, a SmartRefreshLayout, a RecyclerView, three ProgressBars, a plain View,
 * and image, text and LinearLayout groups numbered 1 to 3 or 1 to 7. inflate creates the layout
 * and passes its root to bind. bind looks up all 48 ids in alphabetical order of their names and
 * either returns the filled holder or throws naming the first id absent. The fields are final and
 * set once.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.caldavio.foot.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCheckInBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only two ConstraintLayout fields; cl_container_gift is the first of the 48 lookups, so a
   * layout without it fails before any other view is searched for.
   */
  @NonNull
  public final ConstraintLayout clContainerGift;

  @NonNull
  public final ConstraintLayout clContainerSignin;

  /**
   * Declared as TextView, so a view of some other type under ftv_horn_text throws
   * ClassCastException at its lookup instead of the missing-view error.
   */
  @NonNull
  public final TextView ftvHornText;

  @NonNull
  public final ImageView ivBackGift;

  /**
   * Together with llContainerPrizeN, pbPrizeN, tvPrizeN and tvPrizeNNum, these make three sets of
   * five fields sharing a suffix from 1 to 3.
   */
  @NonNull
  public final ImageView ivPrize1;

  @NonNull
  public final ImageView ivPrize2;

  @NonNull
  public final ImageView ivPrize3;

  /**
   * Distinct from ivSignin1 to ivSignin7; bind looks it up just before them because iv_signin
   * sorts ahead of iv_signin1.
   */
  @NonNull
  public final ImageView ivSignin;

  /**
   * Seven-member group: ivSigninN, llContainerSigninN and tvSigninN exist for each N from 1 to 7,
   * 21 fields in all.
   */
  @NonNull
  public final ImageView ivSignin1;

  @NonNull
  public final ImageView ivSignin2;

  @NonNull
  public final ImageView ivSignin3;

  @NonNull
  public final ImageView ivSignin4;

  @NonNull
  public final ImageView ivSignin5;

  @NonNull
  public final ImageView ivSignin6;

  @NonNull
  public final ImageView ivSignin7;

  @NonNull
  public final LinearLayout llContainerPrize1;

  @NonNull
  public final LinearLayout llContainerPrize2;

  @NonNull
  public final LinearLayout llContainerPrize3;

  @NonNull
  public final LinearLayout llContainerRegular;

  @NonNull
  public final LinearLayout llContainerSignin1;

  @NonNull
  public final LinearLayout llContainerSignin2;

  @NonNull
  public final LinearLayout llContainerSignin3;

  @NonNull
  public final LinearLayout llContainerSignin4;

  @NonNull
  public final LinearLayout llContainerSignin5;

  @NonNull
  public final LinearLayout llContainerSignin6;

  @NonNull
  public final LinearLayout llContainerSignin7;

  @NonNull
  public final LinearLayout llHistoryRecord;

  /**
   * Like every field here, these are only found by bind; it sets no progress, range or visibility
   * on them.
   */
  @NonNull
  public final ProgressBar pbPrize1;

  @NonNull
  public final ProgressBar pbPrize2;

  @NonNull
  public final ProgressBar pbPrize3;

  /**
   * Found by id only; bind attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * BaseFragment.finishRefreshAndLoadMore finds this same id from the binding's root, so a
   * fragment backed by this holder ends its refresh and load-more on this view.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvGetFragFree;

  @NonNull
  public final TextView tvPrize1;

  @NonNull
  public final TextView tvPrize1Num;

  @NonNull
  public final TextView tvPrize2;

  @NonNull
  public final TextView tvPrize2Num;

  @NonNull
  public final TextView tvPrize3;

  @NonNull
  public final TextView tvPrize3Num;

  @NonNull
  public final TextView tvSignin1;

  @NonNull
  public final TextView tvSignin2;

  @NonNull
  public final TextView tvSignin3;

  @NonNull
  public final TextView tvSignin4;

  @NonNull
  public final TextView tvSignin5;

  @NonNull
  public final TextView tvSignin6;

  @NonNull
  public final TextView tvSignin7;

  @NonNull
  public final TextView tvSigninNum;

  /**
   * Typed as plain View, so any view class under view_red satisfies bind; it is the last id
   * checked.
   */
  @NonNull
  public final View viewRed;

  /**
   * Parameters follow the alphabetical order of bind's lookups, with the root first, 49 in all;
   * adding a view means keeping the field, parameter, assignment, lookup and the final constructor
   * call in step.
   */
  private FragmentCheckInBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContainerGift, @NonNull ConstraintLayout clContainerSignin, @NonNull TextView ftvHornText, @NonNull ImageView ivBackGift, @NonNull ImageView ivPrize1, @NonNull ImageView ivPrize2, @NonNull ImageView ivPrize3, @NonNull ImageView ivSignin, @NonNull ImageView ivSignin1, @NonNull ImageView ivSignin2, @NonNull ImageView ivSignin3, @NonNull ImageView ivSignin4, @NonNull ImageView ivSignin5, @NonNull ImageView ivSignin6, @NonNull ImageView ivSignin7, @NonNull LinearLayout llContainerPrize1, @NonNull LinearLayout llContainerPrize2, @NonNull LinearLayout llContainerPrize3, @NonNull LinearLayout llContainerRegular, @NonNull LinearLayout llContainerSignin1, @NonNull LinearLayout llContainerSignin2, @NonNull LinearLayout llContainerSignin3, @NonNull LinearLayout llContainerSignin4, @NonNull LinearLayout llContainerSignin5, @NonNull LinearLayout llContainerSignin6, @NonNull LinearLayout llContainerSignin7, @NonNull LinearLayout llHistoryRecord, @NonNull ProgressBar pbPrize1, @NonNull ProgressBar pbPrize2, @NonNull ProgressBar pbPrize3, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl, @NonNull TextView tvGetFragFree, @NonNull TextView tvPrize1, @NonNull TextView tvPrize1Num, @NonNull TextView tvPrize2, @NonNull TextView tvPrize2Num, @NonNull TextView tvPrize3, @NonNull TextView tvPrize3Num, @NonNull TextView tvSignin1, @NonNull TextView tvSignin2, @NonNull TextView tvSignin3, @NonNull TextView tvSignin4, @NonNull TextView tvSignin5, @NonNull TextView tvSignin6, @NonNull TextView tvSignin7, @NonNull TextView tvSigninNum, @NonNull View viewRed) {
    this.rootView = rootView;
    this.clContainerGift = clContainerGift;
    this.clContainerSignin = clContainerSignin;
    this.ftvHornText = ftvHornText;
    this.ivBackGift = ivBackGift;
    this.ivPrize1 = ivPrize1;
    this.ivPrize2 = ivPrize2;
    this.ivPrize3 = ivPrize3;
    this.ivSignin = ivSignin;
    this.ivSignin1 = ivSignin1;
    this.ivSignin2 = ivSignin2;
    this.ivSignin3 = ivSignin3;
    this.ivSignin4 = ivSignin4;
    this.ivSignin5 = ivSignin5;
    this.ivSignin6 = ivSignin6;
    this.ivSignin7 = ivSignin7;
    this.llContainerPrize1 = llContainerPrize1;
    this.llContainerPrize2 = llContainerPrize2;
    this.llContainerPrize3 = llContainerPrize3;
    this.llContainerRegular = llContainerRegular;
    this.llContainerSignin1 = llContainerSignin1;
    this.llContainerSignin2 = llContainerSignin2;
    this.llContainerSignin3 = llContainerSignin3;
    this.llContainerSignin4 = llContainerSignin4;
    this.llContainerSignin5 = llContainerSignin5;
    this.llContainerSignin6 = llContainerSignin6;
    this.llContainerSignin7 = llContainerSignin7;
    this.llHistoryRecord = llHistoryRecord;
    this.pbPrize1 = pbPrize1;
    this.pbPrize2 = pbPrize2;
    this.pbPrize3 = pbPrize3;
    this.rvList = rvList;
    this.srl = srl;
    this.tvGetFragFree = tvGetFragFree;
    this.tvPrize1 = tvPrize1;
    this.tvPrize1Num = tvPrize1Num;
    this.tvPrize2 = tvPrize2;
    this.tvPrize2Num = tvPrize2Num;
    this.tvPrize3 = tvPrize3;
    this.tvPrize3Num = tvPrize3Num;
    this.tvSignin1 = tvSignin1;
    this.tvSignin2 = tvSignin2;
    this.tvSignin3 = tvSignin3;
    this.tvSignin4 = tvSignin4;
    this.tvSignin5 = tvSignin5;
    this.tvSignin6 = tvSignin6;
    this.tvSignin7 = tvSignin7;
    this.tvSigninNum = tvSigninNum;
    this.viewRed = viewRed;
  }

  /**
   * ViewBinding declares getRoot as returning View; this narrows it to LinearLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot turn the root's layout attributes into layout parameters,
   * so whoever adds the root to a container decides its size.
   */
  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the root is added by the
    // addView below and not by the inflater.
    View root = inflater.inflate(R.layout.fragment_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attached, the root is already in the parent before bind runs, so a bind failure throws
    // with the root left in that parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, and a null result breaks to the code after the block, which
    // turns that id into a resource name for the exception; a complete walk returns from inside
    // the block, so the throw is reached only on a miss.
    missingId: {
      // Example: if tv_signin3 and view_red were both absent, the walk stops at tv_signin3, the
      // 42nd lookup, and the message names tv_signin3 only; view_red is never looked up.
      id = R.id.cl_container_gift;
      ConstraintLayout clContainerGift = rootView.findViewById(R.id.cl_container_gift);
      if (clContainerGift == null) {
        break missingId;
      }

      id = R.id.cl_container_signin;
      ConstraintLayout clContainerSignin = rootView.findViewById(R.id.cl_container_signin);
      if (clContainerSignin == null) {
        break missingId;
      }

      id = R.id.ftv_horn_text;
      TextView ftvHornText = rootView.findViewById(R.id.ftv_horn_text);
      if (ftvHornText == null) {
        break missingId;
      }

      id = R.id.iv_back_gift;
      ImageView ivBackGift = rootView.findViewById(R.id.iv_back_gift);
      if (ivBackGift == null) {
        break missingId;
      }

      id = R.id.iv_prize1;
      ImageView ivPrize1 = rootView.findViewById(R.id.iv_prize1);
      if (ivPrize1 == null) {
        break missingId;
      }

      id = R.id.iv_prize2;
      ImageView ivPrize2 = rootView.findViewById(R.id.iv_prize2);
      if (ivPrize2 == null) {
        break missingId;
      }

      id = R.id.iv_prize3;
      ImageView ivPrize3 = rootView.findViewById(R.id.iv_prize3);
      if (ivPrize3 == null) {
        break missingId;
      }

      id = R.id.iv_signin;
      ImageView ivSignin = rootView.findViewById(R.id.iv_signin);
      if (ivSignin == null) {
        break missingId;
      }

      id = R.id.iv_signin1;
      ImageView ivSignin1 = rootView.findViewById(R.id.iv_signin1);
      if (ivSignin1 == null) {
        break missingId;
      }

      id = R.id.iv_signin2;
      ImageView ivSignin2 = rootView.findViewById(R.id.iv_signin2);
      if (ivSignin2 == null) {
        break missingId;
      }

      id = R.id.iv_signin3;
      ImageView ivSignin3 = rootView.findViewById(R.id.iv_signin3);
      if (ivSignin3 == null) {
        break missingId;
      }

      id = R.id.iv_signin4;
      ImageView ivSignin4 = rootView.findViewById(R.id.iv_signin4);
      if (ivSignin4 == null) {
        break missingId;
      }

      id = R.id.iv_signin5;
      ImageView ivSignin5 = rootView.findViewById(R.id.iv_signin5);
      if (ivSignin5 == null) {
        break missingId;
      }

      id = R.id.iv_signin6;
      ImageView ivSignin6 = rootView.findViewById(R.id.iv_signin6);
      if (ivSignin6 == null) {
        break missingId;
      }

      id = R.id.iv_signin7;
      ImageView ivSignin7 = rootView.findViewById(R.id.iv_signin7);
      if (ivSignin7 == null) {
        break missingId;
      }

      id = R.id.ll_container_prize1;
      LinearLayout llContainerPrize1 = rootView.findViewById(R.id.ll_container_prize1);
      if (llContainerPrize1 == null) {
        break missingId;
      }

      id = R.id.ll_container_prize2;
      LinearLayout llContainerPrize2 = rootView.findViewById(R.id.ll_container_prize2);
      if (llContainerPrize2 == null) {
        break missingId;
      }

      id = R.id.ll_container_prize3;
      LinearLayout llContainerPrize3 = rootView.findViewById(R.id.ll_container_prize3);
      if (llContainerPrize3 == null) {
        break missingId;
      }

      id = R.id.ll_container_regular;
      LinearLayout llContainerRegular = rootView.findViewById(R.id.ll_container_regular);
      if (llContainerRegular == null) {
        break missingId;
      }

      id = R.id.ll_container_signin1;
      LinearLayout llContainerSignin1 = rootView.findViewById(R.id.ll_container_signin1);
      if (llContainerSignin1 == null) {
        break missingId;
      }

      id = R.id.ll_container_signin2;
      LinearLayout llContainerSignin2 = rootView.findViewById(R.id.ll_container_signin2);
      if (llContainerSignin2 == null) {
        break missingId;
      }

      id = R.id.ll_container_signin3;
      LinearLayout llContainerSignin3 = rootView.findViewById(R.id.ll_container_signin3);
      if (llContainerSignin3 == null) {
        break missingId;
      }

      id = R.id.ll_container_signin4;
      LinearLayout llContainerSignin4 = rootView.findViewById(R.id.ll_container_signin4);
      if (llContainerSignin4 == null) {
        break missingId;
      }

      id = R.id.ll_container_signin5;
      LinearLayout llContainerSignin5 = rootView.findViewById(R.id.ll_container_signin5);
      if (llContainerSignin5 == null) {
        break missingId;
      }

      id = R.id.ll_container_signin6;
      LinearLayout llContainerSignin6 = rootView.findViewById(R.id.ll_container_signin6);
      if (llContainerSignin6 == null) {
        break missingId;
      }

      id = R.id.ll_container_signin7;
      LinearLayout llContainerSignin7 = rootView.findViewById(R.id.ll_container_signin7);
      if (llContainerSignin7 == null) {
        break missingId;
      }

      id = R.id.ll_history_record;
      LinearLayout llHistoryRecord = rootView.findViewById(R.id.ll_history_record);
      if (llHistoryRecord == null) {
        break missingId;
      }

      id = R.id.pb_prize1;
      ProgressBar pbPrize1 = rootView.findViewById(R.id.pb_prize1);
      if (pbPrize1 == null) {
        break missingId;
      }

      id = R.id.pb_prize2;
      ProgressBar pbPrize2 = rootView.findViewById(R.id.pb_prize2);
      if (pbPrize2 == null) {
        break missingId;
      }

      id = R.id.pb_prize3;
      ProgressBar pbPrize3 = rootView.findViewById(R.id.pb_prize3);
      if (pbPrize3 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      // srl is the 32nd lookup; an absent srl fails the whole bind here, whereas
      // finishRefreshAndLoadMore in BaseFragment just skips a missing srl.
      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_get_frag_free;
      TextView tvGetFragFree = rootView.findViewById(R.id.tv_get_frag_free);
      if (tvGetFragFree == null) {
        break missingId;
      }

      id = R.id.tv_prize1;
      TextView tvPrize1 = rootView.findViewById(R.id.tv_prize1);
      if (tvPrize1 == null) {
        break missingId;
      }

      // tv_prize1 is a prefix of tv_prize1_num and so sorts first; the order matters only for
      // which id an error names.
      id = R.id.tv_prize1_num;
      TextView tvPrize1Num = rootView.findViewById(R.id.tv_prize1_num);
      if (tvPrize1Num == null) {
        break missingId;
      }

      id = R.id.tv_prize2;
      TextView tvPrize2 = rootView.findViewById(R.id.tv_prize2);
      if (tvPrize2 == null) {
        break missingId;
      }

      id = R.id.tv_prize2_num;
      TextView tvPrize2Num = rootView.findViewById(R.id.tv_prize2_num);
      if (tvPrize2Num == null) {
        break missingId;
      }

      id = R.id.tv_prize3;
      TextView tvPrize3 = rootView.findViewById(R.id.tv_prize3);
      if (tvPrize3 == null) {
        break missingId;
      }

      id = R.id.tv_prize3_num;
      TextView tvPrize3Num = rootView.findViewById(R.id.tv_prize3_num);
      if (tvPrize3Num == null) {
        break missingId;
      }

      id = R.id.tv_signin1;
      TextView tvSignin1 = rootView.findViewById(R.id.tv_signin1);
      if (tvSignin1 == null) {
        break missingId;
      }

      id = R.id.tv_signin2;
      TextView tvSignin2 = rootView.findViewById(R.id.tv_signin2);
      if (tvSignin2 == null) {
        break missingId;
      }

      id = R.id.tv_signin3;
      TextView tvSignin3 = rootView.findViewById(R.id.tv_signin3);
      if (tvSignin3 == null) {
        break missingId;
      }

      id = R.id.tv_signin4;
      TextView tvSignin4 = rootView.findViewById(R.id.tv_signin4);
      if (tvSignin4 == null) {
        break missingId;
      }

      id = R.id.tv_signin5;
      TextView tvSignin5 = rootView.findViewById(R.id.tv_signin5);
      if (tvSignin5 == null) {
        break missingId;
      }

      id = R.id.tv_signin6;
      TextView tvSignin6 = rootView.findViewById(R.id.tv_signin6);
      if (tvSignin6 == null) {
        break missingId;
      }

      id = R.id.tv_signin7;
      TextView tvSignin7 = rootView.findViewById(R.id.tv_signin7);
      if (tvSignin7 == null) {
        break missingId;
      }

      // tv_signin_num comes after tv_signin7 because digits sort before the underscore.
      id = R.id.tv_signin_num;
      TextView tvSigninNum = rootView.findViewById(R.id.tv_signin_num);
      if (tvSigninNum == null) {
        break missingId;
      }

      // Requested as View, so this lookup cannot fail on type; only a missing view_red can stop
      // it.
      id = R.id.view_red;
      View viewRed = rootView.findViewById(R.id.view_red);
      if (viewRed == null) {
        break missingId;
      }

      // Reached only after all 48 lookups succeed; the root cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentCheckInBinding((LinearLayout) rootView, clContainerGift, clContainerSignin, ftvHornText, ivBackGift, ivPrize1, ivPrize2, ivPrize3, ivSignin, ivSignin1, ivSignin2, ivSignin3, ivSignin4, ivSignin5, ivSignin6, ivSignin7, llContainerPrize1, llContainerPrize2, llContainerPrize3, llContainerRegular, llContainerSignin1, llContainerSignin2, llContainerSignin3, llContainerSignin4, llContainerSignin5, llContainerSignin6, llContainerSignin7, llHistoryRecord, pbPrize1, pbPrize2, pbPrize3, rvList, srl, tvGetFragFree, tvPrize1, tvPrize1Num, tvPrize2, tvPrize2Num, tvPrize3, tvPrize3Num, tvSignin1, tvSignin2, tvSignin3, tvSignin4, tvSignin5, tvSignin6, tvSignin7, tvSigninNum, viewRed);
    }
    // getResourceName gives package:type/entry form, such as package:id/tv_signin3 for the example
    // above, and the exception thrown is a NullPointerException carrying that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
