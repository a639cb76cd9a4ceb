/*
 * Shows the weekly challenge page with its join count and a join button whose look depends on the
 * user's weekly status. The data is reloaded on every resume. fetchData hands the result of
 * getEggsTaskData to an observe callback, which updates views only while the binding and the data
 * are both non-null. Clicks on the back, rule and join views all go to one onClick, which picks
 * the action by view id.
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
import com.caldavio.foot.databinding.FragmentChallengeWeekZutuBinding
import com.caldavio.foot.tracking.TrackingEnum
import com.caldavio.foot.tracking.TrackingManager
import com.caldavio.foot.utils.setDartTheme
import com.caldavio.foot.viewmodel.EggsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChallengeWeekZutuFragment : Hilt_ChallengeWeekZutuFragment<FragmentChallengeWeekZutuBinding>(), View.OnClickListener {
    private val eggsViewModel: EggsViewModel by viewModels()

    override fun initData() {
        super.initData()
        binding?.apply {
            setDartTheme(false)
            // The fragment is the shared listener for these three views, so each id handled in
            // onClick must match one of them.
            ivBack.setOnClickListener(this@ChallengeWeekZutuFragment)
            btnRule.setOnClickListener(this@ChallengeWeekZutuFragment)
            llJoin.setOnClickListener(this@ChallengeWeekZutuFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        fetchData()
    }

    private fun fetchData() {
        lifecycleScope.launch {
            eggsViewModel.getEggsTaskData()
                .observe {
                    binding?.let { vb ->
                        if (null != it) {
                            // totalWeekQuestionCount is put into the join_count format string, so
                            // a count of 5 shows as that template with 5 in place.
                            vb.tvJoin.text = String.format(getString(R.string.join_count), it.totalWeekQuestionCount)
                            // Any non-zero weekQuestionStatus counts as joined, which hides the
                            // hand hint. Status 0 shows the hint with the free-participation text.
                            if (it.weekQuestionStatus != 0) {
                                vb.ivHand.visibility = View.GONE
                                vb.btnJoin.text = getString(R.string.participate_already)
                                vb.btnJoin.setBackgroundResource(R.drawable.shape_btn_join)
                            } else {
                                vb.ivHand.visibility = View.VISIBLE
                                vb.btnJoin.text = getString(R.string.participate_shortly_free)
                                vb.btnJoin.setBackgroundResource(R.drawable.shape_btn_unjoin)
                            }
                        }
                    }
                }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> activity?.finish()
            // The rule button opens the activity description URL as an Href page, with an empty
            // Bundle and the activity_desc string as its title.
            R.id.btn_rule -> AppNavigator.navigation(activity, BaseProtocolUrlConstants.NEW_ACT_DESC, PageType.Href.type,
                Bundle(), getString(R.string.activity_desc))
            // The join area uploads tracking and opens the weekly challenge page whatever the
            // current weekQuestionStatus is.
            R.id.ll_join -> {
                TrackingManager.upload(TrackingEnum.WcPoster)
                AppNavigator.navigation(activity, PageType.ChallengeWeek.redirectUrl)
            }
        }
    }
}
