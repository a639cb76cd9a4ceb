/*
 * Holds typed references to the fragment_drink_task layout views, including a Lottie animation
 * view and a RecyclerView. Both inflate methods funnel into bind. bind looks up nine children by
 * id in a fixed order and throws a NullPointerException naming the first absent one. The root
 * LinearLayout is stored twice, as rootView and as llDrinkRoot. It is cast rather than looked up,
 * so a root of another type fails with ClassCastException.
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
import com.airbnb.lottie.LottieAnimationView;
import com.caldavio.foot.R;

public final class FragmentDrinkTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view with id btn_click must be a TextView or a subclass. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnClick;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final ImageView ivClock;

  /**
   * Typed as LottieAnimationView, so the view with id iv_hand must be that class or a subclass, or
   * bind fails on the assignment.
   */
  @NonNull
  public final LottieAnimationView ivHand;

  /**
   * Same object as rootView. bind never searches for an id for this field.
   */
  @NonNull
  public final LinearLayout llDrinkRoot;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDrink;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only by bind, with the cast root in both the first and the seventh argument.
   */
  private FragmentDrinkTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClick, @NonNull ImageView ivBack, @NonNull ImageView ivClick, @NonNull ImageView ivClock, @NonNull LottieAnimationView ivHand, @NonNull LinearLayout llDrinkRoot, @NonNull RecyclerView rvContent, @NonNull TextView tvDay, @NonNull TextView tvDrink, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.ivBack = ivBack;
    this.ivClick = ivClick;
    this.ivClock = ivClock;
    this.ivHand = ivHand;
    this.llDrinkRoot = llDrinkRoot;
    this.rvContent = rvContent;
    this.tvDay = tvDay;
    this.tvDrink = tvDrink;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrinkTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrinkTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here and handled below, which lets bind run on the same root in
    // both cases.
    View root = inflater.inflate(R.layout.fragment_drink_task, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrinkTaskBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can name the view whose lookup returned
    // null.
    int id;
    // A failed lookup breaks out of this block, which skips the return below.
    missingId: {
      id = R.id.btn_click;
      TextView btnClick = rootView.findViewById(R.id.btn_click);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_click;
      ImageView ivClick = rootView.findViewById(R.id.iv_click);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = rootView.findViewById(R.id.iv_clock);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      LottieAnimationView ivHand = rootView.findViewById(R.id.iv_hand);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_drink;
      TextView tvDrink = rootView.findViewById(R.id.tv_drink);
      if (tvDrink == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The cast root fills both the root slot and the llDrinkRoot slot. The other nine arguments
      // follow the lookup order above.
      return new FragmentDrinkTaskBinding((LinearLayout) rootView, btnClick, ivBack, ivClick, ivClock, ivHand, (LinearLayout) rootView, rvContent, tvDay, tvDrink, tvTime);
    }
    // Converts the stored id to its resource name for the message. For example, if iv_clock is
    // absent, the first three lookups succeed, id becomes R.id.iv_clock, and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
