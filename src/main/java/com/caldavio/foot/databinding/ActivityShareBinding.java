/*
 * Binds the activity_share layout, rooted in a ConstraintLayout, to two image views and a cancel
 * text view. The inflate overloads build the tree and delegate to bind. bind resolves the three
 * views by ID in field order and only constructs the holder once all are present. A missing view
 * ends binding with a NullPointerException naming the first absent ID.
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

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSharePyq;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSharePyq,
      @NonNull ImageView ivShareWechat, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivSharePyq = ivSharePyq;
    this.ivShareWechat = ivShareWechat;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. Attachment follows
    // as a separate addView call.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each ID is recorded in id just before its lookup. For example, if iv_share_wechat is absent,
    // id ends as R.id.iv_share_wechat and that name goes into the exception, while tv_cancel is
    // never searched.
    missingId: {
      id = R.id.iv_share_pyq;
      ImageView ivSharePyq = rootView.findViewById(R.id.iv_share_pyq);
      if (ivSharePyq == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView ivShareWechat = rootView.findViewById(R.id.iv_share_wechat);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityShareBinding((ConstraintLayout) rootView, ivSharePyq, ivShareWechat,
          tvCancel);
    }
    // Converts the failing ID to its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
