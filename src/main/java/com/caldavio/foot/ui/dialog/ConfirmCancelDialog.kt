/*
 * Shows a confirm-or-cancel dialog that cannot be cancelled from outside and whose content and
 * buttons are set entirely by the caller's block.
 */
package com.caldavio.foot.ui.dialog

import androidx.fragment.app.FragmentManager
import com.caldavio.foot.base.BaseDialogFragment
import com.caldavio.foot.databinding.DialogConfirmCancelBinding

class ConfirmCancelDialog : BaseDialogFragment<DialogConfirmCancelBinding>() {

    fun show(transaction: FragmentManager?, block: DialogConfirmCancelBinding.() -> Unit) {
        if (dialog?.isShowing == true)
            return

        // The block is run on the binding that showDialog provides, and a show call while the
        // dialog is visible is ignored.
        showDialog(
            transaction, cancelable = false,
            onCancelFlag = false,
            block = {
                block(it)
            })
    }

}
