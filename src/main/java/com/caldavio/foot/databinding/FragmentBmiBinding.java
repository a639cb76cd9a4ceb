/*
 * Holds the views of the fragment_bmi layout: a title header and two text views under a
 * LinearLayout root. inflate builds the tree, attaches it only when asked, and delegates to bind.
 * bind fails at the first missing id.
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

public final class FragmentBmiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiDesc;

  /**
   * Private, so the only route to an instance is through bind's checks.
   */
  private FragmentBmiBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonTitleBinding includeHeader, @NonNull TextView tvBmi,
      @NonNull TextView tvBmiDesc) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.tvBmi = tvBmi;
    this.tvBmiDesc = tvBmiDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params. When attachToParent is true, parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.fragment_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmiBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // The included header gets its own binding. If include_header is absent, tv_bmi and
      // tv_bmi_desc are never looked up.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.tv_bmi;
      TextView tvBmi = rootView.findViewById(id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_desc;
      TextView tvBmiDesc = rootView.findViewById(id);
      if (tvBmiDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException even
      // though every child was found.
      return new FragmentBmiBinding((LinearLayout) rootView, binding_includeHeader, tvBmi,
          tvBmiDesc);
    }
    // For example, a missing tv_bmi_desc gives the message ending
    // com.caldavio.foot:id/tv_bmi_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
