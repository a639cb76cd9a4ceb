/*
 * Shows a full-screen dialog that lists up to three names, each in its own row. show copies the
 * caller's list into the dialog's own list inside showDialog's block, then hands the binding to
 * the caller. onStart reads that list to decide which rows to show and sets the close button. The
 * stored list outlives a single show and is cleared before each copy, so every call replaces the
 * names rather than appending.
 */
package com.caldavio.foot.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.caldavio.foot.base.BaseDialogFragment
import com.caldavio.foot.databinding.DialogFragGetBinding

class FragGetDialog : BaseDialogFragment<DialogFragGetBinding>() {
    /**
     * Holds the names that onStart renders; only the first three ever get a row.
     */
    private val list by lazy {
        mutableListOf<String>()
    }

    override fun onStart() {
        super.onStart()
        binding?.let {
            it.ivDissmis.setOnClickListener {
                dismiss()
            }
            // Rows are shown in order, one per name: with two names, rows 1 and 2 become visible
            // with list[0] and list[1] and row 3 is hidden; an empty list hides all three.
            when (list.size) {
                0 -> {
                    it.llContainer1.visibility = View.GONE
                    it.llContainer2.visibility = View.GONE
                    it.llContainer3.visibility = View.GONE
                }
                1 -> {
                    it.llContainer1.visibility = View.VISIBLE
                    it.tvName1.text = list[0]
                    it.llContainer2.visibility = View.GONE
                    it.llContainer3.visibility = View.GONE
                }
                2 -> {
                    it.llContainer1.visibility = View.VISIBLE
                    it.tvName1.text = list[0]
                    it.llContainer2.visibility = View.VISIBLE
                    it.tvName2.text = list[1]
                    it.llContainer3.visibility = View.GONE
                }
                else -> {
                    it.llContainer1.visibility = View.VISIBLE
                    it.tvName1.text = list[0]
                    it.llContainer2.visibility = View.VISIBLE
                    it.tvName2.text = list[1]
                    it.llContainer3.visibility = View.VISIBLE
                    it.tvName3.text = list[2]
                }
            }
        }

    }


    fun show(list: List<String>, transaction: FragmentManager?, block: (DialogFragGetBinding) -> Unit) {

        // A call while the dialog is showing is ignored, so its list is not copied.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        showDialog(transaction, false, false, ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight(), block = {
            list?.let { l ->
                this.list.clear()
                this.list.addAll(l)
            }
            block.invoke(it)
        })

    }

}
