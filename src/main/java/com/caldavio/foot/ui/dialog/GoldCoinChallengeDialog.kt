/*
 * Shows a full-screen gold-coin challenge result with either a title and award count or a fallback
 * award view; the caller's func runs when the close button is pressed.
 */
package com.caldavio.foot.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.caldavio.foot.base.BaseDialogFragment
import com.caldavio.foot.databinding.DialogGoldCoinChallengeBinding

class GoldCoinChallengeDialog : BaseDialogFragment<DialogGoldCoinChallengeBinding>() {


    fun show(transaction: FragmentManager?, title: String, award: String, func: () -> Unit) {

        if (dialog != null && dialog!!.isShowing) {
            return
        }
        showDialog(transaction, false, false, ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight(), block = {
            binding?.let {
                // Both strings must be non-empty to show the text views; for example, title "Win"
                // with award "" still hides both texts and shows rlAward instead.
                if (title.isEmpty() || award.isEmpty()) {
                    it.tvTitle.visibility = View.GONE
                    it.tvCount.visibility = View.GONE
                    it.rlAward.visibility = View.VISIBLE
                } else {
                    it.tvTitle.visibility = View.VISIBLE
                    it.tvCount.visibility = View.VISIBLE
                    it.tvTitle.text = title
                    it.tvCount.text = award
                    it.rlAward.visibility = View.GONE
                }
                it.ivDissmis.setOnClickListener {
                    // func runs before dismiss is called, so the caller's action comes first.
                    func.invoke()
                    dismiss()
                }
            }
        })

    }

}
