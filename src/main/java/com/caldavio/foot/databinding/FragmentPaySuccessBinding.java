/*
 * Binds the fragment_pay_success layout, whose LinearLayout root is exposed both through getRoot
 * and as llRoot, together with a time text view and a nested title binding. bind checks only two
 * ids, and any failure reports the first missing one.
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

public final class FragmentPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTime;

  private FragmentPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonTitleBinding includeHeader, @NonNull LinearLayout llRoot,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.llRoot = llRoot;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; an attach with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // The included view is wrapped by IncludeCommonTitleBinding.bind; an exception from that
      // call propagates as is, not as the missing-id message below.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      // The root itself serves as llRoot, so no id check is needed; a root that is not a
      // LinearLayout fails this cast with ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentPaySuccessBinding((LinearLayout) rootView, binding_includeHeader, llRoot,
          tvTime);
    }
    // Only include_header or tv_time can be named here, since they are the only ids assigned
    // before a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
