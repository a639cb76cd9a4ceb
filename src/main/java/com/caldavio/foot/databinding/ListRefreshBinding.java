/*
 * Binds list_refresh, whose SmartRefreshLayout root wraps a RecyclerView. inflate builds the tree,
 * optionally attaches it, and calls bind. bind finds rv_list by ID and takes the refresh layout
 * from the root itself. If rv_list is absent, it throws a NullPointerException naming that ID.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caldavio.foot.R;

public final class ListRefreshBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Refers to the same object as rootView, because bind passes the root for both. It gives the
   * refresh layout a named field alongside getRoot.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Private; only bind creates instances, passing the same root object twice.
   */
  private ListRefreshBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.list_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRefreshBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // rv_list is the only ID lookup, so it is the only name the exception can report.
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root itself is the refresh layout.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      // Both casts of rootView to SmartRefreshLayout throw ClassCastException if the layout's root
      // is another type.
      return new ListRefreshBinding((SmartRefreshLayout) rootView, rvList, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
