/*
 * Typed view holder for dialog_gold_coin_challenge: a LinearLayout root, the image iv_dissmis, the
 * RelativeLayout rl_award and two TextViews. inflate builds the layout and passes its root to
 * bind, which checks the four ids in order and throws on the first one absent.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.caldavio.foot.R;

public final class DialogGoldCoinChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDissmis;

  @NonNull
  public final RelativeLayout rlAward;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private DialogGoldCoinChallengeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDissmis, @NonNull RelativeLayout rlAward, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDissmis = ivDissmis;
    this.rlAward = rlAward;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldCoinChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldCoinChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent false the caller adds
    // the root to a container itself.
    View root = inflater.inflate(R.layout.dialog_gold_coin_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldCoinChallengeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_count is absent, id is R.id.tv_count when the break leaves the block, and the
    // message ends with its full resource name in package:id/tv_count form; tv_title is then never
    // looked up.
    missingId: {
      id = R.id.iv_dissmis;
      ImageView ivDissmis = rootView.findViewById(R.id.iv_dissmis);
      if (ivDissmis == null) {
        break missingId;
      }

      id = R.id.rl_award;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // of the layout.
      RelativeLayout rlAward = rootView.findViewById(R.id.rl_award);
      if (rlAward == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new DialogGoldCoinChallengeBinding((LinearLayout) rootView, ivDissmis, rlAward, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
