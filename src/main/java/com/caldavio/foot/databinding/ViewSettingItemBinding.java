/*
 * Gives typed access to the views of the view_setting_item layout: an arrow image, a MySwitch, and
 * two text views under a ConstraintLayout root. inflate builds the layout and passes its root to
 * bind, which looks up each child in a fixed order and constructs the binding only when every
 * lookup succeeds. A missing child ends bind with a NullPointerException carrying the resource
 * name of the first id not found.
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
import com.caldavio.foot.ui.view.MySwitch;

public final class ViewSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSettingArrowRight;

  /**
   * The field has the project's MySwitch type, so the layout must use that class for
   * switch_setting.
   */
  @NonNull
  public final MySwitch switchSetting;

  @NonNull
  public final TextView tvSettingName;

  @NonNull
  public final TextView tvSwitchHelper;

  private ViewSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSettingArrowRight, @NonNull MySwitch switchSetting,
      @NonNull TextView tvSettingName, @NonNull TextView tvSwitchHelper) {
    this.rootView = rootView;
    this.ivSettingArrowRight = ivSettingArrowRight;
    this.switchSetting = switchSetting;
    this.tvSettingName = tvSettingName;
    this.tvSwitchHelper = tvSwitchHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not added to any view group, and the caller must
    // attach getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // All four lookups sit inside this labelled block, so a single error path after it serves
    // every missing view.
    missingId: {
      id = R.id.iv_setting_arrow_right;
      ImageView ivSettingArrowRight = (ImageView) rootView.findViewById(id);
      if (ivSettingArrowRight == null) {
        break missingId;
      }

      id = R.id.switch_setting;
      // A view with this id that is not a MySwitch throws ClassCastException here, not the
      // missing-view error below.
      MySwitch switchSetting = (MySwitch) rootView.findViewById(id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      TextView tvSettingName = (TextView) rootView.findViewById(id);
      if (tvSettingName == null) {
        break missingId;
      }

      id = R.id.tv_switch_helper;
      TextView tvSwitchHelper = (TextView) rootView.findViewById(id);
      if (tvSwitchHelper == null) {
        break missingId;
      }

      // Constructing the binding only here keeps the rule that a binding never holds a null child.
      return new ViewSettingItemBinding((ConstraintLayout) rootView, ivSettingArrowRight,
          switchSetting, tvSettingName, tvSwitchHelper);
    }
    // With the arrow and switch found but tv_setting_name absent, id is tv_setting_name, and the
    // exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
