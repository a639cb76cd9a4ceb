/*
 * Binds the activity_main layout, a ConstraintLayout holding a BottomNavigationView and a
 * ViewPager2, into a holder with one final field for each. inflate creates the tree and passes its
 * root to bind, which looks up both views by ID, navigation first. bind throws a
 * NullPointerException naming whichever ID is missing first.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.caldavio.foot.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bnvMain;

  @NonNull
  public final ViewPager2 vp2Main;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnvMain, @NonNull ViewPager2 vp2Main) {
    this.rootView = rootView;
    this.bnvMain = bnvMain;
    this.vp2Main = vp2Main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. So parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The labeled block exits early on the first missing view, with id already set to that view's
    // ID. If both are missing, only bnv_main is reported.
    missingId: {
      id = R.id.bnv_main;
      BottomNavigationView bnvMain = rootView.findViewById(R.id.bnv_main);
      if (bnvMain == null) {
        break missingId;
      }

      id = R.id.vp2_main;
      ViewPager2 vp2Main = rootView.findViewById(R.id.vp2_main);
      if (vp2Main == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, bnvMain, vp2Main);
    }
    // The resource name gives a readable package:type/entry form of the missing ID for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
