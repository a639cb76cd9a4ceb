/*
 * Holds typed references to the fragment_invite_friends layout: a LinearLayout root with the
 * shared title header bound through IncludeCommonTitleBinding, a ConstraintLayout container near
 * the bottom, an image and a count text. Both inflate overloads end in bind, which checks the four
 * children in order and throws, naming the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.caldavio.foot.R;

public final class FragmentInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerBottomWechatShare;

  /**
   * Nested binding for the included title layout; its child views are accessed through this
   * object.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final ImageView ivInviteFriendsGetEggs;

  @NonNull
  public final TextView tvInviteFriendsCount;

  private FragmentInviteFriendsBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContainerBottomWechatShare, @NonNull IncludeCommonTitleBinding includeHeader, @NonNull ImageView ivInviteFriendsGetEggs, @NonNull TextView tvInviteFriendsCount) {
    this.rootView = rootView;
    this.clContainerBottomWechatShare = clContainerBottomWechatShare;
    this.includeHeader = includeHeader;
    this.ivInviteFriendsGetEggs = ivInviteFriendsGetEggs;
    this.tvInviteFriendsCount = tvInviteFriendsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent drops the root's layout parameters, since no container exists to
    // resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view manually, so the parent supplies layout parameters
    // either way; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so a break at any step reports exactly the ID that failed;
      // every later step repeats this assign-then-find pattern.
      id = R.id.cl_container_bottom_wechat_share;
      ConstraintLayout clContainerBottomWechatShare = rootView.findViewById(R.id.cl_container_bottom_wechat_share);
      if (clContainerBottomWechatShare == null) {
        break missingId;
      }

      id = R.id.include_header;
      // Fetched as a plain View and checked for null before the nested bind receives it.
      View includeHeader = rootView.findViewById(R.id.include_header);
      if (includeHeader == null) {
        break missingId;
      }
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.iv_invite_friends_get_eggs;
      ImageView ivInviteFriendsGetEggs = rootView.findViewById(R.id.iv_invite_friends_get_eggs);
      if (ivInviteFriendsGetEggs == null) {
        break missingId;
      }

      id = R.id.tv_invite_friends_count;
      TextView tvInviteFriendsCount = rootView.findViewById(R.id.tv_invite_friends_count);
      if (tvInviteFriendsCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException here after
      // all lookups succeed.
      return new FragmentInviteFriendsBinding((LinearLayout) rootView, clContainerBottomWechatShare, binding_includeHeader, ivInviteFriendsGetEggs, tvInviteFriendsCount);
    }
    // Converts the numeric ID to package:type/name, for example
    // com.caldavio.foot:id/tv_invite_friends_count if the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
