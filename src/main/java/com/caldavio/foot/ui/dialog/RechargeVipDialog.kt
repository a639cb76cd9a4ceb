/*
 * Collects a phone number, typed twice, for a VIP recharge whose title and price the caller
 * supplies. The number reaches the caller's callback only after both entries pass validation and
 * match. The confirm listener runs these checks; any failure shows a toast and leaves the dialog
 * open for correction.
 */
package com.caldavio.foot.ui.dialog

import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseDialogFragment
import com.caldavio.foot.databinding.DialogRechargeVipBinding
import com.caldavio.foot.utils.CommonUtil

/**
 * 充值vip
 */
class RechargeVipDialog : BaseDialogFragment<DialogRechargeVipBinding>() {

    private var onSubmitClick: ((phone: String) -> Unit)? = null

    fun show(transaction: FragmentManager?, title: String, price: String, onSubmitClick: (phone: String) -> Unit) {
        if (dialog?.isShowing == true) return
        this.onSubmitClick = onSubmitClick
        showDialog(transaction,false,false,ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight(),) {
            binding?.run {
                tvTitleVip.text = title
                tvPrice.text = String.format(getString(R.string.consume_coin_coupon), price)
                tvSure.setOnClickListener {
                    // Both entries are trimmed first, so leading or trailing spaces never cause a
                    // format failure or a mismatch.
                    val phone: String = etPhone.text.toString().trim()
                    val again: String = etPhoneAgain.text.toString().trim()
                    if (!CommonUtil.isMobileExact(phone) || !CommonUtil.isMobileExact(again)) {
                        ToastUtils.showShort(getString(R.string.please_input_right_phone))
                        return@setOnClickListener
                    }
                    // Each entry has already passed CommonUtil.isMobileExact on its own, so this
                    // check only catches two valid numbers that differ.
                    if (phone != again) {
                        ToastUtils.showShort(getString(R.string.phone_different))
                        return@setOnClickListener
                    }

                    // The dialog closes before the callback runs, and the callback gets the
                    // trimmed, confirmed number.
                    dismiss()
                    onSubmitClick.invoke(phone)
                }
                tvCancel.setOnClickListener { dismiss() }
            }
        }
    }
}
