/*
 * Binds the views of layout_notification_service, a LinearLayout root holding a FrameLayout
 * container, an app icon, and coin and step text views. inflate builds the tree, adds it to parent
 * only when asked, and calls bind. bind looks up fl_container, iv_app_icon, tv_coins_count and
 * tv_step in that order and builds the holder only if all four exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class LayoutNotificationServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvStep;

  /**
   * Private; reached only from bind with all four views non-null.
   */
  private LayoutNotificationServiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivAppIcon,
      @NonNull TextView tvCoinsCount, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivAppIcon = ivAppIcon;
    this.tvCoinsCount = tvCoinsCount;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params of the parent's type. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_notification_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationServiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id tracks the lookup in progress. For example, if iv_app_icon and tv_step are both absent,
    // the break happens at iv_app_icon, so only that ID is reported.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = (ImageView) rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_coins_count;
      TextView tvCoinsCount = (TextView) rootView.findViewById(id);
      if (tvCoinsCount == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = (TextView) rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      // Each child cast must match the XML element's class, and the root must be a LinearLayout. A
      // mismatch throws ClassCastException instead of the missing-view exception.
      return new LayoutNotificationServiceBinding((LinearLayout) rootView, flContainer, ivAppIcon,
          tvCoinsCount, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
