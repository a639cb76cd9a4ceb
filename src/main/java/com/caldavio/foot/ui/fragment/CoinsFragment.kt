/*
 * Shows a coin-task screen: a pull-to-refresh list of tasks grouped under label headers, coin
 * totals, and a flipping marquee of withdraw entries. fetchData runs on every resume and every
 * pull-down, loads data through mineViewModel.center, and rebuilds the shared list that both the
 * adapter and onItemClick index by position. Tapping a task with status 1 claims coins through
 * taskGet and shows a dialog whose dismissal refetches. Any other task opens the page named by its
 * redirectUrl.
 */
package com.caldavio.foot.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentCoinsBinding
import com.caldavio.foot.model.bean.TaskItemBean
import com.caldavio.foot.tracking.TrackingEnum
import com.caldavio.foot.tracking.TrackingManager
import com.caldavio.foot.ui.dialog.GoldCoinGainsDialog
import com.caldavio.foot.ui.holder.TaskBodyBinder
import com.caldavio.foot.ui.holder.TaskHeaderBinder
import com.caldavio.foot.utils.setPaddingSmart
import com.caldavio.foot.viewmodel.MineViewModel
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch

class CoinsFragment : BaseFragment<FragmentCoinsBinding>(),
    View.OnClickListener, OnItemClickListener, OnRefreshListener {
    var mDisposable: Disposable? = null
    val goldcoinsDialog by lazy { GoldCoinGainsDialog() }
    val mineViewModel by activityViewModels<MineViewModel>()


    /**
     * Filled only while empty, so the flipper is built once per view; an empty withdrawList leaves
     * it empty and the next fetch tries again. initData clears it so a new view gets its flipper
     * refilled.
     */
    var marqueeList = mutableListOf<String>()
    /**
     * Holds label Strings followed by their TaskItemBean rows in display order; onItemClick reads
     * it by adapter position, so it must be rebuilt in step with setList.
     */
    val list: MutableList<Any> by lazy { mutableListOf<Any>() }
    val adapter by lazy { BaseBinderAdapter() }

    private fun clickItemGetGoldCoinById(item: TaskItemBean) {
        lifecycleScope.launch {
            // Suspends until the claim returns; a failed result, or a success with null data, does
            // nothing.
            val entity = mineViewModel.taskGet ( item.id.toString())
            when {
                entity.isSuccess -> {
                    entity.data?.let { data ->
                        val s = getString(R.string.goldcoin) + "+" + data.goldCount
                        // Set before show, so closing the dialog reloads the totals and opens the
                        // login page while InitManager.isBindWxStatus is false.
                        goldcoinsDialog.dissmisListener = {
                            fetchData()
                            if (!InitManager.isBindWxStatus) {
                                AppNavigator.navigation(activity, PageType.LOGIN.redirectUrl)
                            }
                        }
                        // The trailing lambda opens the ChallengeMonthZutu page; when it runs is
                        // decided by the dialog.
                        goldcoinsDialog.show(childFragmentManager, s) {
                            AppNavigator.navigation(
                                activity,
                                PageType.ChallengeMonthZutu.redirectUrl
                            )
                        }

                    }
                }
            }
        }
    }
    private fun fetchData() {
        lifecycleScope.launch {
            mineViewModel.center().observe {
                binding?.run {
                    // Runs before the null check, so the refresh spinner stops even when no data
                    // arrives.
                    srl.finishRefresh()

                    it?.let { data ->
                        tvTaskGoldcoinQty.text = data.goldCount.toString()
                        tvTodayGoldcoinQty.text = data.todayGold.toString()
                        val taskCount = data.questionLists.size
                        // Status 2 counts as complete; 3 done of 5 gives "(3/5)".
                        val taskCompleteCount = data.questionLists.filter { it.status == 2 }.size
                        tvTaskCompleteDesc.text =
                            "${getString(R.string.task_title_desc)}($taskCompleteCount/$taskCount)"
                        list.clear()
                        // groupBy keeps labels in first-seen order and tasks in their original
                        // order, so [A1, B1, A2] becomes A, A1, A2, B, B1.
                        data.questionLists.groupBy { item -> item.lableName }
                            .forEach { (label, tasks) ->
                                list.add(label)
                                list.addAll(tasks)
                            }
                        // String items render through TaskHeaderBinder and TaskItemBean items
                        // through TaskBodyBinder, as registered in initData.
                        adapter.setList(list)
                        adapter.notifyDataSetChanged()
                        if (marqueeList.isNullOrEmpty()) {
                            marqueeList.addAll(data.withdrawList)
                            updateFlipper()
                        }

                    }
                }

            }
        }
    }

    private fun initFlipper(viewflipper: ViewFlipper) {
        viewflipper.run {
            setInAnimation(context, R.anim.anim_bottom_in)
            setOutAnimation(context, R.anim.anim_top_out)
            // Each marquee entry stays for 3000 ms before the next slides in from the bottom.
            flipInterval = 3000
            startFlipping()
        }
    }

    /**
     * Disposes only when a disposable is set and still live, so repeated calls are harmless.
     */
    private fun stopTimer() {
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
    }

    private fun updateFlipper() {
        binding?.viewflipper?.run {
            // Clears old entries first so repeated updates do not stack duplicate views.
            removeAllViews()
            marqueeList.forEach { tvContent ->
                val view = View.inflate(context, R.layout.layout_marquee, null)
                view.findViewById<TextView>(R.id.tv_marquee).text = tvContent
                addView(view)
            }
        }
    }

    override fun initData() {
        super.initData()
        binding?.run {
            clRoot.setPaddingSmart()
            // Only pull-down refresh is used; the list has no paging.
            srl.setEnableLoadMore(false)
            srl.setOnRefreshListener(this@CoinsFragment)
            adapter.apply {
                addItemBinder(String::class.java, TaskHeaderBinder())
                addItemBinder(TaskItemBean::class.java, TaskBodyBinder())
            }
            adapter.setOnItemClickListener(this@CoinsFragment)
            rvList.adapter = adapter
            tvCheckin.setOnClickListener(this@CoinsFragment)
            ivWithdraw.setOnClickListener(this@CoinsFragment)
            tvClickForMorecoins.setOnClickListener(this@CoinsFragment)
            //轮播初始化
            marqueeList.clear()
            initFlipper(viewflipper)
        }


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_checkin -> {
                TrackingManager.upload(TrackingEnum.CheckIn)
                //签到
                binding?.viewRed?.isVisible = false
                    AppNavigator.navigation(activity, PageType.Checkin.redirectUrl)

            }
            R.id.iv_withdraw -> {
                AppNavigator.navigation(activity, PageType.Shopping.redirectUrl)
            }
            R.id.tv_click_for_morecoins -> {
                AppNavigator.navigation(activity, PageType.GoldPointsWall.redirectUrl)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        stopTimer()
    }

    //item Click
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Header rows are Strings, so taps on them match no branch and do nothing.
        val item = list[position]
        when (item) {
            is TaskItemBean -> {
                // Status 1 means the reward can be claimed now; every other status opens the
                // task's page instead.
                if (item.status == 1) {
                    clickItemGetGoldCoinById(item)
                } else {
                    if (PageType.Href.type == item.type) {
                        // Href tasks report their id to the server before the page opens.
                        InitManager.notifySeverWhenOpenHerf(item.id.toString())
                    }
                    PageType.TaskVideo.redirectUrl == item.redirectUrl
                    AppNavigator.navigation(
                        activity,
                        item.redirectUrl,
                        item.type,
                        Bundle(),
                        item.name
                    )
                }
            }
        }
    }

    /**
     * A pull-down reloads everything, and fetchData ends the refresh animation when data returns.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData()
    }

    /**
     * Reloading on every resume picks up coins earned on pages opened from this screen.
     */
    override fun onResume() {
        super.onResume()
        fetchData()
    }
}
