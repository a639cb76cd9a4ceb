/*
 * Holds typed references to the fragment_shopping layout: a LinearLayout root, which is also
 * exposed as llRoot, a back image, a RecyclerView inside a SmartRefreshLayout and four text views.
 * Both inflate overloads end in bind, which looks up the seven child views in order and throws,
 * naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.caldavio.foot.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonBack;

  /**
   * Refers to the same object as the private root; bind does no lookup for it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCommonRight;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvMyOrder;

  private FragmentShoppingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCommonBack, @NonNull LinearLayout llRoot, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl, @NonNull TextView tvCoin, @NonNull TextView tvCommonRight, @NonNull TextView tvCoupon, @NonNull TextView tvMyOrder) {
    this.rootView = rootView;
    this.ivCommonBack = ivCommonBack;
    this.llRoot = llRoot;
    this.rvList = rvList;
    this.srl = srl;
    this.tvCoin = tvCoin;
    this.tvCommonRight = tvCommonRight;
    this.tvCoupon = tvCoupon;
    this.tvMyOrder = tvMyOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view manually so the parent's layout parameters still apply;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the error path below, with id holding the ID being searched at
    // that moment.
    missingId: {
      id = R.id.iv_common_back;
      ImageView ivCommonBack = rootView.findViewById(R.id.iv_common_back);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      // A view with this ID but of another class throws ClassCastException at this assignment
      // rather than the missing-ID error.
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(R.id.tv_coin);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_common_right;
      TextView tvCommonRight = rootView.findViewById(R.id.tv_common_right);
      if (tvCommonRight == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = rootView.findViewById(R.id.tv_my_order);
      if (tvMyOrder == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llRoot; if it is not a
      // LinearLayout, both casts fail with ClassCastException.
      return new FragmentShoppingBinding((LinearLayout) rootView, ivCommonBack, (LinearLayout) rootView, rvList, srl, tvCoin, tvCommonRight, tvCoupon, tvMyOrder);
    }
    // If the last lookup failed, the message ends in com.caldavio.foot:id/tv_my_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
