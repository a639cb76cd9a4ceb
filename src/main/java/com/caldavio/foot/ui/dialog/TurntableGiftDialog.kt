/*
 * Shows a full-screen turntable promotion with a ten-minute countdown and a button that logs a
 * tracking event and opens the weekly challenge page. show passes the binding to initView, which
 * starts the timer and wires the button. The Disposable field is shared by startTimer, stopTimer
 * and onDestroyView, so only one timer runs and it stops with the view.
 */
package com.caldavio.foot.ui.dialog

import androidx.core.view.isInvisible
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseDialogFragment
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.DialogTurntableGiftBinding
import com.caldavio.foot.tracking.TrackingEnum
import com.caldavio.foot.tracking.TrackingManager
import com.caldavio.foot.utils.TimeUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 冲榜赠送大转盘弹窗
 */
class TurntableGiftDialog : BaseDialogFragment<DialogTurntableGiftBinding>() {

    private var mDisposable: Disposable? = null

    private fun initView(binding: DialogTurntableGiftBinding) {

        startTimer()
        binding.run {
            //去开启大转盘
            btnGo.setOnClickListener {
                TrackingManager.upload(TrackingEnum.weekGuide)
                dismiss()
                AppNavigator.navigation(activity, PageType.ChallengeWeekZutu.redirectUrl)
            }
        }
    }

    private fun startTimer() {
        // Disposes any earlier timer, so repeated starts never leave two tickers writing the same
        // text.
        stopTimer()
        mDisposable = Flowable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // interval emits 0, 1, 2 one second apart, so the first tick shows 600. When the
                // count reaches 600, left is 0, and the timer disposes itself and hides the text.
                val left = 600 - it
                if (left <= 0) {
                    mDisposable?.dispose()
                    binding?.tvTime?.isInvisible = true
                } else {
                    binding?.tvTime?.text =
                        String.format(getString(R.string.time_out), TimeUtil.getLeftTimeStr(left.toInt()))
                }
            }
    }

    private fun stopTimer() {
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable?.dispose()
        }
    }

    /**
     * Stopping the timer here keeps it from touching views after they are destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopTimer()
    }

    fun show(transaction: FragmentManager?) {
        if (dialog?.isShowing == true) return
        showDialog(transaction,false,false,ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight(),) {
            initView(it)
        }
    }

}
