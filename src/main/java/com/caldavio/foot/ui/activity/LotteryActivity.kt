/*
 * Shows a lottery screen that wires three image buttons to itself as the click listener. Back
 * finishes the activity, and the record and rule buttons open their pages through AppNavigator
 * using each PageType's redirect URL.
 */
package com.caldavio.foot.ui.activity

import android.view.View

import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseActivity
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.ActivityLotteryBinding

class LotteryActivity : BaseActivity<ActivityLotteryBinding>(),
    View.OnClickListener {

    override fun initData() {
        binding.ivBack.setOnClickListener(this)
        binding.ivRecord.setOnClickListener(this)
        binding.ivRule.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.iv_record -> AppNavigator.navigation(this, PageType.MyLotteryRecord.redirectUrl)
            R.id.iv_rule -> AppNavigator.navigation(this, PageType.FragmentExchangeReward.redirectUrl)
        }
    }

}
