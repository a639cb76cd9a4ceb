/*
 * Binds the fragment_user_feedback layout: the inflate methods build the view tree, and bind looks
 * up the two input fields, the included header and four text views by ID. It stops at the first
 * one that is absent and throws a NullPointerException carrying that view's resource name. When
 * all are found they go to the private constructor, and getRoot returns the LinearLayout root.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class FragmentUserFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContactChannel;

  @NonNull
  public final EditText etDesQuestion;

  /**
   * Binding of the included header layout, so its children are reached through this object rather
   * than by further lookups.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final TextView tvContactChannel;

  @NonNull
  public final TextView tvDesQuestion;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVersion;

  private FragmentUserFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContactChannel, @NonNull EditText etDesQuestion,
      @NonNull IncludeCommonTitleBinding includeHeader, @NonNull TextView tvContactChannel,
      @NonNull TextView tvDesQuestion, @NonNull TextView tvSubmit, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.etContactChannel = etContactChannel;
    this.etDesQuestion = etDesQuestion;
    this.includeHeader = includeHeader;
    this.tvContactChannel = tvContactChannel;
    this.tvDesQuestion = tvDesQuestion;
    this.tvSubmit = tvSubmit;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's own root. When attachToParent
    // is true, parent must be non-null, and addView then adds the view to it.
    View root = inflater.inflate(R.layout.fragment_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFeedbackBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it holds the ID that returned null.
    int id;
    missingId: {
      id = R.id.et_contact_channel;
      EditText etContactChannel = rootView.findViewById(id);
      if (etContactChannel == null) {
        break missingId;
      }

      id = R.id.et_des_question;
      EditText etDesQuestion = rootView.findViewById(id);
      if (etDesQuestion == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      // A missing header breaks out like the other views, and its nested binding is made only once
      // this check passes.
      if (includeHeader == null) {
        break missingId;
      }
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.tv_contact_channel;
      TextView tvContactChannel = rootView.findViewById(id);
      if (tvContactChannel == null) {
        break missingId;
      }

      id = R.id.tv_des_question;
      TextView tvDesQuestion = rootView.findViewById(id);
      if (tvDesQuestion == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown after all lookups have passed.
      return new FragmentUserFeedbackBinding((LinearLayout) rootView, etContactChannel,
          etDesQuestion, binding_includeHeader, tvContactChannel, tvDesQuestion, tvSubmit,
          tvVersion);
    }
    // Converts the failing id to its resource name, for example com.caldavio.foot:id/tv_submit, so
    // the exception points at the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
