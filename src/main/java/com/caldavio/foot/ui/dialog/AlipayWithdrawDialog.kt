/*
 * Shows a full-screen withdrawal dialog that displays a coin amount and its cash value, and
 * collects a name and an account. On confirm it hands both trimmed values to the caller's
 * callback; cancel dismisses the dialog. The dialog cannot be cancelled from outside, so only
 * these two buttons close it.
 */
package com.caldavio.foot.ui.dialog

import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseDialogFragment
import com.caldavio.foot.databinding.DialogWithdrawAlipayBinding

class AlipayWithdrawDialog : BaseDialogFragment<DialogWithdrawAlipayBinding>() {
    private var onSubmitClick: ((name: String, account: String) -> Unit)? = null

    fun show(
        transaction: FragmentManager?,
        price: String,
        onSubmitClick: (name: String, account: String) -> Unit
    ) {
        // A second show call while the dialog is already visible does nothing, so the callback and
        // views are not set up twice.
        if (dialog?.isShowing == true)
            return
        this.onSubmitClick = onSubmitClick

        showDialog(
            transaction,
            cancelable = false,
            onCancelFlag = false,
            width = ScreenUtils.getAppScreenWidth(),
            height = ScreenUtils.getAppScreenHeight(),
            block = {
                binding?.apply {
                    tvCoin.text = String.format(getString(R.string.alipay_consume), price)
                    // The coin string is divided by 10000 to get the cash amount: "50000" gives
                    // 5.0. A price that is not numeric makes toFloat throw.
                    val rmb = price.toFloat() / 10000
                    tvWithdraw.text =
                        String.format(getString(R.string.alipay_cash), rmb)

                    tvSure.setOnClickListener {
                        val name = etName.text.toString().trim()
                        val account = etCode.text.toString().trim()
                        // If either field is empty after trimming, a toast asks for input and the
                        // dialog stays open without calling back.
                        if (name.isEmpty() || account.isEmpty()) {
                            ToastUtils.showShort(getString(R.string.please_enter_alipay_code))
                            return@setOnClickListener
                        }
                        // Submitting does not dismiss the dialog, so the caller decides when to
                        // close it.
                        onSubmitClick.invoke(name, account)
                    }

                    tvCancel.setOnClickListener {
                        dismiss()
                    }
                }
            }
        )
    }
}
