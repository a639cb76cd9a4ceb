/*
 * Binds the activity_tab_record layout, rooted in a LinearLayout, to an included header, a
 * TabLayout and a ViewPager2. inflate creates the tree and calls bind. bind first locates the
 * include_header view and wraps it with IncludeCommonTitleBinding.bind, then finds the tab bar and
 * the pager by ID. Any missing view stops binding with a NullPointerException that names the first
 * absent ID.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caldavio.foot.R;

public final class ActivityTabRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the header's binding object, not its root view.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 vpContainer;

  private ActivityTabRecordBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonTitleBinding includeHeader, @NonNull TabLayout tablayout,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.tablayout = tablayout;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must place the returned root, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to the parent is done separately below, and requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tab_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabRecordBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Because id is set before each lookup, breaking out reports the exact view that failed. For
    // example, if tablayout is absent, id is R.id.tablayout and vp_container is never searched.
    missingId: {
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(R.id.include_header);
      if (includeHeader == null) {
        break missingId;
      }
      // Runs only after include_header was found, and before the tab and pager lookups. So an
      // exception from binding the header comes ahead of any later missing-ID report.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(R.id.tablayout);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = rootView.findViewById(R.id.vp_container);
      if (vpContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise it throws ClassCastException.
      return new ActivityTabRecordBinding((LinearLayout) rootView, binding_includeHeader, tablayout,
          vpContainer);
    }
    // The full resource name of the first missing ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
