/*
 * Binds the fragment_web_pay layout, which needs only two lookups: the title container and the
 * included header. bind hands both, plus the root, to the private constructor. The root also
 * serves as the web container, and a missing ID ends in a NullPointerException naming it.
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

public final class FragmentWebPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCommonTitleContainer;

  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  /**
   * Set to the root LinearLayout itself, not to a child found by ID, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout llContainerWeb;

  private FragmentWebPayBinding(@NonNull LinearLayout rootView,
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
  public static FragmentWebPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added only when asked; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_web_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPayBinding bind(@NonNull View rootView) {
    // Tracks the ID being checked, so the exception can name whichever lookup failed.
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
      // The header binding is built only after include_header is confirmed present.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      // No lookup here: the root view serves as the web container, so the constructor receives the
      // same object twice. A non-LinearLayout root would throw ClassCastException at this cast.
      LinearLayout llContainerWeb = (LinearLayout) rootView;

      return new FragmentWebPayBinding((LinearLayout) rootView, flCommonTitleContainer,
          binding_includeHeader, llContainerWeb);
    }
    // Turns the failed id into a name such as com.caldavio.foot:id/include_header for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
