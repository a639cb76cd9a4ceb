/*
 * Opens an image and SMS code dialog whose views are set up entirely by the caller, since the func
 * passed to show receives the binding. A call to show is ignored while the dialog is already
 * showing.
 */
package com.caldavio.foot.ui.dialog

import androidx.fragment.app.FragmentManager
import com.caldavio.foot.base.BaseDialogFragment
import com.caldavio.foot.databinding.DialogImgSmsCodeBinding

open class MsgCodeVerifyDialogFragment : BaseDialogFragment<DialogImgSmsCodeBinding>() {

    fun show(transaction: FragmentManager?, func: (DialogImgSmsCodeBinding) -> Unit) {
        if (dialog?.isShowing == true) {
            return
        }
        showDialog(
            transaction, true, true
        ) {
            func.invoke(it)
        }
    }
}
