/*
 * Shows a two-tab record screen, and the `key_boolean` intent extra decides which fragment class
 * fills both tabs and which strings are used. `initData` first fills `tabTitles` and the
 * `fragments` map in the same tab order. It then gives the map to `MainAdapter` on the ViewPager2
 * and links the pager to the TabLayout. Each page fragment gets its own `key_boolean` argument:
 * true on the first tab and false on the second.
 */
package com.caldavio.foot.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseActivity
import com.caldavio.foot.databinding.ActivityTabRecordBinding
import com.caldavio.foot.ui.adapter.MainAdapter
import com.caldavio.foot.ui.fragment.tab.FragGainsHistoryFragment
import com.caldavio.foot.ui.fragment.tab.GoldGainsHistoryFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TabRecordActivity : Hilt_TabRecordActivity<ActivityTabRecordBinding>() {
    override fun initData() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.apply {
            // The extra defaults to true, so an intent without it opens the
            // `FragGainsHistoryFragment` variant.
            if (isFromFragClick) {
                tabTitles.add(resources.getString(R.string.frag_gains_record))
                tabTitles.add(resources.getString(R.string.frag_exchange_record))

                // Keys must be 0 and 1, because `MainAdapter` looks fragments up by page position
                // and counts pages by map size.
                fragments[INDEX_TAB0] = FragGainsHistoryFragment().apply {
                    arguments = Bundle().apply { putBoolean("key_boolean", true) }
                }
                fragments[INDEX_TAB1] = FragGainsHistoryFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("key_boolean", false)
                    }
                }
                initCommonTitle(includeHeader, resources.getString(R.string.frag_record))
            } else {
                tabTitles.add(resources.getString(R.string.gold_gains_record))
                tabTitles.add(resources.getString(R.string.gold_exchange_record))

                fragments[INDEX_TAB0] = GoldGainsHistoryFragment().apply {
                    arguments = Bundle().apply { putBoolean("key_boolean", true) }
                }
                fragments[INDEX_TAB1] = GoldGainsHistoryFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("key_boolean", false)
                    }
                }
                initCommonTitle(includeHeader, resources.getString(R.string.golds_record))
            }
            // The map is filled before the adapter is set, so the pager sees both pages as soon as
            // it is attached.
            vpContainer.adapter = vpAdapter
            // Tab text is read from `tabTitles` by pager position, so titles must be added in the
            // same order as the fragment keys.
            TabLayoutMediator(tablayout, vpContainer) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        }
    }

    val isFromFragClick by lazy {
        intent.getBooleanExtra("key_boolean", true)
    }

    val tabTitles by lazy { mutableListOf<String>() }
    /**
     * This is the same map instance that `vpAdapter` reads, and it is keyed by tab index.
     */
    private val fragments = mutableMapOf<Int, Fragment>()
    val vpAdapter by lazy {
        MainAdapter(this, fragments)
    }

    companion object {
        const val INDEX_TAB0 = 0

        const val INDEX_TAB1 = 1
    }
}
