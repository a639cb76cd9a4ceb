/*
 * Shows a small loading dialog with a spinning image, sized as 160 by 140 dp converted to pixels.
 * The show method opens it only when it is not already showing, and hide closes it. The same
 * lazily built rotation is started on each show and cancelled when the view is destroyed.
 */
package com.caldavio.foot.ui.dialog

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentManager
import com.caldavio.foot.App
import com.caldavio.foot.base.BaseDialogFragment
import com.caldavio.foot.databinding.DialogLoadingBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class LoadingDialog : BaseDialogFragment<DialogLoadingBinding>() {
    /**
     * The animation is built once and reused on later shows. It turns from 0 to 359 degrees around
     * the image centre, takes one second per turn, runs at constant speed and repeats forever.
     */
    private val rotateAnimation: RotateAnimation by lazy {
        RotateAnimation(
            0f,
            359f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 1000L
            repeatCount = Animation.INFINITE
        }
    }

    private fun initView(binding: DialogLoadingBinding?) = binding?.run {
        dialog?.window?.run {
            attributes.alpha = 1f
            attributes.dimAmount = 0f
            // Assigning attributes back to the window is what applies the changed alpha and zero
            // dim to the window.
            attributes = attributes
        }
        imgLoading.startAnimation(rotateAnimation)
    }

    fun hide() {
        if (getDialog()?.isShowing == true) {
            // dismissAllowingStateLoss lets hide be called after the host has saved its state
            // without throwing.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the endless rotation so it stops running after the view is gone.
        rotateAnimation.cancel()
    }

    fun show(transaction: FragmentManager?) {
        if (dialog?.isShowing == true) {
            return
        }
        showDialog(
            transaction,
            true,
            true,
            AutoSizeUtils.dp2px(App.instance, 160f),
            AutoSizeUtils.dp2px(App.instance, 140f)
        ) {
            initView(it)
        }
    }
}
