/*
 * Binds layout_nest_template, whose LinearLayout root holds an included header and two BMI text
 * views. inflate builds the tree, optionally attaches it, and calls bind. bind finds the included
 * header view first and wraps it by calling IncludeCommonTitleBinding.bind, then finds tv_bmi and
 * tv_bmi_desc. The first missing ID is named in a NullPointerException, and the header's own
 * binding is already built before the two text views are checked.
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

public final class LayoutNestTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included header layout, not a view; its child views are reached
   * through it.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiDesc;

  /**
   * Private; bind supplies the already-built header binding together with both text views.
   */
  private LayoutNestTemplateBinding(@NonNull LinearLayout rootView,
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
  public static LayoutNestTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNestTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_nest_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNestTemplateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The include_header ID locates the included layout's root. It is fetched as a plain View so
      // that the nested binding can cast it as it needs.
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // Delegates to the nested class's bind before the remaining lookups. Whatever that call does
      // with its own children therefore happens even if tv_bmi or tv_bmi_desc is later found
      // missing.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.tv_bmi;
      TextView tvBmi = (TextView) rootView.findViewById(id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_desc;
      TextView tvBmiDesc = (TextView) rootView.findViewById(id);
      if (tvBmiDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the header and both text views are present.
      return new LayoutNestTemplateBinding((LinearLayout) rootView, binding_includeHeader, tvBmi,
          tvBmiDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
