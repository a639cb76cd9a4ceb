/*
 * Shows a payment success screen that counts down and then opens the main page. initData sets the
 * title and sends both the header back icon and the activity's back press to the main page, then
 * starts the timer. onDestroyView disposes the timer so that no later tick touches a view that is
 * gone.
 */
package com.caldavio.foot.ui.fragment

import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.base.CommonActivity
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentPaySuccessBinding
import com.caldavio.foot.utils.setPaddingSmart
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class PaySuccessFragment : BaseFragment<FragmentPaySuccessBinding>() {
    /**
     * The running countdown subscription, disposed by stopTimer before a new one replaces it and
     * when the view is destroyed.
     */
    var mDisposable: Disposable? = null

    private fun startTimer() {
        stopTimer()
        // Counts down from 3 seconds, then returns to the main page
        mDisposable = Flowable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong ->
                val time = 3 - aLong
                if (time <= 0L) {
                    mDisposable?.dispose()
                    AppNavigator.navigation(activity, PageType.Main.redirectUrl)
                } else {
                    binding?.run {
                        tvTime.text = "${time}s"
                    }
                }
            }
    }

    private fun stopTimer() {
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
    }

    override fun initData() {
        super.initData()
        binding?.run {
            llRoot.setPaddingSmart()
            includeHeader.tvCommonTitle.text = getString(R.string.pay)
            includeHeader.ivCommonBack.setOnClickListener {
                AppNavigator.navigation(activity, PageType.Main.redirectUrl)
            }
            (activity as? CommonActivity)?.setOnBackPressedListener {
                AppNavigator.navigation(activity, PageType.Main.redirectUrl)
            }
            startTimer()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopTimer()
    }
}
