/*
 * Shows the easy and hard daily challenges, each with its step count and maximum gold reward, and
 * opens the challenge page for the one tapped. fetchData runs on every resume and every
 * pull-to-refresh, and its result fills the text views. The tapped level goes to the next page as
 * a boolean in a shared bundle.
 */
package com.caldavio.foot.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentLevelSelectBinding
import com.caldavio.foot.tracking.TrackingEnum
import com.caldavio.foot.tracking.TrackingManager
import com.caldavio.foot.viewmodel.EggsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 关卡选择界面
 */
@AndroidEntryPoint
class LevelSelectFragment : Hilt_LevelSelectFragment<FragmentLevelSelectBinding>(), OnRefreshListener,
    View.OnClickListener {

    /**
     * Scoped to this fragment, so every fetch uses the same instance while the fragment lives.
     */
    val eggsViewModel: EggsViewModel by viewModels()
    /**
     * One bundle is reused for every click, and its single key is overwritten each time.
     */
    val bundle by lazy { Bundle() }

    override fun initData() {
        super.initData()
        binding?.apply {
            initCommonTitle(includeHeader, getString(R.string.level_select))
            // Stays hidden until a non-null challenge arrives, so blank fields are never shown
            // first.
            clContainer.visibility = View.GONE
            srl.setEnableLoadMore(false)
            srl.setOnRefreshListener(this@LevelSelectFragment)

            clLowLevel.setOnClickListener(this@LevelSelectFragment)
            clHighLevel.setOnClickListener(this@LevelSelectFragment)
        }
    }

    private fun fetchData() {
        // Tied to the fragment lifecycle, so this work is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            eggsViewModel.getDayChallenge().observe { dayChallenge ->
                binding?.apply {
                    // Called before the null check, so an empty result still stops the refresh
                    // spinner; the views then keep their earlier values.
                    srl.finishRefresh()
                    dayChallenge?.apply {
                        clContainer.visibility = View.VISIBLE
                        tvLowLevelFootStep.text = String.format(
                            getString(R.string.everyday_foot_numformat),
                            dayChallenge.easyData.stepCount
                        )
                        tvLowLevelWillGetCount.text =
                            dayChallenge.easyData.rewardGoldCountMax.toString()

                        tvHighLevelFootStep.text = String.format(
                            getString(R.string.everyday_foot_numformat),
                            dayChallenge.hardData.stepCount
                        )
                        tvHighLevelWillGetCount.text =
                            dayChallenge.hardData.rewardGoldCountMax.toString()
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Any other view, including the high-level one, falls to the else branch, so true means
        // easy and false means hard.
        if (v?.id == R.id.cl_low_level) {
            TrackingManager.upload(TrackingEnum.JuniorMode)
            bundle.putBoolean("key_boolean", true)
        } else {
            TrackingManager.upload(TrackingEnum.SeniorMode)
            bundle.putBoolean("key_boolean", false)
        }
        AppNavigator.navigation(
            activity,
            PageType.ChallengeDay.redirectUrl,
            PageType.ChallengeDay.type,
            bundle
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData()
    }

    /**
     * Runs on each return to the screen, so the values are loaded again whenever the fragment
     * resumes.
     */
    override fun onResume() {
        super.onResume()
        fetchData()
    }
}
