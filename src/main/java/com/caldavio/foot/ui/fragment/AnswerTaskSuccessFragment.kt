/*
 * Shows the results of an answer task and lets the user claim a coin reward. On data init it reads
 * the right and wrong counts from KvUtil, fills the result texts, then asks TaskViewModel for the
 * coin amount for the right count and keeps it in award. Tapping the claim image opens the coin
 * dialog with that amount, and confirming calls getAnswerAward. On success it disables the image
 * and shows the dialog again; confirming that dialog navigates to the ChallengeMonthZutu page, and
 * dismissing it goes to login while InitManager.isBindWxStatus is false.
 */
package com.caldavio.foot.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentAnswerTaskSuccessBinding
import com.caldavio.foot.ui.dialog.GoldCoinGainsDialog
import com.caldavio.foot.utils.KvUtil
import com.caldavio.foot.viewmodel.TaskViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AnswerTaskSuccessFragment : Hilt_AnswerTaskSuccessFragment<FragmentAnswerTaskSuccessBinding>(),
    View.OnClickListener {
    val goldCoinsDialog by lazy {
        GoldCoinGainsDialog()
    }
    val taskViewModel: TaskViewModel by viewModels()
    /**
     * Read once and cached, so both the coin query and the claim request send the same count.
     */
    private val rightCount by lazy {
        KvUtil.decodeInt("KEY_ANSWER_RIGHT")
    }
    /**
     * Stays 0 until getQuestionsCoin succeeds, so tapping the claim image before then shows +0.
     */
    var award = 0

    override fun initData() {
        super.initData()
        binding?.let {
            initCommonTitle(it.includeHeader, getString(R.string.health_answer))
            it.ivClick.setOnClickListener(this)
            it.tvBtnNext.setOnClickListener(this)
        }
        fetchData()
    }

    private fun fetchData() {
        binding.let {
            if (null == it) {
                return
            }
            val wrongCount = KvUtil.decodeInt("KEY_ANSWER_WRONG")
            it.tvRight.text =
                String.format(getString(R.string.answer_right_count), rightCount)
            it.tvWrong.text =
                String.format(getString(R.string.answer_wrong_count), wrongCount)
            // With no wrong answers the text shows 99%; otherwise it shows rightCount times 20,
            // for example 3 right gives 60%.
            it.tvExceed.text = if (wrongCount == 0) {
                String.format(getString(R.string.answer_exceed), "99%")
            } else {
                String.format(getString(R.string.answer_exceed), "${rightCount * 20}%")
            }
            // The request runs in the fragment's lifecycle scope, and the award text changes only
            // on success with non-null data.
            lifecycleScope.launch {
                taskViewModel.getQuestionsCoin(rightCount).apply {
                    if (isSuccess) {
                        data?.let { value ->
                            award = value
                            it.tvAward.text = String.format(getString(R.string.answer_award), value)
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_click -> {
                val rightTip = String.format("%s", "${getString(R.string.goldcoin)}+${award}")
                val btn = getString(R.string.imm_get)
                goldCoinsDialog.show(childFragmentManager, rightTip, btn) {
                    receiveGoldReward()
                }
            }

            R.id.tv_btn_next -> {
                activity?.finish()
            }
        }
    }

    private fun receiveGoldReward() {
        lifecycleScope.launch {
            taskViewModel.getAnswerAward(rightCount).apply {
                if (isSuccess) {
                    data?.run {

                        // The tip uses the amount from the earlier coin query, not the data
                        // returned by this request.
                        val rightTip = getString(R.string.goldcoin) + "+" + award
                        binding?.run {
                            ivClick.setImageResource(R.mipmap.btn_answer_success_unclick)
                            // Disabling the image stops a second claim from this screen.
                            ivClick.isEnabled = false
                            ivHand.visibility = View.GONE
                        }

                        // The listener is set before the second show call, so it applies to that
                        // dialog.
                        goldCoinsDialog.dissmisListener = {
                            if (!InitManager.isBindWxStatus) {
                                AppNavigator.navigation(activity, PageType.LOGIN.redirectUrl)
                            }
                        }

                        goldCoinsDialog.show(childFragmentManager, rightTip) {
                            AppNavigator.navigation(activity, PageType.ChallengeMonthZutu.redirectUrl)
                        }

                    }
                }
            }
        }

    }
}
