/*
 * Asks the user to confirm the phone number for a VIP recharge; confirming dismisses the dialog
 * and runs the callback, while the close icon only dismisses it.
 */
package com.caldavio.foot.ui.dialog

import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.caldavio.foot.base.BaseDialogFragment
import com.caldavio.foot.databinding.DialogRechargeVipSureBinding

/**
 * 充值vip确认
 */
class RechargeVipSureDialog : BaseDialogFragment<DialogRechargeVipSureBinding>() {

    fun show(transaction: FragmentManager?, phone: String, func:() ->Unit) {
        // Skips the call while the dialog is already showing.
        if (dialog?.isShowing == true) return
        showDialog(transaction,false,false,ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight(),) {
            binding?.run {
                tvPhone.text = phone
                tvSure.setOnClickListener {
                    dismiss()
                    func()
                }

                ivClose.setOnClickListener{ dismiss() }
            }
        }
    }
}
