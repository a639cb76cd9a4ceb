/*
 * Binds the mine-screen layout, whose outermost element is a SmartRefreshLayout, to typed
 * references for its cards, images, list and text views. inflate builds the tree and passes it to
 * bind. bind looks up every descendant by id and throws on the first one it cannot find. The
 * refresh-layout field is the root itself rather than a child, so getRoot and srl return the same
 * object.
 */
package com.caldavio.foot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caldavio.foot.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Typed as SmartRefreshLayout because bind casts the received view to that class; a tree with
   * any other root fails with ClassCastException.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CardView cvMineAdContainer;

  @NonNull
  public final CardView cvPersionInfoContainer;

  @NonNull
  public final CardView cvRvContainer;

  @NonNull
  public final CardView cvWalletContainer;

  @NonNull
  public final ImageView ivKetixian;

  /**
   * The declared type is the circular image view from the hdodenhof library, so the view with that
   * id must be of this class.
   */
  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final View phLineBgTop;

  @NonNull
  public final View phLinePersonInfo;

  @NonNull
  public final RelativeLayout rlMineAdContainer;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Not a separate child view: bind assigns the cast root here, so this field and rootView refer
   * to one object.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvClickCurBalance;

  @NonNull
  public final TextView tvClickCurGoldcoin;

  @NonNull
  public final TextView tvCurCoupon;

  @NonNull
  public final TextView tvCurCouponText;

  @NonNull
  public final TextView tvCurGoldcoinQty;

  @NonNull
  public final TextView tvCurGoldcoinQtyText;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVerLine;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final View viewBgTitle;

  /**
   * Private; only bind calls it, after every lookup has succeeded, which is why every field can be
   * marked non-null.
   */
  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CardView cvMineAdContainer, @NonNull CardView cvPersionInfoContainer,
      @NonNull CardView cvRvContainer, @NonNull CardView cvWalletContainer,
      @NonNull ImageView ivKetixian, @NonNull CircleImageView ivUserIcon,
      @NonNull ImageView ivWechatLogin, @NonNull View phLineBgTop, @NonNull View phLinePersonInfo,
      @NonNull RelativeLayout rlMineAdContainer, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvClickCurBalance,
      @NonNull TextView tvClickCurGoldcoin, @NonNull TextView tvCurCoupon,
      @NonNull TextView tvCurCouponText, @NonNull TextView tvCurGoldcoinQty,
      @NonNull TextView tvCurGoldcoinQtyText, @NonNull TextView tvUserName,
      @NonNull TextView tvVerLine, @NonNull TextView tvWelcome, @NonNull View viewBgTitle) {
    this.rootView = rootView;
    this.cvMineAdContainer = cvMineAdContainer;
    this.cvPersionInfoContainer = cvPersionInfoContainer;
    this.cvRvContainer = cvRvContainer;
    this.cvWalletContainer = cvWalletContainer;
    this.ivKetixian = ivKetixian;
    this.ivUserIcon = ivUserIcon;
    this.ivWechatLogin = ivWechatLogin;
    this.phLineBgTop = phLineBgTop;
    this.phLinePersonInfo = phLinePersonInfo;
    this.rlMineAdContainer = rlMineAdContainer;
    this.rvList = rvList;
    this.srl = srl;
    this.tvClickCurBalance = tvClickCurBalance;
    this.tvClickCurGoldcoin = tvClickCurGoldcoin;
    this.tvCurCoupon = tvCurCoupon;
    this.tvCurCouponText = tvCurCouponText;
    this.tvCurGoldcoinQty = tvCurGoldcoinQty;
    this.tvCurGoldcoinQtyText = tvCurGoldcoinQtyText;
    this.tvUserName = tvUserName;
    this.tvVerLine = tvVerLine;
    this.tvWelcome = tvWelcome;
    this.viewBgTitle = viewBgTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create fitting layout params; passing false defers attaching to
    // the addView call so both overloads can share bind.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id naming the failed lookup, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.cv_mine_ad_container;
      CardView cvMineAdContainer = rootView.findViewById(id);
      if (cvMineAdContainer == null) {
        break missingId;
      }

      id = R.id.cv_persion_info_container;
      CardView cvPersionInfoContainer = rootView.findViewById(id);
      if (cvPersionInfoContainer == null) {
        break missingId;
      }

      id = R.id.cv_rv_container;
      CardView cvRvContainer = rootView.findViewById(id);
      if (cvRvContainer == null) {
        break missingId;
      }

      id = R.id.cv_wallet_container;
      CardView cvWalletContainer = rootView.findViewById(id);
      if (cvWalletContainer == null) {
        break missingId;
      }

      id = R.id.iv_ketixian;
      ImageView ivKetixian = rootView.findViewById(id);
      if (ivKetixian == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      // findViewById infers its return type from the variable, so a view with this id of another
      // class throws ClassCastException at this assignment rather than returning null.
      CircleImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.ph_line_bg_top;
      View phLineBgTop = rootView.findViewById(id);
      if (phLineBgTop == null) {
        break missingId;
      }

      id = R.id.ph_line_person_info;
      View phLinePersonInfo = rootView.findViewById(id);
      if (phLinePersonInfo == null) {
        break missingId;
      }

      id = R.id.rl_mine_ad_container;
      RelativeLayout rlMineAdContainer = rootView.findViewById(id);
      if (rlMineAdContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so there is no id lookup or null check here; the
      // cast fails only if the root is not a SmartRefreshLayout.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.tv_click_cur_balance;
      TextView tvClickCurBalance = rootView.findViewById(id);
      if (tvClickCurBalance == null) {
        break missingId;
      }

      id = R.id.tv_click_cur_goldcoin;
      TextView tvClickCurGoldcoin = rootView.findViewById(id);
      if (tvClickCurGoldcoin == null) {
        break missingId;
      }

      id = R.id.tv_cur_coupon;
      TextView tvCurCoupon = rootView.findViewById(id);
      if (tvCurCoupon == null) {
        break missingId;
      }

      id = R.id.tv_cur_coupon_text;
      TextView tvCurCouponText = rootView.findViewById(id);
      if (tvCurCouponText == null) {
        break missingId;
      }

      id = R.id.tv_cur_goldcoin_qty;
      TextView tvCurGoldcoinQty = rootView.findViewById(id);
      if (tvCurGoldcoinQty == null) {
        break missingId;
      }

      id = R.id.tv_cur_goldcoin_qty_text;
      TextView tvCurGoldcoinQtyText = rootView.findViewById(id);
      if (tvCurGoldcoinQtyText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_ver_line;
      TextView tvVerLine = rootView.findViewById(id);
      if (tvVerLine == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.view_bg_title;
      View viewBgTitle = rootView.findViewById(id);
      if (viewBgTitle == null) {
        break missingId;
      }

      // Passes the same root object twice, once as rootView and once as srl, with both cast to
      // SmartRefreshLayout.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, cvMineAdContainer,
          cvPersionInfoContainer, cvRvContainer, cvWalletContainer, ivKetixian, ivUserIcon,
          ivWechatLogin, phLineBgTop, phLinePersonInfo, rlMineAdContainer, rvList, srl,
          tvClickCurBalance, tvClickCurGoldcoin, tvCurCoupon, tvCurCouponText, tvCurGoldcoinQty,
          tvCurGoldcoinQtyText, tvUserName, tvVerLine, tvWelcome, viewBgTitle);
    }
    // Reached only after a break; for example, a tree missing tv_welcome but holding all earlier
    // ids reports the name ending in id/tv_welcome.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a return value, so callers never get a partially populated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
