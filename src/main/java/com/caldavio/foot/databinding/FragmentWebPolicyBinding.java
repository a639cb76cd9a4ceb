/*
 * Binds the fragment_web_policy layout by finding its title container and included header, then
 * treats the root LinearLayout itself as the web container. bind passes these to the private
 * constructor, and getRoot returns the root. The first ID not found ends in a NullPointerException
 * carrying its resource name.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class FragmentWebPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCommonTitleContainer;

  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  /**
   * Holds the root view itself rather than a looked-up child, so it is identical to the object
   * returned by getRoot().
   */
  @NonNull
  public final LinearLayout llContainerWeb;

  private FragmentWebPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCommonTitleContainer, @NonNull IncludeCommonTitleBinding includeHeader,
      @NonNull LinearLayout llContainerWeb) {
    this.rootView = rootView;
    this.flCommonTitleContainer = flCommonTitleContainer;
    this.includeHeader = includeHeader;
    this.llContainerWeb = llContainerWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own view. When attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_web_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPolicyBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so the throw below reports the one that returned null.
    int id;
    missingId: {
      id = R.id.fl_common_title_container;
      FrameLayout flCommonTitleContainer = rootView.findViewById(id);
      if (flCommonTitleContainer == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // Created only once include_header is known to exist, giving access to the header's child
      // views.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      // The root is reused as the web container, with no findViewById call; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llContainerWeb = (LinearLayout) rootView;

      return new FragmentWebPolicyBinding((LinearLayout) rootView, flCommonTitleContainer,
          binding_includeHeader, llContainerWeb);
    }
    // Reached only by a break; the resource name, for example
    // com.caldavio.foot:id/fl_common_title_container, identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
