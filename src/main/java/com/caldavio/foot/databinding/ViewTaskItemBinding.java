/*
 * Gives typed access to the icon and three text views of the view_task_item layout, which has a
 * ConstraintLayout root. Callers get a binding from inflate, which creates the layout and
 * delegates to bind, or from bind on a root already inflated elsewhere. bind checks each child in
 * order and throws a NullPointerException naming the first one that is missing, so any binding it
 * returns has all four fields set.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class ViewTaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTitle;

  private ViewTaskItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvQty, @NonNull TextView tvStatusDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvQty = tvQty;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so addView below is the only place the
    // root joins parent, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Each lookup writes id before searching, so when the block is left early, id points at the
    // view that failed.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The order iv_icon, tv_qty, tv_status_desc, tv_title decides which id is reported when
      // several are absent.
      id = R.id.tv_qty;
      TextView tvQty = (TextView) rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = (TextView) rootView.findViewById(id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // after all the lookups have passed.
      return new ViewTaskItemBinding((ConstraintLayout) rootView, ivIcon, tvQty, tvStatusDesc,
          tvTitle);
    }
    // For example, a root missing only tv_title gets through three lookups, and id stays at
    // tv_title for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
