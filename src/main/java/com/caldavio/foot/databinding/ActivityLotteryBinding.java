/*
 * Binds the activity_lottery layout, rooted in a RelativeLayout, to seven AppCompat views: four
 * image views and three text views. inflate builds the tree, with optional attachment to a parent,
 * and then calls bind. bind finds each view by ID in declaration order and returns an immutable
 * holder. If any lookup returns null, bind throws a NullPointerException whose message carries the
 * resource name of the first missing view, and no partial holder is ever returned.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class ActivityLotteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All the image fields are AppCompatImageView, so each matching element in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLottery;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivRule;

  /**
   * Text fields use AppCompatTextView, and a plain TextView under one of these IDs would fail the
   * typed assignment with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvTimes;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityLotteryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLottery,
      @NonNull AppCompatImageView ivRecord, @NonNull AppCompatImageView ivRule,
      @NonNull AppCompatTextView tvRecord, @NonNull AppCompatTextView tvTimes,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLottery = ivLottery;
    this.ivRecord = ivRecord;
    this.ivRule = ivRule;
    this.tvRecord = tvRecord;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same tree as attaching
    // during inflation. It also ensures bind always receives the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // id is reassigned before every lookup, so at any break it names the view that just failed.
    // For example, with tv_times missing, the six checks before it pass, id is R.id.tv_times, and
    // the message reads "Missing required view with ID: " followed by that resource's full name.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_lottery;
      AppCompatImageView ivLottery = rootView.findViewById(R.id.iv_lottery);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.iv_record;
      AppCompatImageView ivRecord = rootView.findViewById(R.id.iv_record);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      AppCompatImageView ivRule = rootView.findViewById(R.id.iv_rule);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.tv_record;
      AppCompatTextView tvRecord = rootView.findViewById(R.id.tv_record);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_times;
      AppCompatTextView tvTimes = rootView.findViewById(R.id.tv_times);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast throws ClassCastException if
      // the layout's top element is not a RelativeLayout.
      return new ActivityLotteryBinding((RelativeLayout) rootView, ivBack, ivLottery, ivRecord,
          ivRule, tvRecord, tvTimes, tvTitle);
    }
    // An unknown ID here would make getResourceName throw Resources.NotFoundException instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
