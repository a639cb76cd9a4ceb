/*
 * Shows a monthly challenge card whose participate button changes with the user's status from the
 * server. initData sets up the header and pull-to-refresh, turns off load-more and hides the card.
 * fetchData runs on every resume and every pull-down. It runs inside a lifecycle-scoped coroutine,
 * stops the refresh spinner, and only shows the card when the response carries data. A
 * questionStatus of 0 gives the sign-up button; any other value gives the already-joined label.
 */
package com.caldavio.foot.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentChallengeMonthZutuBinding
import com.caldavio.foot.tracking.TrackingEnum
import com.caldavio.foot.tracking.TrackingManager
import com.caldavio.foot.utils.setDartTheme
import com.caldavio.foot.viewmodel.MonthViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 每月足图竞猜
 */
@AndroidEntryPoint
class ChallengeMonthZutuFragment : Hilt_ChallengeMonthZutuFragment<FragmentChallengeMonthZutuBinding>(), OnRefreshListener {

    private val monthViewModel: MonthViewModel by viewModels()

    override fun initData() {
        super.initData()
        setDartTheme(false)
        binding?.apply {
            initCommonTitle(includeHeader, "", true, R.mipmap.arrow_left_white)
            srl.apply {
                setEnableLoadMore(false)
                setOnRefreshListener(this@ChallengeMonthZutuFragment)
            }
            // The card stays hidden until a response with non-null data arrives. If data is null,
            // the card keeps whatever visibility it already had.
            cv.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Because data is fetched on each resume, the button shows the new status after the user
        // comes back from the sign-up page.
        fetchData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData()
    }

    private fun fetchData() {
        lifecycleScope.launch {
            val baseEntity = monthViewModel.getMonthQuestionHome()
            // The spinner is finished before the null check, so it stops even when the response
            // has no data.
            binding?.srl?.finishRefresh()
            val bean = baseEntity.data
            if (null != bean) {
                binding?.apply {
                    cv.visibility = View.VISIBLE
                    if (bean.questionStatus == 0) {//未参与
                        tvParticipate.text = getString(R.string.participate_shortly)
                        tvParticipate.setBackgroundResource(R.color.blue_54c5f8)
                        tvParticipate.setOnClickListener {
                            TrackingManager.upload(TrackingEnum.MonthPoster)
                            AppNavigator.navigation(activity, PageType.MonthSignUp.redirectUrl)
                        }
                    } else {//已经参与
                        tvParticipate.text = getString(R.string.participate_already)
                        tvParticipate.setBackgroundResource(R.color.blue16)
                        tvParticipate.setOnClickListener {
                            TrackingManager.upload(TrackingEnum.MonthPoster)
                            // Only status 1 still opens sign-up from the joined state; any other
                            // non-zero status just uploads the tracking event.
                            if (bean.questionStatus == 1) {
                                AppNavigator.navigation(activity, PageType.MonthSignUp.redirectUrl)
                            }
                        }
                    }
                }
            }
        }
    }
}
