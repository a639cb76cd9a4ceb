/*
 * Gives typed access to the views of the view_match_record_item layout: a CardView root holding a
 * ConstraintLayout container and three text views. inflate builds the layout from a LayoutInflater
 * and hands the root to bind, and bind can also be called directly on a root already inflated from
 * the same layout. bind checks that each required child exists before it builds the binding, so
 * callers never receive a binding with a null field.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class ViewMatchRecordItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTypeDesc;

  private ViewMatchRecordItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView tvDate,
      @NonNull TextView tvStatusDesc, @NonNull TextView tvTypeDesc) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvDate = tvDate;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTypeDesc = tvTypeDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and without attaching, leaving placement of
    // getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false attach flag lets the XML layout params be resolved against
    // parent, while the explicit addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.view_match_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchRecordItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The container is looked up like any other child; the lookup order cl_container, tv_date,
    // tv_status_desc, tv_type_desc decides which id is reported when more than one is missing.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = (TextView) rootView.findViewById(id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_type_desc;
      TextView tvTypeDesc = (TextView) rootView.findViewById(id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of another view type throws ClassCastException
      // here rather than the missing-view error.
      return new ViewMatchRecordItemBinding((CardView) rootView, clContainer, tvDate, tvStatusDesc,
          tvTypeDesc);
    }
    // For example, a root with the container and tv_date but no tv_status_desc leaves id at
    // tv_status_desc, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
