/*
 * Maps the medal-detail layout to typed references for its title bar, icon, progress bar and text
 * views. inflate creates the layout, optionally adds it to a parent, and then calls bind. bind
 * finds the views one at a time and wraps the included header in its own binding. It aborts with
 * an exception naming the first id it cannot resolve.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class FragmentMedalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainerGetcoins;

  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvGetCoins;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance comes from bind after all eight lookups have succeeded.
   */
  private FragmentMedalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainerGetcoins, @NonNull IncludeCommonTitleBinding includeHeader,
      @NonNull ImageView ivIcon, @NonNull ProgressBar pb, @NonNull TextView tvGetCoins,
      @NonNull TextView tvProgressDesc, @NonNull TextView tvTaskDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainerGetcoins = flContainerGetcoins;
    this.includeHeader = includeHeader;
    this.ivIcon = ivIcon;
    this.pb = pb;
    this.tvGetCoins = tvGetCoins;
    this.tvProgressDesc = tvProgressDesc;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params during inflation; attaching happens through
    // the explicit addView call below.
    View root = inflater.inflate(R.layout.fragment_medal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedalDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several ids are absent, only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.fl_container_getcoins;
      FrameLayout flContainerGetcoins = rootView.findViewById(id);
      if (flContainerGetcoins == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // Wrapping happens as soon as the include is found, so later failures abandon an
      // already-built nested binding.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_get_coins;
      TextView tvGetCoins = rootView.findViewById(id);
      if (tvGetCoins == null) {
        break missingId;
      }

      id = R.id.tv_progress_desc;
      TextView tvProgressDesc = rootView.findViewById(id);
      if (tvProgressDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = rootView.findViewById(id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's outermost element must be that type or
      // ClassCastException follows.
      return new FragmentMedalDetailBinding((LinearLayout) rootView, flContainerGetcoins,
          binding_includeHeader, ivIcon, pb, tvGetCoins, tvProgressDesc, tvTaskDesc, tvTitle);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
