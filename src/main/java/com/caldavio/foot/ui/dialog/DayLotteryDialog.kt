/*
 * Shows a full-screen lottery dialog whose start button spins an image and then reports back to
 * the caller. show records the difficulty flag and hands the bound views to initView through
 * showDialog's block. initView wires the button so that a click builds a two-second rotation
 * animator, whose end listener passes the same binding to onEnd.
 */
package com.caldavio.foot.ui.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.caldavio.foot.base.BaseDialogFragment
import com.caldavio.foot.databinding.DialogDayLotteryBinding
import com.caldavio.foot.utils.throttleClickF

class DayLotteryDialog : BaseDialogFragment<DialogDayLotteryBinding>() {

    companion object {
        /**
         * 1290 degrees is three full turns plus 210, so the easy spin stops with the image at 210
         * degrees; the hard value is three turns plus 310.
         */
        const val easyRotation = 1290.0f
        const val hardRotation = 1390.0f
    }

    /**
     * Read at click time, not during setup, so the value from the latest show call decides the
     * spin.
     */
    private var isEasy = true
    private fun initView(binding: DialogDayLotteryBinding?, onEnd: (DialogDayLotteryBinding) -> Unit) {
        binding?.let {
            // The button is disabled at once, so further clicks during the spin can't start
            // another animator.
            it.btnStartLottery.throttleClickF { _ ->
                it.btnStartLottery.isEnabled = false
                // Every spin starts from 0 degrees, so it does not add to the angle left by an
                // earlier spin.
                var objAnim = ObjectAnimator.ofFloat(it.ivAnim, "rotation", 0.0f, easyRotation)
                if (!isEasy) {
                    objAnim = ObjectAnimator.ofFloat(it.ivAnim, "rotation", 0.0f, hardRotation)

                }
                objAnim.duration = 2000      // 动画持续时间（单位毫秒）
                objAnim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {

                    }

                    // onEnd gets the binding only after the full rotation ends; the cancel and
                    // repeat callbacks do nothing.
                    override fun onAnimationEnd(animation: Animator?) {
                        onEnd.invoke(it)
                    }

                    override fun onAnimationCancel(animation: Animator?) {

                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                })
                objAnim.start()
            }
        }

    }


    fun show(transaction: FragmentManager?, isEasy: Boolean, onEnd: (DialogDayLotteryBinding) -> Unit) {

        // A repeat call while the dialog is visible is ignored, and its isEasy and onEnd are never
        // used.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        this.isEasy = isEasy
        showDialog(transaction, true, false, ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight(), block = {
            initView(it, onEnd)
        })
    }



}
