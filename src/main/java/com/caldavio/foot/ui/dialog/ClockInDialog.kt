/*
 * Shows a clock-in dialog whose only wired action is the close button; a second show call is
 * ignored while it is visible.
 */
package com.caldavio.foot.ui.dialog

import androidx.fragment.app.FragmentManager
import com.caldavio.foot.base.BaseDialogFragment
import com.caldavio.foot.databinding.DialogClockInBinding

class ClockInDialog : BaseDialogFragment<DialogClockInBinding>() {

    private fun initView(binding: DialogClockInBinding) {
        binding.ivDissmis.setOnClickListener { dismiss() }
    }

    fun show(transaction: FragmentManager?) {
        if (dialog?.isShowing == true)
            return


        // Both flags are passed as false, and the binding is wired only once showDialog runs the
        // block.
        showDialog(transaction, false, false, block = {
            initView(it)
        })
    }

}
