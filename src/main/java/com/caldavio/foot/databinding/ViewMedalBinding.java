/*
 * Gives typed access to the views of the view_medal layout: a LinearLayout root holding a
 * CardView, an image, a text view and a plain view. inflate creates the layout and delegates to
 * bind, which finds each child by id and builds the binding only when all four are found. If any
 * is absent, bind throws a NullPointerException that names the first missing id.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.caldavio.foot.R;

public final class ViewMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CardView, so the view with id cd_lock must be a CardView or a subclass of it.
   */
  @NonNull
  public final CardView cdLock;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed only as View, so any kind of view with id view_mask satisfies the lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View viewMask;

  private ViewMedalBinding(@NonNull LinearLayout rootView, @NonNull CardView cdLock,
      @NonNull ImageView ivImg, @NonNull TextView tvDesc, @NonNull View viewMask) {
    this.rootView = rootView;
    this.cdLock = cdLock;
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly; the
    // inflater itself is always told not to attach.
    View root = inflater.inflate(R.layout.view_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // A failed lookup jumps to the code after this block with id still set to the id just tried.
    missingId: {
      id = R.id.cd_lock;
      CardView cdLock = (CardView) rootView.findViewById(id);
      if (cdLock == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_mask;
      // Unlike the lookups above, this one has no cast, which matches the plain View type of the
      // field.
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      return new ViewMedalBinding((LinearLayout) rootView, cdLock, ivImg, tvDesc, viewMask);
    }
    // With cd_lock present but iv_img absent, id is still iv_img, so the message names iv_img even
    // if tv_desc is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
