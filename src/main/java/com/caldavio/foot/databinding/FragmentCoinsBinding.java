/*
 * Holds typed references to the views of the fragment_coins layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up ten required children by id in a fixed order. It builds the immutable holder only when
 * every child is found, and otherwise throws a NullPointerException naming the first absent id.
 * The root must itself be a ConstraintLayout, because bind casts it instead of looking it up.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.caldavio.foot.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCoinsBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the exact view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the very same object as rootView, because bind passes the cast root for both
   * arguments and never searches for a separate id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvCheckin;

  @NonNull
  public final TextView tvClickForMorecoins;

  @NonNull
  public final TextView tvTaskCompleteDesc;

  @NonNull
  public final TextView tvTaskGoldcoinQty;

  @NonNull
  public final TextView tvTodayGoldcoinQty;

  @NonNull
  public final View viewRed;

  @NonNull
  public final ViewFlipper viewflipper;

  /**
   * Only bind calls this, and it does so after confirming every argument is a non-null view found
   * under the root.
   */
  private FragmentCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivWithdraw, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl, @NonNull TextView tvCheckin, @NonNull TextView tvClickForMorecoins, @NonNull TextView tvTaskCompleteDesc, @NonNull TextView tvTaskGoldcoinQty, @NonNull TextView tvTodayGoldcoinQty, @NonNull View viewRed, @NonNull ViewFlipper viewflipper) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivWithdraw = ivWithdraw;
    this.rvList = rvList;
    this.srl = srl;
    this.tvCheckin = tvCheckin;
    this.tvClickForMorecoins = tvClickForMorecoins;
    this.tvTaskCompleteDesc = tvTaskCompleteDesc;
    this.tvTaskGoldcoinQty = tvTaskGoldcoinQty;
    this.tvTodayGoldcoinQty = tvTodayGoldcoinQty;
    this.viewRed = viewRed;
    this.viewflipper = viewflipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off, so the parent is used only to create layout params.
    // Whether to attach is decided separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_coins, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinsBinding bind(@NonNull View rootView) {
    // Always holds the resource id of the lookup being attempted, so after a break it identifies
    // the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the error path. Reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.iv_withdraw;
      ImageView ivWithdraw = rootView.findViewById(R.id.iv_withdraw);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_checkin;
      TextView tvCheckin = rootView.findViewById(R.id.tv_checkin);
      if (tvCheckin == null) {
        break missingId;
      }

      id = R.id.tv_click_for_morecoins;
      TextView tvClickForMorecoins = rootView.findViewById(R.id.tv_click_for_morecoins);
      if (tvClickForMorecoins == null) {
        break missingId;
      }

      id = R.id.tv_task_complete_desc;
      TextView tvTaskCompleteDesc = rootView.findViewById(R.id.tv_task_complete_desc);
      if (tvTaskCompleteDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_goldcoin_qty;
      TextView tvTaskGoldcoinQty = rootView.findViewById(R.id.tv_task_goldcoin_qty);
      if (tvTaskGoldcoinQty == null) {
        break missingId;
      }

      id = R.id.tv_today_goldcoin_qty;
      TextView tvTodayGoldcoinQty = rootView.findViewById(R.id.tv_today_goldcoin_qty);
      if (tvTodayGoldcoinQty == null) {
        break missingId;
      }

      id = R.id.view_red;
      View viewRed = rootView.findViewById(R.id.view_red);
      if (viewRed == null) {
        break missingId;
      }

      id = R.id.viewflipper;
      ViewFlipper viewflipper = rootView.findViewById(R.id.viewflipper);
      if (viewflipper == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root and once for clRoot. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentCoinsBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivWithdraw, rvList, srl, tvCheckin, tvClickForMorecoins, tvTaskCompleteDesc, tvTaskGoldcoinQty, tvTodayGoldcoinQty, viewRed, viewflipper);
    }
    // Turns the numeric id into a readable resource name for the message. For example, if rv_list
    // is absent, iv_withdraw is found first, then id becomes R.id.rv_list, the break fires, and
    // the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
