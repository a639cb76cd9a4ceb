/*
 * Typed view holder for dialog_gold_coin_gains: a LinearLayout root, two ImageViews (iv_dissmis,
 * iv_title) and two TextViews (tv_double_get, tv_title). inflate creates the layout and hands its
 * root to bind, which either returns the filled holder or throws a NullPointerException naming the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import com.caldavio.foot.R;

public final class DialogGoldCoinGainsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDissmis;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvDoubleGet;

  @NonNull
  public final TextView tvTitle;

  private DialogGoldCoinGainsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDissmis, @NonNull ImageView ivTitle, @NonNull TextView tvDoubleGet, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDissmis = ivDissmis;
    this.ivTitle = ivTitle;
    this.tvDoubleGet = tvDoubleGet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldCoinGainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldCoinGainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that adding the root happens only through the addView below,
    // when attachToParent asks for it.
    View root = inflater.inflate(R.layout.dialog_gold_coin_gains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldCoinGainsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the alphabetical order of the id names, and the error names the first miss in
    // that order: with both iv_title and tv_title absent, the message names iv_title.
    missingId: {
      id = R.id.iv_dissmis;
      ImageView ivDissmis = rootView.findViewById(R.id.iv_dissmis);
      if (ivDissmis == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_double_get;
      TextView tvDoubleGet = rootView.findViewById(R.id.tv_double_get);
      if (tvDoubleGet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all four
      // lookups have passed.
      return new DialogGoldCoinGainsBinding((LinearLayout) rootView, ivDissmis, ivTitle, tvDoubleGet, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
