/*
 * Shows the monthly challenge reward screen and keeps its reward button in step with the server.
 * initData wires the back and rules clicks and hides the button. Each onResume runs fetchData,
 * which loads the status from MonthViewModel and shows, enables, disables or hides the button.
 * Claiming a reward calls fetchData again, so the button is rebuilt from the server's new status.
 */
package com.caldavio.foot.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.constants.BaseProtocolUrlConstants
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentChallengeMonthRewardBinding
import com.caldavio.foot.utils.CommonUtil
import com.caldavio.foot.utils.setDartTheme
import com.caldavio.foot.utils.setPaddingSmart
import com.caldavio.foot.viewmodel.MonthViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChallengeMonthRewardFragment : Hilt_ChallengeMonthRewardFragment<FragmentChallengeMonthRewardBinding>() {
    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration
     * changes.
     */
    val monthViewModel: MonthViewModel by viewModels()

    override fun initData() {
        super.initData()
        this@ChallengeMonthRewardFragment.setDartTheme(false)
        binding?.apply {
            llTitleContainer.setPaddingSmart()
            // Finishes the whole hosting activity, not just this fragment.
            ivCommonBack.setOnClickListener { activity?.finish() }
            tvRegularDesc.setOnClickListener {
                AppNavigator.navigation(activity, BaseProtocolUrlConstants.THIRTY_ACT_DESC,
                    PageType.Href.type, Bundle(), getString(R.string.activity_desc))
            }

            //初始化为不可见
            tvGetReward.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the button after the user returns from the rules
        // page or another screen.
        fetchData()
    }

    private fun fetchData() {
        lifecycleScope.launch {
            val response = monthViewModel.getMonthQuestionHome()
            // Null data ends the coroutine without touching the views, so the button keeps its
            // previous state, which is hidden on first load.
            val monthTaskBean = response.data ?: return@launch

            binding?.apply {
                tvGetReward.apply {
                    // Made visible before the status check; the else branch hides it again.
                    visibility = View.VISIBLE
                    when(monthTaskBean.questionStatus)
                    {
                        //可领取
                        5 -> {
                            setBackgroundResource(R.color.red06)
                            isEnabled = true
                            text = getString(R.string.get_reward_formonth)
                            setOnClickListener {
                                lifecycleScope.launch {
                                    val rsp = monthViewModel.signUpForMonthGetReward()
                                    if (rsp.isSuccess()) {
                                        CommonUtil.showAttentionToast(getString(R.string.get_reward_success))
                                    }
                                    // Runs whether or not the claim succeeded, so the button
                                    // reflects the server: a successful claim that now reports 6
                                    // turns it disabled.
                                    fetchData()
                                }
                            }
                        }
                        //已领取
                        6 -> {
                            setBackgroundResource(R.color.red07)
                            isEnabled = false
                            text = getString(R.string.get_already)
                        }
                        else ->
                        {
                            tvGetReward.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
