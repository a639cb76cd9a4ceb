/*
 * Binds the three text views of layout_item_body_month_signup to a typed holder whose root is a
 * LinearLayout. inflate builds the view tree without attaching it, adds it to parent only when
 * asked, and then delegates to bind. bind looks up tv_other_desc, tv_small_title and tv_step_count
 * in that order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class LayoutItemBodyMonthSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOtherDesc;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvStepCount;

  /**
   * Private; reached only from bind after all three lookups have succeeded.
   */
  private LayoutItemBodyMonthSignupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOtherDesc, @NonNull TextView tvSmallTitle, @NonNull TextView tvStepCount) {
    this.rootView = rootView;
    this.tvOtherDesc = tvOtherDesc;
    this.tvSmallTitle = tvSmallTitle;
    this.tvStepCount = tvStepCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBodyMonthSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBodyMonthSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of the parent's
    // type. attachToParent true requires a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_item_body_month_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBodyMonthSignupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves id at the missing view's ID. For example, if only tv_step_count is absent,
    // the first two lookups pass and the message names tv_step_count.
    missingId: {
      id = R.id.tv_other_desc;
      TextView tvOtherDesc = (TextView) rootView.findViewById(id);
      if (tvOtherDesc == null) {
        break missingId;
      }

      id = R.id.tv_small_title;
      TextView tvSmallTitle = (TextView) rootView.findViewById(id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_count;
      TextView tvStepCount = (TextView) rootView.findViewById(id);
      if (tvStepCount == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, after the child checks, so a different root type
      // throws ClassCastException only when all children exist.
      return new LayoutItemBodyMonthSignupBinding((LinearLayout) rootView, tvOtherDesc,
          tvSmallTitle, tvStepCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
