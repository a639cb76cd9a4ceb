/*
 * Turns the level-selection layout into typed references to its views. Callers either inflate the
 * layout with one of the inflate overloads or pass an existing view tree to bind. bind looks up
 * each required view by id, in a fixed order, and stops at the first one that is absent. It then
 * throws an exception naming that id, so callers get either a fully populated object or no object
 * at all. The two inflate overloads end by calling bind, so they share the same check.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caldavio.foot.R;

public final class FragmentLevelSelectBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed out by getRoot; bind casts whatever view it receives to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView clHighLevel;

  @NonNull
  public final CardView clLowLevel;

  @NonNull
  public final RelativeLayout flAdContainer;

  /**
   * Holds a nested binding for the included title layout rather than the raw view, so that
   * layout's own views can be reached through it.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final LinearLayout llLiquan;

  @NonNull
  public final View phHelper;

  /**
   * Unlike in the mine-screen binding, this refresh layout is a descendant found by id, not the
   * root itself.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvHighLevel;

  @NonNull
  public final TextView tvHighLevelFootStep;

  @NonNull
  public final TextView tvHighLevelWillGet;

  @NonNull
  public final TextView tvHighLevelWillGetCount;

  @NonNull
  public final TextView tvLowLevel;

  @NonNull
  public final TextView tvLowLevelFootStep;

  @NonNull
  public final TextView tvLowLevelWillGet;

  @NonNull
  public final TextView tvLowLevelWillGetCount;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches it only after every
   * lookup has returned non-null.
   */
  private FragmentLevelSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull CardView clHighLevel,
      @NonNull CardView clLowLevel, @NonNull RelativeLayout flAdContainer,
      @NonNull IncludeCommonTitleBinding includeHeader, @NonNull LinearLayout llLiquan,
      @NonNull View phHelper, @NonNull SmartRefreshLayout srl, @NonNull TextView tvHighLevel,
      @NonNull TextView tvHighLevelFootStep, @NonNull TextView tvHighLevelWillGet,
      @NonNull TextView tvHighLevelWillGetCount, @NonNull TextView tvLowLevel,
      @NonNull TextView tvLowLevelFootStep, @NonNull TextView tvLowLevelWillGet,
      @NonNull TextView tvLowLevelWillGetCount) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clHighLevel = clHighLevel;
    this.clLowLevel = clLowLevel;
    this.flAdContainer = flAdContainer;
    this.includeHeader = includeHeader;
    this.llLiquan = llLiquan;
    this.phHelper = phHelper;
    this.srl = srl;
    this.tvHighLevel = tvHighLevel;
    this.tvHighLevelFootStep = tvHighLevelFootStep;
    this.tvHighLevelWillGet = tvHighLevelWillGet;
    this.tvHighLevelWillGetCount = tvHighLevelWillGetCount;
    this.tvLowLevel = tvLowLevel;
    this.tvLowLevelFootStep = tvLowLevelFootStep;
    this.tvLowLevelWillGet = tvLowLevelWillGet;
    this.tvLowLevelWillGetCount = tvLowLevelWillGetCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params resolved against a container and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params suited to
    // that parent, while attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_level_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads funnel through bind, so an inflated layout that lacks a required id fails
    // here just like a hand-built tree would.
    return bind(root);
  }

  @NonNull
  public static FragmentLevelSelectBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names exactly the view
    // that was missing.
    int id;
    // Any break out of this labeled block skips the constructor call and lands on the exception
    // code after the block.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_high_level;
      CardView clHighLevel = rootView.findViewById(id);
      if (clHighLevel == null) {
        break missingId;
      }

      id = R.id.cl_low_level;
      CardView clLowLevel = rootView.findViewById(id);
      if (clLowLevel == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      RelativeLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the remaining lookups
      // run.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.ll_liquan;
      LinearLayout llLiquan = rootView.findViewById(id);
      if (llLiquan == null) {
        break missingId;
      }

      id = R.id.ph_helper;
      View phHelper = rootView.findViewById(id);
      if (phHelper == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_high_level;
      TextView tvHighLevel = rootView.findViewById(id);
      if (tvHighLevel == null) {
        break missingId;
      }

      id = R.id.tv_high_level_foot_step;
      TextView tvHighLevelFootStep = rootView.findViewById(id);
      if (tvHighLevelFootStep == null) {
        break missingId;
      }

      id = R.id.tv_high_level_will_get;
      TextView tvHighLevelWillGet = rootView.findViewById(id);
      if (tvHighLevelWillGet == null) {
        break missingId;
      }

      id = R.id.tv_high_level_will_get_count;
      TextView tvHighLevelWillGetCount = rootView.findViewById(id);
      if (tvHighLevelWillGetCount == null) {
        break missingId;
      }

      id = R.id.tv_low_level;
      TextView tvLowLevel = rootView.findViewById(id);
      if (tvLowLevel == null) {
        break missingId;
      }

      id = R.id.tv_low_level_foot_step;
      TextView tvLowLevelFootStep = rootView.findViewById(id);
      if (tvLowLevelFootStep == null) {
        break missingId;
      }

      id = R.id.tv_low_level_will_get;
      TextView tvLowLevelWillGet = rootView.findViewById(id);
      if (tvLowLevelWillGet == null) {
        break missingId;
      }

      id = R.id.tv_low_level_will_get_count;
      TextView tvLowLevelWillGetCount = rootView.findViewById(id);
      if (tvLowLevelWillGetCount == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException even if every id was found.
      return new FragmentLevelSelectBinding((LinearLayout) rootView, clContainer, clHighLevel,
          clLowLevel, flAdContainer, binding_includeHeader, llLiquan, phHelper, srl, tvHighLevel,
          tvHighLevelFootStep, tvHighLevelWillGet, tvHighLevelWillGetCount, tvLowLevel,
          tvLowLevelFootStep, tvLowLevelWillGet, tvLowLevelWillGetCount);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing srl yields a
    // message ending in id/srl.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
