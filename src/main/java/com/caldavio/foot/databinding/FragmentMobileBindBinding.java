/*
 * Holds typed references to the views of the fragment_mobile_bind layout: two text inputs, four
 * text views and a nested title binding, all under a LinearLayout root. Callers get an instance
 * from either inflate overload, which inflates the layout and hands its root to bind, or by
 * calling bind on a view that already holds the layout. bind resolves every field once, so each
 * field is fixed for the object's lifetime.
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

/**
 * The constructor is private and called only from bind, so any instance has every field resolved
 * to a non-null view.
 */
public final class FragmentMobileBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final IncludeCommonTitleBinding includeHeader;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSendVerifyCode;

  @NonNull
  public final TextView tvVerifyCode;

  private FragmentMobileBindBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhoneNum,
      @NonNull EditText etVerifyCode, @NonNull IncludeCommonTitleBinding includeHeader,
      @NonNull TextView tvConfirm, @NonNull TextView tvPhoneNum, @NonNull TextView tvSendVerifyCode,
      @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.etPhoneNum = etPhoneNum;
    this.etVerifyCode = etVerifyCode;
    this.includeHeader = includeHeader;
    this.tvConfirm = tvConfirm;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSendVerifyCode = tvSendVerifyCode;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false gives the root no layout params from a parent; this suits
    // callers that attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // params and the returned view is the layout root rather than the parent; if attachToParent is
    // true while parent is null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mobile_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileBindBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_phone_num;
      EditText etPhoneNum = rootView.findViewById(id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.include_header;
      // The included header is fetched as a plain View and wrapped by
      // IncludeCommonTitleBinding.bind; anything that call throws propagates unchanged, not as
      // this method's missing-id message.
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      IncludeCommonTitleBinding binding_includeHeader = IncludeCommonTitleBinding.bind(includeHeader);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_send_verify_code;
      TextView tvSendVerifyCode = rootView.findViewById(id);
      if (tvSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = rootView.findViewById(id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, and throws ClassCastException if the passed
      // view is not a LinearLayout.
      return new FragmentMobileBindBinding((LinearLayout) rootView, etPhoneNum, etVerifyCode,
          binding_includeHeader, tvConfirm, tvPhoneNum, tvSendVerifyCode, tvVerifyCode);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into the package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
