/*
 * Shows one level of a daily step challenge: it loads the day's task through EggsViewModel and
 * fills the screen from either the easy or the hard part of the result. The level is chosen once
 * in initData from the fragment arguments and held in isFromLowLevel, which both the rendering and
 * the lottery dialog read. fetchData runs on every resume and pull-to-refresh, and again after
 * each sign-up or reward claim, so the screen always reflects the latest server state. Joining the
 * next issue goes through signUpByVedio. Claiming today's reward shows a lottery dialog, waits,
 * calls signUpForGetReward, then shows a gold-coin dialog.
 */
package com.caldavio.foot.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.caldavio.common.utils.logTest
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.constants.BaseProtocolUrlConstants
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentChallengeDayBinding
import com.caldavio.foot.model.bean.DayTaskBean
import com.caldavio.foot.model.bean.LevelBean
import com.caldavio.foot.ui.dialog.DayLotteryDialog
import com.caldavio.foot.ui.dialog.GoldCoinGainsDialog
import com.caldavio.foot.utils.throttleClick
import com.caldavio.foot.viewmodel.EggsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChallengeDayFragment : Hilt_ChallengeDayFragment<FragmentChallengeDayBinding>(), View.OnClickListener,
    OnRefreshListener {
    val eggsViewModel: EggsViewModel by viewModels()
    /**
     * Each dialog is created lazily once and then reused for every show.
     */
    val dayLotteryDialog: DayLotteryDialog by lazy { DayLotteryDialog() }
    /**
     * Because the instance is reused, its dissmisListener is reassigned on every successful claim.
     */
    val goldCoinsDialog: GoldCoinGainsDialog by lazy { GoldCoinGainsDialog() }
    /**
     * Selects easyData or hardData and the matching description text, and is passed to the lottery
     * dialog. Defaults to true until initData reads the arguments.
     */
    var isFromLowLevel = true

    /**
     * Each call launches a new coroutine and registers a callback with the result of
     * getDayChallenge().observe. All widget state is rebuilt from the returned bean.
     */
    private fun fetchData() {
        lifecycleScope.launch {
            eggsViewModel.getDayChallenge().observe { bean: DayTaskBean? ->
                if (binding == null) {
                    return@observe
                }
                // The refresh spinner stops even when bean is null. In that case the container
                // keeps whatever visibility it already had, which is hidden before the first
                // successful load.
                binding?.srl?.finishRefresh()
                if (bean != null) {
                    binding?.clContainer?.visibility = View.VISIBLE
                    val levelBean: LevelBean
                    if (isFromLowLevel) {
                        levelBean = bean.easyData
                        binding?.tvDetailChallegeDesc?.text =
                            getString(R.string.low_challenge_low_desc)
                    } else {
                        levelBean = bean.hardData
                        binding?.tvDetailChallegeDesc?.text =
                            getString(R.string.low_challenge_high_desc)
                    }
                    // The listener is set again on every load, so it captures the current
                    // levelBean and its latest questionId. Users whose WeChat binding status is
                    // false are sent to the login page instead.
                    binding!!.ivNextIssueStatus.setOnClickListener {
                        if (InitManager.isBindWxStatus == false) {
                            AppNavigator.navigation(
                                activity, PageType.LOGIN.redirectUrl
                            )
                        } else {
                            lookVideoForParticipate(levelBean.questionId)
                        }
                    }
                    binding?.tvCurStepCount?.text = levelBean.currentStepCount.toString()
                    binding?.tvStepCountRequest?.text =
                        String.format(getString(R.string.step_count_for_reward), levelBean.stepCount)
                    binding?.tvDetailCoinsRange?.text = String.format(
                        getString(R.string.gold_range),
                        levelBean.rewardGoldCountMin,
                        levelBean.rewardGoldCountMax
                    )
                    binding?.tvIssueNo?.text =
                        levelBean.currentQuestionDate + getString(R.string.issue)
                    binding?.tvIssueNoNext?.text =
                        levelBean.nextQuestionDate + getString(R.string.issue)
                    // Status 0 shows the signed image and disables the button, and 4 enables the
                    // sign-next image. Any other value leaves the image and enabled state from the
                    // previous load.
                    if (levelBean.tomorrowApplyStatus == 0) {
                        binding?.ivNextIssueStatus?.setImageResource(R.mipmap.btn_challenge_day_signed)
                        binding!!.ivNextIssueStatus.isEnabled = false
                    } else if (levelBean.tomorrowApplyStatus == 4) {
                        binding?.ivNextIssueStatus?.setImageResource(R.mipmap.btn_challenge_day_sign_next)
                        binding!!.ivNextIssueStatus.isEnabled = true
                    }
                    // The tap overlay and hand are hidden on every load. Only status 2 shows them
                    // again, so they cannot linger after the status changes.
                    binding?.viewClick?.visibility = View.GONE
                    binding?.ivHand?.visibility = View.GONE
                    // Status 3 swaps the text button for a progress bar and its label, and every
                    // other status shows the text button.
                    if (levelBean.todayStatus == 3) {
                        binding?.pb?.visibility = View.VISIBLE
                        binding?.tvPbProgress?.visibility = View.VISIBLE
                        binding?.tvClickStatus?.visibility = View.GONE
                    } else {
                        binding?.pb?.visibility = View.GONE
                        binding?.tvPbProgress?.visibility = View.GONE
                        binding?.tvClickStatus?.visibility = View.VISIBLE
                    }
                    // today's status decides what the action area shows
                    when (levelBean.todayStatus) {
                        0 -> {
                            // Status 0 shows the already-signed-up text on a disabled button.
                            binding?.tvClickStatus?.setBackgroundResource(R.color.blue16)
                            binding?.tvClickStatus?.isEnabled = false
                            binding?.tvClickStatus?.text =
                                getString(R.string.cur_issue_signin_already)
                        }

                        1 -> {
                            // Status 1 shows the already-claimed text on a disabled button.
                            binding?.tvClickStatus?.setBackgroundResource(R.color.red07)
                            binding?.tvClickStatus?.isEnabled = false
                            binding?.tvClickStatus?.text = getString(R.string.get_already)
                        }

                        2 -> {
                            // Status 2 leaves tvClickStatus as it was and puts the claim action on
                            // the overlay view.
                            binding?.viewClick?.visibility = View.VISIBLE
                            binding?.ivHand?.visibility = View.VISIBLE
                            binding?.viewClick?.setOnClickListener {
                                signUpForReward(levelBean.questionId)
                            }
                        }

                        3 -> {
                            // For example, stepCount 8000 and currentStepCount 3200 give a bar at
                            // 3200 of 8000 and the label "3200/8000".
                            binding?.pb?.max = levelBean.stepCount
                            binding?.pb?.progress = levelBean.currentStepCount
                            binding?.tvPbProgress?.text =
                                levelBean.currentStepCount.toString() + "/" + levelBean.stepCount
                        }

                        4 -> {
                            // Status 4 keeps the button enabled. What a tap does depends on
                            // whether the next issue is already applied for.
                            binding!!.tvClickStatus.isEnabled = true
                            if (levelBean.tomorrowApplyStatus == 0) {
                                binding!!.tvClickStatus.setBackgroundResource(R.color.blue16)
                                binding!!.tvClickStatus.text =
                                    getString(R.string.next_issue_signin_already2)
                                // The empty listener replaces one that an earlier load may have
                                // set, so tapping does nothing here.
                                binding?.tvClickStatus?.setOnClickListener(
                                    View.OnClickListener {
                                    })
                            } else {
                                binding!!.tvClickStatus.setBackgroundResource(R.color.blue12)
                                binding!!.tvClickStatus.text =
                                    getString(R.string.reward_for_challenge_desc)
                                binding?.tvClickStatus?.setOnClickListener {
                                    lookVideoForParticipate(levelBean.questionId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun lookVideoForParticipate(questionId: Int) {
        lifecycleScope.launch {
            // The result is reloaded whether or not the sign-up succeeds; only success shows a
            // toast.
            val entity = eggsViewModel.signUpByVedio(questionId)
            if (entity.isSuccess) {
                ToastUtils.showShort(R.string.signup_success)
            }
            fetchData()
        }
    }

    /**
     * Shows the lottery dialog, then claims the reward for the given question.
     */
    private fun signUpForReward(questionId: Int) {
        // The callback given to the dialog runs the claim. The lottery dialog stays visible for at
        // least the 1500 ms delay before the request is sent.
        dayLotteryDialog.show(childFragmentManager, isFromLowLevel) {
            lifecycleScope.launch {
                // The flow emits nothing. It only runs the delay on the IO dispatcher, and
                // collect() below drives it.
                flow<Unit> {
                    logTest("delay name=" + Thread.currentThread().name)
                    delay(1500)
                }.flowOn(Dispatchers.IO)
                    .onCompletion {
                        // onCompletion is downstream of flowOn, so it runs in the collector's
                        // context on lifecycleScope rather than on IO.
                        logTest("onCompletion name=" + Thread.currentThread().name)
                        // Dismissing with state loss avoids an exception if the fragment state was
                        // saved during the delay.
                        dayLotteryDialog.dismissAllowingStateLoss()
                        val entity = eggsViewModel.signUpForGetReward(questionId)
                        if (entity.isSuccess) {
                            entity.data?.let {
                                // The label is the gold-coin string, a plus sign and entity.data
                                // converted with toInt. A successful result with null data shows
                                // no dialog and does not reload.
                                val goldCoinCount =
                                    "" + getString(R.string.goldcoin) + "+" + it.toInt()
                                // Closing the coin dialog reloads the screen. Users whose WeChat
                                // binding status is false are also sent to login.
                                goldCoinsDialog.dissmisListener = {
                                    fetchData()
                                    if (InitManager.isBindWxStatus == false) {
                                        AppNavigator.navigation(
                                            activity, PageType.LOGIN.redirectUrl
                                        )
                                    }
                                }
                                goldCoinsDialog.show(
                                    childFragmentManager, goldCoinCount
                                ) {
                                    // The trailing lambda opens the monthly challenge page.
                                    AppNavigator.navigation(
                                        activity, PageType.ChallengeMonthZutu.redirectUrl
                                    )
                                }
                            }
                        } else {
                            // A failed claim shows no message; it only reloads so the screen
                            // matches the server.
                            fetchData()
                        }
                    }
                    .collect()
            }
        }
    }


    override fun initData() {
        super.initData()
        // Bundle.getBoolean returns false for a missing key, so the default of true applies only
        // when there are no arguments at all.
        isFromLowLevel = arguments?.getBoolean("key_boolean") ?: true
        binding?.apply {
            initCommonTitle(includeHeader, getString(R.string.foot_challenge))
            // The content stays hidden until the first non-null bean arrives.
            clContainer.visibility = View.GONE
            // Only pull-to-refresh is enabled, and it is routed to onRefresh.
            srl.setEnableLoadMore(false)
            srl.setOnRefreshListener(this@ChallengeDayFragment)
            // Both images send their throttled clicks to onClick below.
            ivChallengeResult.throttleClick(this@ChallengeDayFragment)
            ivChallengeGuide.throttleClick(this@ChallengeDayFragment)
        }
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        // Only the guide and result images are handled; any other id is ignored.
        when (viewId) {
            R.id.iv_challenge_guide -> {
                // Opens the guide page as an Href page with an empty Bundle and the guide string
                // as its title.
                AppNavigator.navigation(
                    activity,
                    BaseProtocolUrlConstants.STRATEGY_TWO,
                    PageType.Href.type,
                    Bundle(),
                    getString(R.string.my_challege_guide)
                )
            }

            R.id.iv_challenge_result -> {
                AppNavigator.navigation(
                    activity, PageType.ChallengeDayMatchRecord.redirectUrl
                )
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made on pages this fragment navigated to,
        // such as login.
        fetchData()
    }
}
