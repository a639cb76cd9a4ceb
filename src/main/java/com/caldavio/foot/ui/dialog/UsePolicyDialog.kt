/*
 * Shows a policy dialog at showDialog's default size, ignored while already showing; all view
 * setup is left to the caller's block, which receives the binding.
 */
package com.caldavio.foot.ui.dialog

import androidx.fragment.app.FragmentManager
import com.caldavio.foot.base.BaseDialogFragment
import com.caldavio.foot.databinding.DialogUsePolicyBinding

class UsePolicyDialog:BaseDialogFragment<DialogUsePolicyBinding>() {

    fun show(transaction: FragmentManager?, block:(DialogUsePolicyBinding) ->Unit) {
        if (dialog?.isShowing == true) return
        showDialog(transaction, false, false, block = block)
    }

}
