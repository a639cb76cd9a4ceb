/*
 * Shows a full-screen wallet-open dialog whose only wired control is the close icon, which
 * dismisses it; show calls made while it is visible are ignored.
 */
package com.caldavio.foot.ui.dialog

import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.caldavio.foot.base.BaseDialogFragment
import com.caldavio.foot.databinding.DialogWalletOpenBinding

class WalletOpenDialog : BaseDialogFragment<DialogWalletOpenBinding>() {

    fun show(transaction: FragmentManager?) {
        if (dialog?.isShowing == true) return
        showDialog(transaction,false,false,ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight(),) {
            binding?.run {
                ivClose.setOnClickListener{ dismiss() }
            }
        }
    }
}
