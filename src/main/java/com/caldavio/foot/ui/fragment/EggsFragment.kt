/*
 * Shows three challenge cards (daily, weekly, monthly) and routes taps on them. Every onResume and
 * every pull-to-refresh calls fetchData, which calls InitManager.uploadStep and observes the view
 * model's task data. Each update stops the refresh animation, reveals the hidden container and
 * fills in the card texts. The week and month status codes are stored in two fields. They set the
 * button labels and later decide which page a tap opens, so a tap before any data arrives sees -1.
 * Every tap is tracked first and goes to the login page while InitManager.isBindWxStatus is false.
 */
package com.caldavio.foot.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentEggsBinding
import com.caldavio.foot.tracking.TrackingEnum
import com.caldavio.foot.tracking.TrackingManager
import com.caldavio.foot.utils.setPaddingSmart
import com.caldavio.foot.viewmodel.EggsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EggsFragment : Hilt_EggsFragment<FragmentEggsBinding>(), OnRefreshListener, View.OnClickListener {


    /**
     * Stays -1 until the first bean arrives. In onClick, -1 falls to the else branch, so an early
     * week tap opens ChallengeWeek.
     */
    private var mWeekQuestionStatus: Int = -1
    /**
     * Stays -1 until the first bean arrives. In onClick, -1 is neither 0, 1 nor 8, so an early
     * month tap opens MillionEggs.
     */
    private var mMonthQuestionStatus: Int = -1

    val eggsViewModel: EggsViewModel by viewModels()

    override fun initData() {
        super.initData()
        binding?.let { binding ->
            binding.llEggsRoot.setPaddingSmart()
            // The container stays hidden until a non-null bean is delivered, so empty cards are
            // not shown.
            binding.llContainer.visibility = View.GONE
            binding.srl.apply {
                // Only pull-to-refresh is used, and this fragment handles it through onRefresh.
                setEnableLoadMore(false)
                setOnRefreshListener(this@EggsFragment)
            }
            binding.llEverydayChallenge.setOnClickListener(this)
            binding.llWeekChallenge.setOnClickListener(this)
            binding.llMonthChallenge.setOnClickListener(this)
        }
    }

    private fun fetchData() {
        InitManager.uploadStep()
        lifecycleScope.launch {
            // The data is the same LiveData on every call, so the last call's observer goes first.
            eggsViewModel.getEggsTaskData().also { it.removeObservers(this@EggsFragment) }.observe(this@EggsFragment) {
                binding?.run {
                    // Runs on every emission, including null, so the spinner stops even when no
                    // data comes back.
                    srl.finishRefresh()
                    // A null value leaves the previous texts and both status fields unchanged.
                    it?.let { bean ->
                        llContainer.visibility = View.VISIBLE
                        tvEverydayChallengeTitle.text = bean.dayQuestionTitle
                        tvEverydayChallengeBody.text = bean.dayQuestionBody
                        tvWeekChallengeTitle.text = bean.weekQuestionTitle
                        tvWeekChallengeBody.text = bean.weekQuestionBody
                        mWeekQuestionStatus = bean.weekQuestionStatus
                        setBtTextByStatus(
                            bean.weekQuestionStatus,
                            tvWeekChallengeBtdesc
                        )
                        tvMonthChallengeBody.text = bean.monthQuestionBody
                        tvMonthChallengeTitle.text = bean.monthQuestionTitle
                        mMonthQuestionStatus = bean.monthQuestionStatus
                        setBtTextByStatus(
                            bean.monthQuestionStatus,
                            tvMonthChallengeBtdesc
                        )
                    }

                }
            }
        }
    }

    /**
     * Data is fetched again each time the fragment resumes, so the statuses reflect the latest
     * values after the user comes back to it.
     */
    override fun onResume() {
        super.onResume()
        fetchData()
    }

    /**
     * Maps a status code to a label and a background. 0 gives "participate now" on blue, and 1
     * gives "already participating" on a different blue. 6 only changes the text and keeps
     * whatever background the view had before. Any other value, for example -1 or 8, gives
     * "challenge now" on red.
     */
    fun setBtTextByStatus(status: Int, tv: TextView) {
        when (status) {
            0 -> {
                tv.text = getString(R.string.participate_imm)
                tv.setBackgroundResource(R.color.blue_54c5f8)
            }
            1 -> {
                tv.text = getString(R.string.participate_already)
                tv.setBackgroundResource(R.color.blue16)
            }
            6 -> {
                tv.text = getString(R.string.complete_challenge)
            }
            else -> {
                tv.text = getString(R.string.challenge_imm)
                tv.setBackgroundResource(R.color.red06)
            }
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_everyday_challenge -> {
                TrackingManager.upload(TrackingEnum.DayChallenge)
                // The daily card ignores status, so a bound account always goes to level
                // selection.
                if (!InitManager.isBindWxStatus) {
                    AppNavigator.navigation(activity, PageType.LOGIN.redirectUrl)
                } else {
                    AppNavigator.navigation(activity, PageType.LevelSelect.redirectUrl)
                }
            }

            R.id.ll_week_challenge -> {
                TrackingManager.upload(TrackingEnum.WeekChallenge)
                if (!InitManager.isBindWxStatus) {
                    AppNavigator.navigation(activity, PageType.LOGIN.redirectUrl)
                } else {
                    when (mWeekQuestionStatus) {
                        // Statuses 0 and 1 open the Zutu variant of the week challenge. Every
                        // other value, including -1 before data loads, opens ChallengeWeek.
                        0, 1 -> {
                            AppNavigator.navigation(activity, PageType.ChallengeWeekZutu.redirectUrl)
                        }
                        else -> {
                            AppNavigator.navigation(activity, PageType.ChallengeWeek.redirectUrl)
                        }
                    }
                }
            }
            R.id.ll_month_challenge -> {
                TrackingManager.upload(TrackingEnum.MonthChallenge)
                if (!InitManager.isBindWxStatus) {
                    AppNavigator.navigation(activity, PageType.LOGIN.redirectUrl)
                } else {
                    when (mMonthQuestionStatus) {
                        0, 1 -> {
                            AppNavigator.navigation(
                                activity,
                                PageType.ChallengeMonthZutu.redirectUrl
                            )
                        }
                        // Only status 8 opens the fail page. A status of 6, for example, falls
                        // through to MillionEggs.
                        8 -> {
                            AppNavigator.navigation(activity, PageType.MillionEggsFail.redirectUrl)
                        }
                        else -> {
                            AppNavigator.navigation(activity, PageType.MillionEggs.redirectUrl)
                        }
                    }
                }
            }
        }
    }

}
