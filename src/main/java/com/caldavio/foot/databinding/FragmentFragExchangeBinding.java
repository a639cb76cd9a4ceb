/*
 * Holds typed references to the views of the fragment_frag_exchange layout: a LinearLayout root
 * with the shared title header, a logo image, a progress bar and four text views. Both inflate
 * overloads end in bind. Callers can also pass an already inflated root to bind directly. bind
 * looks up each view by ID and either returns a binding with every field filled or throws, naming
 * the first view it could not find.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.caldavio.foot.R;

public final class FragmentFragExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included title layout in its own binding, so its children are reached through this
   * nested object instead of as direct fields.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar pbFrag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  private FragmentFragExchangeBinding(@NonNull LinearLayout rootView, @NonNull IncludeCommonTitleBinding includeHeader, @NonNull ImageView ivLogo, @NonNull ProgressBar pbFrag, @NonNull TextView tvDesc, @NonNull TextView tvExchange, @NonNull TextView tvName, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivLogo = ivLogo;
    this.pbFrag = pbFrag;
    this.tvDesc = tvDesc;
    this.tvExchange = tvExchange;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout parameters from the XML have no container to be
    // resolved against, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand, so the parent still supplies layout
    // parameters while the flag alone decides attachment; attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_frag_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragExchangeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; id always
    // holds the ID of the lookup in progress, so the message names the first missing view in this
    // order.
    missingId: {
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(R.id.include_header);
      if (includeHeader == null) {
        break missingId;
      }
      // The header's own children are bound here, before any of the remaining lookups in this
      // method run.
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pb_frag;
      ProgressBar pbFrag = rootView.findViewById(R.id.pb_frag);
      if (pbFrag == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(R.id.tv_exchange);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another class that still
      // contains all these IDs fails here with a ClassCastException.
      return new FragmentFragExchangeBinding((LinearLayout) rootView, binding_includeHeader, ivLogo, pbFrag, tvDesc, tvExchange, tvName, tvProgress);
    }
    // getResourceName turns the numeric ID into its package:type/name form, for example
    // com.caldavio.foot:id/tv_progress if the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
