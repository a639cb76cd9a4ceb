/*
 * Gives typed access to the views of the fragment_answer_task layout: a shared title header, a
 * RecyclerView, two text views and a next button. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each required child by id and stops at the first one that is
 * absent. The root LinearLayout is stored twice, once as rootView and once as llWakeRoot.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class FragmentAnswerTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final LinearLayout llWakeRoot;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvAskTitle;

  @NonNull
  public final TextView tvBtnNext;

  /**
   * The constructor is private, so instances come only from bind, and only after every view has
   * been found.
   */
  private FragmentAnswerTaskBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonTitleBinding includeHeader, @NonNull LinearLayout llWakeRoot,
      @NonNull RecyclerView rvContent, @NonNull TextView tvAsk, @NonNull TextView tvAskTitle,
      @NonNull TextView tvBtnNext) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.llWakeRoot = llWakeRoot;
    this.rvContent = rvContent;
    this.tvAsk = tvAsk;
    this.tvAskTitle = tvAskTitle;
    this.tvBtnNext = tvBtnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and the view is never attached
    // here. Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_answer_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerTaskBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      // llWakeRoot is the root itself rather than a child found by id. A root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout llWakeRoot = (LinearLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = rootView.findViewById(id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_ask_title;
      TextView tvAskTitle = rootView.findViewById(id);
      if (tvAskTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn_next;
      TextView tvBtnNext = rootView.findViewById(id);
      if (tvBtnNext == null) {
        break missingId;
      }

      return new FragmentAnswerTaskBinding((LinearLayout) rootView, binding_includeHeader,
          llWakeRoot, rvContent, tvAsk, tvAskTitle, tvBtnNext);
    }
    // getResourceName returns the package:type/entry form, for example com.caldavio.foot:id/tv_ask
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
