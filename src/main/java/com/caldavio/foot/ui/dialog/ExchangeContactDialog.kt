/*
 * Shows a full-screen contact-exchange dialog and leaves the whole layout to the caller, whose
 * func gets the binding from showDialog's block to fill and wire it; a call made while the dialog
 * is showing is ignored.
 */
package com.caldavio.foot.ui.dialog

import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.caldavio.foot.base.BaseDialogFragment
import com.caldavio.foot.databinding.DialogExchangeContactBinding

class ExchangeContactDialog : BaseDialogFragment<DialogExchangeContactBinding>() {


    fun show(transaction: FragmentManager?, func: (DialogExchangeContactBinding) -> Unit) {

        if (dialog != null && dialog!!.isShowing) {
            return
        }
        showDialog(transaction, false, false, ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight(), block = {
            func.invoke(it)
        })

    }

}
