/*
 * Binds the activity_exchange_record layout, rooted in a RelativeLayout. The inflate overloads
 * build the view tree and pass it to bind, which finds eleven required child views by ID in a
 * fixed order and stores them in final fields. The included header is wrapped in its own
 * IncludeCommonTitleBinding instead of being kept as a raw View. If any view is absent,
 * construction stops with a NullPointerException that names the first missing ID, so callers
 * either get a fully populated holder or none.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class ActivityExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * This field holds the binding built by IncludeCommonTitleBinding.bind from the include_header
   * view, not the view itself.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlBot;

  @NonNull
  public final TextView tabConsume;

  @NonNull
  public final TextView tabGet;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvMoreCoin;

  /**
   * Typed as plain View, so whatever view class sits under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ActivityExchangeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull IncludeCommonTitleBinding includeHeader,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout rlBot, @NonNull TextView tabConsume,
      @NonNull TextView tabGet, @NonNull TextView tvCoin, @NonNull TextView tvCoupon,
      @NonNull TextView tvExchange, @NonNull TextView tvMoreCoin, @NonNull View viewLine) {
    this.rootView = rootView;
    this.container = container;
    this.includeHeader = includeHeader;
    this.llInfo = llInfo;
    this.rlBot = rlBot;
    this.tabConsume = tabConsume;
    this.tabGet = tabGet;
    this.tvCoin = tvCoin;
    this.tvCoupon = tvCoupon;
    this.tvExchange = tvExchange;
    this.tvMoreCoin = tvMoreCoin;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and attaching is done manually below. Passing a null parent
    // with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecordBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // failed, and reaching the return means all eleven were found. For example, if only tv_coupon
    // is absent, the checks through tv_coin pass, id becomes R.id.tv_coupon, and the exception
    // names that ID.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = rootView.findViewById(R.id.include_header);
      if (includeHeader == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception raised while binding the header
      // surfaces before a later missing ID could be reported.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rl_bot;
      RelativeLayout rlBot = rootView.findViewById(R.id.rl_bot);
      if (rlBot == null) {
        break missingId;
      }

      id = R.id.tab_consume;
      TextView tabConsume = rootView.findViewById(R.id.tab_consume);
      if (tabConsume == null) {
        break missingId;
      }

      id = R.id.tab_get;
      TextView tabGet = rootView.findViewById(R.id.tab_get);
      if (tabGet == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(R.id.tv_coin);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(R.id.tv_exchange);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_more_coin;
      TextView tvMoreCoin = rootView.findViewById(R.id.tv_more_coin);
      if (tvMoreCoin == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ActivityExchangeRecordBinding((RelativeLayout) rootView, container,
          binding_includeHeader, llInfo, rlBot, tabConsume, tabGet, tvCoin, tvCoupon, tvExchange,
          tvMoreCoin, viewLine);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, and throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
