/*
 * Shows a month-challenge result screen as a five-column grid of day cells below a header. Each
 * time the fragment resumes, fetchData asks MonthViewModel for the month data, stores the task
 * bean and the current day index, refills the shared list and refreshes the adapter. The adapter's
 * convert compares each item's day with currentIndex to pick the current-day, past-day or
 * future-day look. The header is hidden in initData and shown only after a successful load.
 */
package com.caldavio.foot.ui.fragment

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.databinding.FragmentChallengeMonthFailBinding
import com.caldavio.foot.model.bean.MonthTaskBean
import com.caldavio.foot.model.bean.WeekQuestionData
import com.caldavio.foot.viewmodel.MonthViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 分蛋失败结果页面
 */
@AndroidEntryPoint
class ChallengeMonthFailFragment : Hilt_ChallengeMonthFailFragment<FragmentChallengeMonthFailBinding>() {

    /**
     * Null until the first successful load; while null, convert's let block skips, so the
     * current-day cell is left as it was.
     */
    var mMonthTaskBean: MonthTaskBean? = null

    /**
     * Starts at -1, so before any load no cell matches the current day, and any day of 0 or more
     * takes the future-day style.
     */
    var currentIndex = -1

    val layoutManger by lazy {
        GridLayoutManager(context, 5)
    }

    val monthViewModel: MonthViewModel by viewModels()

    val header by lazy {
        layoutInflater.inflate(R.layout.layout_header_million_eggs_fail, null, false)
    }

    /**
     * The adapter holds this same instance; fetchData changes it in place instead of replacing it.
     */
    val list by lazy { mutableListOf<WeekQuestionData>() }

    /**
     * 分蛋列表Adapter
     */
    val adapter by lazy {
        object :
            BaseQuickAdapter<WeekQuestionData, BaseViewHolder>(R.layout.item_million_eggs, list) {

            override fun convert(holder: BaseViewHolder, item: WeekQuestionData) {
                // The current day's look depends on the month-level questionStatus, not on
                // item.status.
                if (item.day == currentIndex) {
                    mMonthTaskBean?.let {
                        // questionStatus 为 4、5、6 时当天显示已完成
                        if (it.questionStatus == 4 || it.questionStatus == 5
                            || it.questionStatus == 6
                        ) {
                            holder.setGone(R.id.ll_container, true)
                            holder.setGone(R.id.fl_container, false)
                            val mStatus = holder.getView<TextView>(R.id.tv_complete_status)
                            mStatus.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.blue14
                                )
                            )
                            mStatus.text = getString(R.string.completed)
                        } else {
                            holder.setGone(R.id.ll_container, false)
                            holder.setGone(R.id.fl_container, true)
                        }
                    }
                } else {
                    // Past and future days both show fl_container with the day-number label.
                    holder.setGone(R.id.ll_container, true)
                    holder.setGone(R.id.fl_container, false)
                    // The day number is filled into the task_days_no format string, for example
                    // day 3.
                    val numText = String.format(getString(R.string.task_days_no), item.day)
                    holder.setText(R.id.tv_day_no, numText)
                    val mContainer = holder.getView<FrameLayout>(R.id.fl_container)
                    val mStatus = holder.getView<TextView>(R.id.tv_complete_status)
                    // Example: with currentIndex 5, days 1–4 get yellow16 and a status text
                    // (item.status 1 gives completed, anything else gives uncompleted), and days 6
                    // and later get yellow12 with no status.
                    if (item.day < currentIndex) {
                        mContainer.setBackgroundResource(R.color.yellow16)
                        mStatus.visibility = View.VISIBLE
                        if (item.status == 1) {
                            mStatus.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.blue14
                                )
                            )
                            mStatus.text = getString(R.string.completed)
                        } else {
                            mStatus.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.red05
                                )
                            )
                            mStatus.text = getString(R.string.uncompleted)
                        }
                    } else {
                        mContainer.setBackgroundResource(R.color.yellow12)
                        // The status is hidden on purpose because a recycled holder may still show
                        // a past day's text.
                        mStatus.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun fetchData() {
        // The coroutine runs in the fragment's lifecycle scope and is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            val mEntity = monthViewModel.getMonthQuestionHome()
            // If the call fails or returns null data, nothing changes, so the earlier list and
            // header state stay on screen.
            if (mEntity.isSuccess) {
                mEntity.data?.let {
                    header.visibility = View.VISIBLE
                    mMonthTaskBean = it
                    currentIndex = it.currentIndex
                    list.clear()
                    list.addAll(it.weekQuestionDataList)
                    // A full refresh is used because both the items and currentIndex may have
                    // changed.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        binding?.apply {
            initCommonTitle(includeHeader, getString(R.string.divide_million_eggs))
            rvList.layoutManager = layoutManger
            // The header is added before the adapter is attached, and it stays GONE until data
            // arrives.
            adapter.addHeaderView(header)
            rvList.adapter = adapter
            header.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded on every resume, so returning to this screen shows the latest state.
        fetchData()
    }
}
