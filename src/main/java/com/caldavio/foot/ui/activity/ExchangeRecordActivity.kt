/*
 * Shows an exchange-record screen with two tabs, each an ExchangeHistoryFragment that differs only
 * in its "key_boolean" argument (true for the get tab, false for the consume tab). initData builds
 * the fragment list, commits the first fragment, fills the coupon and coin counts from the
 * launching intent and registers this activity as the click listener. Tab clicks go through
 * switchFragment, which uses currentPosition to hide the visible fragment and then add or show the
 * target. The two text buttons either close the screen or post an event and open the main page.
 */
package com.caldavio.foot.ui.activity

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseActivity
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.ActivityExchangeRecordBinding
import com.caldavio.foot.model.bean.IndexBean
import com.caldavio.foot.ui.fragment.tab.ExchangeHistoryFragment
import com.caldavio.foot.utils.setDartTheme

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ExchangeRecordActivity : Hilt_ExchangeRecordActivity<ActivityExchangeRecordBinding>(),
    View.OnClickListener {

    /**
     * Indexes match the positions passed to switchFragment: 0 is the get fragment and 1 is the
     * consume fragment.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Starts at 0 because initData commits fragment 0 first; switchFragment reads it to know which
     * fragment to hide.
     */
    private var currentPosition = 0

    override fun initData() {
        binding.let {
            initCommonTitle(it.includeHeader, getString(R.string.exchange_record), true)
            this.setDartTheme(true)
            //设置默认的获得Fragment
            var getFragment: Fragment = ExchangeHistoryFragment()
            getFragment.arguments = Bundle().apply {
                putBoolean("key_boolean", true)
            }
            fragmentList.add(getFragment)

            var consumeFragment: Fragment = ExchangeHistoryFragment()
            consumeFragment.arguments = Bundle().apply {
                putBoolean("key_boolean", false)
            }
            fragmentList.add(consumeFragment)
            // Only the first fragment is put in now, in place of any that a recreated activity
            // brought back; the consume fragment is added on its first switch.
            supportFragmentManager.beginTransaction().replace(R.id.container, getFragment).commit()
            // Both counts come from a bundle nested in the intent, and Bundle.getInt gives 0 for a
            // key that is missing.
            val bundle = intent.getBundleExtra("key_bundle") //获取数据
            val couponCount = bundle?.getInt("key_coupon_count")
            binding.tvCoupon.text = "$couponCount"
            val coinCount = bundle?.getInt("key_coin_count")
            binding.tvCoin.text = "$coinCount"
            binding.tabGet.setOnClickListener(this)
            binding.tabConsume.setOnClickListener(this)
            binding.tvExchange.setOnClickListener(this)
            binding.tvMoreCoin.setOnClickListener(this)
        }
    }

    private fun switchFragment(position: Int) {
        // Tapping the tab that is already selected does nothing, so no transaction runs and no
        // fragment is added twice.
        if (currentPosition == position) {
            return
        }
        //设置切换相应Fragment
        //修改tabView的显示
        if (position == 0) {
            binding.tabGet.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tabConsume.setTextColor(ContextCompat.getColor(this, R.color.gray6))
            binding.tabGet.setBackgroundResource(R.drawable.shape_bg_tab_selected)
            binding.tabConsume.setBackgroundResource(R.drawable.shape_bg_tab_unselected)
        } else if (position == 1) {
            binding.tabGet.setTextColor(ContextCompat.getColor(this, R.color.gray6))
            binding.tabConsume.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tabGet.setBackgroundResource(R.drawable.shape_bg_tab_unselected)
            binding.tabConsume.setBackgroundResource(R.drawable.shape_bg_tab_selected)
        }
        // For example, the first switch from 0 to 1 hides the get fragment and adds the consume
        // fragment, which was not yet added. A later switch back to 0 only shows the get fragment,
        // because initData already put it in the container.
        val ft = supportFragmentManager.beginTransaction()
        val targetFragment = fragmentList[position]
        //隐藏之前的Fragment
        ft.hide(fragmentList[currentPosition])
        //显示新的Fragment
        if (!targetFragment.isAdded) {
            ft.add(R.id.container, targetFragment)
        } else {
            ft.show(targetFragment)
        }
        ft.commit()
        // Updated only after the commit, so the next switch hides the fragment shown now.
        currentPosition = position
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tab_get -> switchFragment(0)
            R.id.tab_consume -> switchFragment(1)
            // The exchange button just closes this screen.
            R.id.tv_exchange -> finish()
            R.id.tv_more_coin -> {
                // IndexBean(2) is posted before navigating, so the main page's subscribers receive
                // it as they open.
                EventBus.getDefault().post(IndexBean(2))
                AppNavigator.navigation(this, PageType.Main.redirectUrl)
            }
        }
    }
}
