/*
 * Gives typed access to the views of the include_common_title layout: a back image, a title text
 * and a divider line, all under a ConstraintLayout root. inflate builds the layout and hands it to
 * bind. bind finds each required view by id and throws, naming the first missing one.
 * FragmentShoppingDetailBinding.bind calls bind on its included header view, so a fault in the
 * header shows up when the outer screen is bound.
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

public final class IncludeCommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCommonTitleContainer;

  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final View viewLineCommon;

  private IncludeCommonTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCommonTitleContainer, @NonNull ImageView ivCommonBack, @NonNull TextView tvCommonTitle, @NonNull View viewLineCommon) {
    this.rootView = rootView;
    this.clCommonTitleContainer = clCommonTitleContainer;
    this.ivCommonBack = ivCommonBack;
    this.tvCommonTitle = tvCommonTitle;
    this.viewLineCommon = viewLineCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand. If attachToParent is true with a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, title, line. id always holds the current id, so a break
    // reports the view that was being searched for.
    missingId: {
      id = R.id.iv_common_back;
      ImageView ivCommonBack = rootView.findViewById(R.id.iv_common_back);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = rootView.findViewById(R.id.tv_common_title);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.view_line_common;
      View viewLineCommon = rootView.findViewById(R.id.view_line_common);
      if (viewLineCommon == null) {
        break missingId;
      }

      // The root is passed twice because clCommonTitleContainer is the root itself and needs no
      // lookup. A root that is not a ConstraintLayout throws a ClassCastException here.
      return new IncludeCommonTitleBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivCommonBack, tvCommonTitle, viewLineCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing view, in the "package:id/name"
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
