/*
 * Binds the marquee text view of layout_marquee under a FrameLayout root. inflate builds the tree,
 * optionally adds it to a parent, and calls bind. bind returns a holder only when tv_marquee
 * exists and otherwise throws a NullPointerException naming that ID.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class LayoutMarqueeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMarquee;

  /**
   * Private; only bind creates instances, with both arguments already non-null.
   */
  private LayoutMarqueeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMarquee) {
    this.rootView = rootView;
    this.tvMarquee = tvMarquee;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Any attaching is done by the next step's
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarqueeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The single lookup means a break can only occur with id set to R.id.tv_marquee.
    missingId: {
      id = R.id.tv_marquee;
      TextView tvMarquee = (TextView) rootView.findViewById(id);
      if (tvMarquee == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even though tv_marquee
      // was found.
      return new LayoutMarqueeBinding((FrameLayout) rootView, tvMarquee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
