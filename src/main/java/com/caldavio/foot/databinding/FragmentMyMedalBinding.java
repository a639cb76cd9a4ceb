/*
 * Binds the fragment_my_medal layout to typed fields: four CardView containers, eighteen MedalView
 * slots named mv1 to mv18, a SmartRefreshLayout, a top LinearLayout container, a plain View, two
 * text views and a nested title binding. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves every field by id and passes them to the private constructor, so a
 * created instance never has a missing view. The fields are public and final, so callers read them
 * directly and cannot reassign them.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caldavio.foot.R;
import com.caldavio.foot.ui.view.MedalView;

public final class FragmentMyMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final CardView cv4;

  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final MedalView mv1;

  @NonNull
  public final MedalView mv10;

  @NonNull
  public final MedalView mv11;

  @NonNull
  public final MedalView mv12;

  @NonNull
  public final MedalView mv13;

  @NonNull
  public final MedalView mv14;

  @NonNull
  public final MedalView mv15;

  @NonNull
  public final MedalView mv16;

  @NonNull
  public final MedalView mv17;

  @NonNull
  public final MedalView mv18;

  @NonNull
  public final MedalView mv2;

  @NonNull
  public final MedalView mv3;

  @NonNull
  public final MedalView mv4;

  @NonNull
  public final MedalView mv5;

  @NonNull
  public final MedalView mv6;

  @NonNull
  public final MedalView mv7;

  @NonNull
  public final MedalView mv8;

  @NonNull
  public final MedalView mv9;

  @NonNull
  public final View phLine;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvCurrentMedalDesc;

  @NonNull
  public final TextView tvMedalGetDesc;

  /**
   * Parameter order matches both the field order and the lookup order in bind, with the MedalView
   * slots in text order (mv1, mv10 to mv18, then mv2 to mv9); because most parameters share a
   * type, swapping two arguments here would still compile but would put views into the wrong
   * fields.
   */
  private FragmentMyMedalBinding(@NonNull LinearLayout rootView, @NonNull CardView cv1,
      @NonNull CardView cv2, @NonNull CardView cv3, @NonNull CardView cv4,
      @NonNull IncludeCommonTitleBinding includeHeader, @NonNull LinearLayout llTopContainer,
      @NonNull MedalView mv1, @NonNull MedalView mv10, @NonNull MedalView mv11,
      @NonNull MedalView mv12, @NonNull MedalView mv13, @NonNull MedalView mv14,
      @NonNull MedalView mv15, @NonNull MedalView mv16, @NonNull MedalView mv17,
      @NonNull MedalView mv18, @NonNull MedalView mv2, @NonNull MedalView mv3,
      @NonNull MedalView mv4, @NonNull MedalView mv5, @NonNull MedalView mv6,
      @NonNull MedalView mv7, @NonNull MedalView mv8, @NonNull MedalView mv9,
      @NonNull View phLine, @NonNull SmartRefreshLayout srl, @NonNull TextView tvCurrentMedalDesc,
      @NonNull TextView tvMedalGetDesc) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.includeHeader = includeHeader;
    this.llTopContainer = llTopContainer;
    this.mv1 = mv1;
    this.mv10 = mv10;
    this.mv11 = mv11;
    this.mv12 = mv12;
    this.mv13 = mv13;
    this.mv14 = mv14;
    this.mv15 = mv15;
    this.mv16 = mv16;
    this.mv17 = mv17;
    this.mv18 = mv18;
    this.mv2 = mv2;
    this.mv3 = mv3;
    this.mv4 = mv4;
    this.mv5 = mv5;
    this.mv6 = mv6;
    this.mv7 = mv7;
    this.mv8 = mv8;
    this.mv9 = mv9;
    this.phLine = phLine;
    this.srl = srl;
    this.tvCurrentMedalDesc = tvCurrentMedalDesc;
    this.tvMedalGetDesc = tvMedalGetDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, for callers that add the root to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the value handed to bind is the inflated layout root,
    // not the parent; any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_my_medal, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMedalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view being
    // searched for; the block ends in a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.cv1;
      CardView cv1 = rootView.findViewById(id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = rootView.findViewById(id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv3;
      CardView cv3 = rootView.findViewById(id);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.cv4;
      CardView cv4 = rootView.findViewById(id);
      if (cv4 == null) {
        break missingId;
      }

      // The header is checked as a plain View and then wrapped by IncludeCommonTitleBinding.bind;
      // an exception from that call is not turned into the missing-id message below.
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.ll_top_container;
      LinearLayout llTopContainer = rootView.findViewById(id);
      if (llTopContainer == null) {
        break missingId;
      }

      // Slots are searched in text order, not numeric order, which decides which id is reported
      // when several are missing: with both mv2 and mv10 absent, the error names mv10 because it
      // is searched first.
      id = R.id.mv1;
      MedalView mv1 = rootView.findViewById(id);
      if (mv1 == null) {
        break missingId;
      }

      id = R.id.mv10;
      MedalView mv10 = rootView.findViewById(id);
      if (mv10 == null) {
        break missingId;
      }

      id = R.id.mv11;
      MedalView mv11 = rootView.findViewById(id);
      if (mv11 == null) {
        break missingId;
      }

      id = R.id.mv12;
      MedalView mv12 = rootView.findViewById(id);
      if (mv12 == null) {
        break missingId;
      }

      id = R.id.mv13;
      MedalView mv13 = rootView.findViewById(id);
      if (mv13 == null) {
        break missingId;
      }

      id = R.id.mv14;
      MedalView mv14 = rootView.findViewById(id);
      if (mv14 == null) {
        break missingId;
      }

      id = R.id.mv15;
      MedalView mv15 = rootView.findViewById(id);
      if (mv15 == null) {
        break missingId;
      }

      id = R.id.mv16;
      MedalView mv16 = rootView.findViewById(id);
      if (mv16 == null) {
        break missingId;
      }

      id = R.id.mv17;
      MedalView mv17 = rootView.findViewById(id);
      if (mv17 == null) {
        break missingId;
      }

      id = R.id.mv18;
      MedalView mv18 = rootView.findViewById(id);
      if (mv18 == null) {
        break missingId;
      }

      // The sequence returns here from mv18 to mv2; slots mv2 to mv9 are checked only after all of
      // mv10 to mv18 have been found.
      id = R.id.mv2;
      MedalView mv2 = rootView.findViewById(id);
      if (mv2 == null) {
        break missingId;
      }

      id = R.id.mv3;
      MedalView mv3 = rootView.findViewById(id);
      if (mv3 == null) {
        break missingId;
      }

      id = R.id.mv4;
      MedalView mv4 = rootView.findViewById(id);
      if (mv4 == null) {
        break missingId;
      }

      id = R.id.mv5;
      MedalView mv5 = rootView.findViewById(id);
      if (mv5 == null) {
        break missingId;
      }

      id = R.id.mv6;
      MedalView mv6 = rootView.findViewById(id);
      if (mv6 == null) {
        break missingId;
      }

      id = R.id.mv7;
      MedalView mv7 = rootView.findViewById(id);
      if (mv7 == null) {
        break missingId;
      }

      id = R.id.mv8;
      MedalView mv8 = rootView.findViewById(id);
      if (mv8 == null) {
        break missingId;
      }

      id = R.id.mv9;
      MedalView mv9 = rootView.findViewById(id);
      if (mv9 == null) {
        break missingId;
      }

      // Typed as a plain View, so a view of any class under this id passes the check.
      id = R.id.ph_line;
      View phLine = rootView.findViewById(id);
      if (phLine == null) {
        break missingId;
      }

      // findViewById searches the root and all of its descendants, so this refresh layout and the
      // other views may sit at any depth below the root.
      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_current_medal_desc;
      TextView tvCurrentMedalDesc = rootView.findViewById(id);
      if (tvCurrentMedalDesc == null) {
        break missingId;
      }

      id = R.id.tv_medal_get_desc;
      TextView tvMedalGetDesc = rootView.findViewById(id);
      if (tvMedalGetDesc == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view exception.
      return new FragmentMyMedalBinding((LinearLayout) rootView, cv1, cv2, cv3, cv4,
          binding_includeHeader, llTopContainer, mv1, mv10, mv11, mv12, mv13, mv14, mv15, mv16,
          mv17, mv18, mv2, mv3, mv4, mv5, mv6, mv7, mv8, mv9, phLine, srl, tvCurrentMedalDesc,
          tvMedalGetDesc);
    }
    // The id is turned into its package:type/name resource name so the message points at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
