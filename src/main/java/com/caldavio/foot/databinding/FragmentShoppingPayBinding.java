/*
 * Holds typed references to every view in the fragment_shopping_pay layout so callers can use them
 * without their own lookups. Either inflate variant builds the view tree and hands its root to
 * bind. bind looks up each required ID in turn, wraps the included header in its own
 * IncludeCommonTitleBinding, and passes the found views to the private constructor. If a lookup
 * returns null, bind stops and throws a NullPointerException naming that ID, so a binding exists
 * only when every field is filled. The root must be a RelativeLayout, and getRoot returns it.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class FragmentShoppingPayBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot as ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the include_header subtree rather than a plain View, so the header's
   * own child views are reached through this object.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final LinearLayout llPoint1;

  @NonNull
  public final LinearLayout llPoint2;

  @NonNull
  public final RelativeLayout rlBot;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllowancePrice;

  @NonNull
  public final TextView tvChallengePrice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayPoint;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAllowance;

  @NonNull
  public final TextView tvTitleChallenge;

  @NonNull
  public final TextView tvTitleFare;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewBgTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found and is non-null.
   */
  private FragmentShoppingPayBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeCommonTitleBinding includeHeader, @NonNull ImageView ivEdit,
      @NonNull ImageView ivGood, @NonNull ImageView ivLocation, @NonNull ImageView ivPay,
      @NonNull LinearLayout llPoint1, @NonNull LinearLayout llPoint2, @NonNull RelativeLayout rlBot,
      @NonNull RelativeLayout rlInfo, @NonNull TextView tvAddress,
      @NonNull TextView tvAllowancePrice, @NonNull TextView tvChallengePrice,
      @NonNull TextView tvCount, @NonNull TextView tvFare, @NonNull TextView tvName,
      @NonNull TextView tvPayPoint, @NonNull TextView tvPhoneNum, @NonNull TextView tvPrice,
      @NonNull TextView tvRefund, @NonNull TextView tvTitle, @NonNull TextView tvTitleAllowance,
      @NonNull TextView tvTitleChallenge, @NonNull TextView tvTitleFare,
      @NonNull TextView tvTitlePrice, @NonNull TextView tvTotalPrice, @NonNull View viewBgTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivEdit = ivEdit;
    this.ivGood = ivGood;
    this.ivLocation = ivLocation;
    this.ivPay = ivPay;
    this.llPoint1 = llPoint1;
    this.llPoint2 = llPoint2;
    this.rlBot = rlBot;
    this.rlInfo = rlInfo;
    this.tvAddress = tvAddress;
    this.tvAllowancePrice = tvAllowancePrice;
    this.tvChallengePrice = tvChallengePrice;
    this.tvCount = tvCount;
    this.tvFare = tvFare;
    this.tvName = tvName;
    this.tvPayPoint = tvPayPoint;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPrice = tvPrice;
    this.tvRefund = tvRefund;
    this.tvTitle = tvTitle;
    this.tvTitleAllowance = tvTitleAllowance;
    this.tvTitleChallenge = tvTitleChallenge;
    this.tvTitleFare = tvTitleFare;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTotalPrice = tvTotalPrice;
    this.viewBgTitle = viewBgTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view stays detached and no container is used to build its
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this layout's own top view; passing parent still lets
    // the inflater build LayoutParams suited to it. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shopping_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingPayBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the view that came back null and
    // the error message can name it.
    int id;
    // Labelled block: a failed lookup breaks out to the throw below, and full success returns from
    // inside it.
    missingId: {
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      // Unlike the other checks, a missing include_header does not break; control falls past the
      // end of this if and of the block, and reaches the throw with id still set to
      // include_header.
      if (includeHeader != null) {
        // The header's binding is made from its subtree before any of the remaining IDs in this
        // layout are checked.
        IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);
        id = R.id.iv_edit;
        ImageView ivEdit = rootView.findViewById(id);
        if (ivEdit == null) {
          break missingId;
        }

        id = R.id.iv_good;
        ImageView ivGood = rootView.findViewById(id);
        if (ivGood == null) {
          break missingId;
        }

        id = R.id.iv_location;
        ImageView ivLocation = rootView.findViewById(id);
        if (ivLocation == null) {
          break missingId;
        }

        id = R.id.iv_pay;
        ImageView ivPay = rootView.findViewById(id);
        if (ivPay == null) {
          break missingId;
        }

        id = R.id.ll_point1;
        LinearLayout llPoint1 = rootView.findViewById(id);
        if (llPoint1 == null) {
          break missingId;
        }

        id = R.id.ll_point2;
        LinearLayout llPoint2 = rootView.findViewById(id);
        if (llPoint2 == null) {
          break missingId;
        }

        id = R.id.rl_bot;
        RelativeLayout rlBot = rootView.findViewById(id);
        if (rlBot == null) {
          break missingId;
        }

        id = R.id.rl_info;
        RelativeLayout rlInfo = rootView.findViewById(id);
        if (rlInfo == null) {
          break missingId;
        }

        id = R.id.tv_address;
        TextView tvAddress = rootView.findViewById(id);
        if (tvAddress == null) {
          break missingId;
        }

        id = R.id.tv_allowance_price;
        TextView tvAllowancePrice = rootView.findViewById(id);
        if (tvAllowancePrice == null) {
          break missingId;
        }

        id = R.id.tv_challenge_price;
        TextView tvChallengePrice = rootView.findViewById(id);
        if (tvChallengePrice == null) {
          break missingId;
        }

        id = R.id.tv_count;
        TextView tvCount = rootView.findViewById(id);
        if (tvCount == null) {
          break missingId;
        }

        id = R.id.tv_fare;
        TextView tvFare = rootView.findViewById(id);
        if (tvFare == null) {
          break missingId;
        }

        id = R.id.tv_name;
        TextView tvName = rootView.findViewById(id);
        if (tvName == null) {
          break missingId;
        }

        id = R.id.tv_pay_point;
        TextView tvPayPoint = rootView.findViewById(id);
        if (tvPayPoint == null) {
          break missingId;
        }

        id = R.id.tv_phone_num;
        TextView tvPhoneNum = rootView.findViewById(id);
        if (tvPhoneNum == null) {
          break missingId;
        }

        id = R.id.tv_price;
        TextView tvPrice = rootView.findViewById(id);
        if (tvPrice == null) {
          break missingId;
        }

        id = R.id.tv_refund;
        TextView tvRefund = rootView.findViewById(id);
        if (tvRefund == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.tv_title_allowance;
        TextView tvTitleAllowance = rootView.findViewById(id);
        if (tvTitleAllowance == null) {
          break missingId;
        }

        id = R.id.tv_title_challenge;
        TextView tvTitleChallenge = rootView.findViewById(id);
        if (tvTitleChallenge == null) {
          break missingId;
        }

        id = R.id.tv_title_fare;
        TextView tvTitleFare = rootView.findViewById(id);
        if (tvTitleFare == null) {
          break missingId;
        }

        id = R.id.tv_title_price;
        TextView tvTitlePrice = rootView.findViewById(id);
        if (tvTitlePrice == null) {
          break missingId;
        }

        id = R.id.tv_total_price;
        TextView tvTotalPrice = rootView.findViewById(id);
        if (tvTotalPrice == null) {
          break missingId;
        }

        id = R.id.view_bg_title;
        View viewBgTitle = rootView.findViewById(id);
        if (viewBgTitle == null) {
          break missingId;
        }

        id = R.id.view_line;
        View viewLine = rootView.findViewById(id);
        if (viewLine == null) {
          break missingId;
        }

        // The cast requires the layout's top element to be a RelativeLayout; any other type throws
        // ClassCastException here, even after every lookup has passed.
        return new FragmentShoppingPayBinding((RelativeLayout) rootView, binding_includeHeader,
            ivEdit, ivGood, ivLocation, ivPay, llPoint1, llPoint2, rlBot, rlInfo, tvAddress,
            tvAllowancePrice, tvChallengePrice, tvCount, tvFare, tvName, tvPayPoint, tvPhoneNum,
            tvPrice, tvRefund, tvTitle, tvTitleAllowance, tvTitleChallenge, tvTitleFare,
            tvTitlePrice, tvTotalPrice, viewBgTitle, viewLine);
      }
    }
    // Reached only after a failed lookup; getResourceName turns the numeric id into its full name,
    // for example com.caldavio.foot:id/tv_price when tv_price was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no binding with a null field is ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
