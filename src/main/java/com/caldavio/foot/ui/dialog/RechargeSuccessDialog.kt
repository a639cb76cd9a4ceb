/*
 * Shows a full-screen recharge-success dialog with the caller's title, description and order
 * number, then runs the caller's callback when the confirm button is tapped.
 */
package com.caldavio.foot.ui.dialog

import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseDialogFragment
import com.caldavio.foot.databinding.DialogRechargeSuccessBinding

/**
 * 充值成功
 */
class RechargeSuccessDialog : BaseDialogFragment<DialogRechargeSuccessBinding>() {

    fun show(transaction: FragmentManager?, title: String, desc: String, orderId: String, func:() ->Unit) {
        // Returns early while the dialog is already visible, so a repeated call neither shows it
        // twice nor rebinds its views.
        if (dialog?.isShowing == true) return
        showDialog(transaction,false,false,ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight(),) {
            binding?.run {
                tvTitle.text = title
                tvDesc.text = desc
                // The order_num resource is a format pattern, and orderId fills its placeholder.
                tvOrder.text = String.format(getString(R.string.order_num), orderId)
                tvSure.setOnClickListener {
                    dismiss()
                    func()
                }
            }
        }
    }
}
