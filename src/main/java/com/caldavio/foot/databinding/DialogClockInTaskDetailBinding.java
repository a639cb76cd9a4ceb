/*
 * Wraps the dialog_clock_in_task_detail layout, holding its ConstraintLayout root and seven
 * required children as final fields, among them a RecyclerView and three TextViews. Either inflate
 * overload inflates the layout and passes its root to bind. bind resolves the children by id in
 * declaration order, stops at the first one absent and reports it by resource name in a
 * NullPointerException. Because bind is the sole caller of the private constructor, a returned
 * binding never holds a null child reference.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class DialogClockInTaskDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainerBuqian;

  @NonNull
  public final ImageView ivDissmis;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Only the reference is stored; nothing in this class configures the list.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLeftBuqian;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalBuqianCount;

  private DialogClockInTaskDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainerBuqian, @NonNull ImageView ivDissmis,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rvList,
      @NonNull TextView tvLeftBuqian, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalBuqianCount) {
    this.rootView = rootView;
    this.flContainerBuqian = flContainerBuqian;
    this.ivDissmis = ivDissmis;
    this.llContainer = llContainer;
    this.rvList = rvList;
    this.tvLeftBuqian = tvLeftBuqian;
    this.tvTitle = tvTitle;
    this.tvTotalBuqianCount = tvTotalBuqianCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockInTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root's layout_* attributes are not
    // converted into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockInTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_clock_in_task_detail, parent, false);
    // Adding to parent by hand, instead of letting inflate attach, keeps root as the layout's top
    // view; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockInTaskDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_container_buqian;
      FrameLayout flContainerBuqian = rootView.findViewById(id);
      if (flContainerBuqian == null) {
        break missingId;
      }

      id = R.id.iv_dissmis;
      ImageView ivDissmis = rootView.findViewById(id);
      if (ivDissmis == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // Each null check breaks out at once, so later ids such as tv_title are never looked up once
      // an earlier one is missing.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_left_buqian;
      TextView tvLeftBuqian = rootView.findViewById(id);
      if (tvLeftBuqian == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_buqian_count;
      TextView tvTotalBuqianCount = rootView.findViewById(id);
      if (tvTotalBuqianCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when every child was found.
      return new DialogClockInTaskDetailBinding((ConstraintLayout) rootView, flContainerBuqian,
          ivDissmis, llContainer, rvList, tvLeftBuqian, tvTitle, tvTotalBuqianCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
