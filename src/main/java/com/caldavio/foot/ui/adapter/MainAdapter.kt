/*
 * Serves ViewPager2 pages from a map keyed by page position. The page count is the map size, so
 * the keys must run from 0 to size minus 1.
 */
package com.caldavio.foot.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * fragments的adapter
 */
class MainAdapter(fragmentActivity: FragmentActivity,
                  private val fragments: Map<Int, Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * A position with no entry makes `error` throw an IllegalStateException.
     */
    override fun createFragment(position: Int) = fragments[position]
        ?: error("请确保fragments数据源和viewPager2的index匹配设置")

    override fun getItemCount() = fragments.size
}
