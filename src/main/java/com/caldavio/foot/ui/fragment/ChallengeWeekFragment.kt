/*
 * Shows a seven-day challenge as a two-column grid of day cards, reloading its state from
 * WeekViewModel on every resume. fetchData stores the current day in index and the status code in
 * questionStatus, then redraws the join button, the progress bar and the cards. The card binding
 * and both click handlers read these two fields, so they reflect the last successful load. A join
 * tap branches on questionStatus: it opens login, calls apply or opens the success page, and apply
 * either reloads or shows a reward dialog that reloads when it closes.
 */
package com.caldavio.foot.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.constants.BaseProtocolUrlConstants
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentChallengeWeekBinding
import com.caldavio.foot.model.bean.WeekQuestionData
import com.caldavio.foot.ui.dialog.ClockInTaskDetailDialog
import com.caldavio.foot.ui.dialog.GoldCoinChallengeDialog
import com.caldavio.foot.ui.dialog.WalletOpenDialog
import com.caldavio.foot.utils.setDartTheme
import com.caldavio.foot.utils.setPaddingSmart
import com.caldavio.foot.utils.throttleClick
import com.caldavio.foot.viewmodel.WeekViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * The fragment is its own click listener for the toolbar buttons and its own item listener for the
 * grid, so every UI event routes back into its fields.
 */
@AndroidEntryPoint
class ChallengeWeekFragment : Hilt_ChallengeWeekFragment<FragmentChallengeWeekBinding>(), View.OnClickListener,
    OnItemClickListener {
    private val layoutManger by lazy { GridLayoutManager(context, 2) }
    /**
     * Backing list handed to the adapter; fetchData refills it in place so the adapter keeps the
     * same reference.
     */
    val list by lazy { mutableListOf<WeekQuestionData>() }
    val adapter by lazy {
        object :
            BaseQuickAdapter<WeekQuestionData, BaseViewHolder>(R.layout.item_challenge_week, list) {
            /**
             * Fills one day card: description slots chosen by question count, then the look chosen
             * by comparing the card's day with index.
             */
            override fun convert(holder: BaseViewHolder, item: WeekQuestionData) {
                holder.setText(R.id.tv_day, String.format(getString(R.string.num_days), item.day))
                // Sizes other than 1 or 2 change none of the description views.
                when (item.dayQuestionData.size) {
                    // One question goes in the middle slot, the left slot is hidden and the right
                    // text is cleared.
                    1 -> {
                        holder.setGone(R.id.ll_desc_mid, false)
                        holder.setText(
                            R.id.tv_desc_mid,
                            item.dayQuestionData[0].desc
                        )
                        holder.setGone(R.id.ll_desc_left, true)
                        holder.setText(R.id.tv_desc_right, "")
                    }
                    // Two questions are split between the left and right slots, with the middle
                    // slot hidden.
                    2 -> {
                        holder.setGone(R.id.ll_desc_mid, true)
                        holder.setGone(R.id.ll_desc_left, false)
                        holder.setText(
                            R.id.tv_desc_left,
                            item.dayQuestionData[0].desc
                        )
                        holder.setText(
                            R.id.tv_desc_right,
                            item.dayQuestionData[1].desc
                        )
                    }
                }
                val rlView = holder.getView<RelativeLayout>(R.id.rl_view)
                val tvFinish = holder.getView<TextView>(R.id.tv_finish)
                val tvStatus = holder.getView<TextView>(R.id.tv_status)
                // With index 3, days 1 and 2 get the finished look, day 3 shows finished only if
                // its status is 1, and later days show the pending label.
                if (item.day == index) {
                    if (item.status == 1) {
                        tvStatus.visibility = View.GONE
                        rlView.visibility = View.VISIBLE
                        rlView.setBackgroundResource(R.drawable.bg_challange_week_finish)
                        tvFinish.visibility = View.VISIBLE
                    } else {
                        tvStatus.visibility = View.VISIBLE
                        tvStatus.text = "进行中"
                        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white))
                        rlView.visibility = View.GONE
                        tvFinish.visibility = View.GONE
                    }
                } else if (item.day < index) {
                    tvStatus.visibility = View.GONE
                    rlView.visibility = View.VISIBLE
                    rlView.setBackgroundResource(R.drawable.bg_challange_week_finish)
                    tvFinish.visibility = View.VISIBLE
                } else {
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.text = "待开始"
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.black3))
                    rlView.visibility = View.VISIBLE
                    rlView.setBackgroundResource(R.drawable.bg_challange_week_unfinish)
                    tvFinish.visibility = View.GONE
                }
            }
        }
    }

    var index = -1
    /**
     * Reused for every trip to the success page; fetchData stores the goods list in it as JSON
     * under key_award_goods.
     */
    val bundle by lazy { Bundle() }
    /**
     * Dialogs are built once and reused on every show, so callers reset their contents before
     * showing them.
     */
    val clockinDialog by lazy { ClockInTaskDetailDialog() }
    internal val awardDialog by lazy { GoldCoinChallengeDialog() }
    val walletDialog by lazy { WalletOpenDialog() }
    val weekViewModel by viewModels<WeekViewModel>()
    /**
     * Last status code from the server; 0 until the first load, and read by the join button
     * handler.
     */
    private var questionStatus = 0
    override fun initData() {
        super.initData()
        binding?.run {
            rlRoot.setPaddingSmart()
            this@ChallengeWeekFragment.setDartTheme(false)
            rvContent.layoutManager = layoutManger
            rvContent.adapter = adapter
            ivBack.setOnClickListener(this@ChallengeWeekFragment)
            btnRule.setOnClickListener(this@ChallengeWeekFragment)
            // Only the join button is throttled; back and rule use plain clicks.
            btnJoin.throttleClick(this@ChallengeWeekFragment)
            adapter.setOnItemClickListener(this@ChallengeWeekFragment)
        }

    }


    /**
     * Sends the join or check-in request. A failed result, null data or a destroyed view does
     * nothing.
     */
    private fun apply() {
        lifecycleScope.launch {
            val result = weekViewModel.getWeekQuestionApply()
            if (result.isSuccess) {
                result.data?.run {
                    // The view may have been destroyed while the request was suspended.
                    if (binding != null) {
                        if (questionComplete == 1) {
                            AppNavigator.navigation(
                                activity,
                                PageType.ChallengeWeekSuccess.redirectUrl,
                                PageType.ChallengeWeekSuccess.type,
                                bundle
                            )
                        } else {
                            // Status 0 means this was a join, which is followed by a reload; any
                            // other status shows a reward first.
                            if (this@ChallengeWeekFragment.questionStatus == 0) {
                                fetchData()
                            } else {
                                // Type 1 gives the rmb label, type 2 the coupon label and any
                                // other type the gold coin label; type 2 with value 5 shows the
                                // coupon label followed by "+5".
                                val typeDesc = when (applyRewardType) {
                                    1 -> getString(R.string.rmb) + "+$applyRewardValue"
                                    2 -> getString(R.string.coupon_cash) + "+$applyRewardValue"
                                    else -> getString(R.string.goldcoin) + "+$applyRewardValue"
                                }
                                awardDialog.show(
                                    childFragmentManager,
                                    String.format(getString(R.string.finish_challenge_week_day), index),
                                    typeDesc
                                ) {
                                    // Reload once the reward dialog closes, so the button and
                                    // cards move to the next state.
                                    fetchData()
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Internal so the reward dialog callback can trigger a reload; also runs on every resume.
     */
    internal fun fetchData() {
        lifecycleScope.launch {
            val result = weekViewModel.getWeekQuestionHome()
            if (result.isSuccess) {
                result.data?.run {
                    binding?.run {
                        // Set before the status switch because status 1 overrides it to 0.
                        index = currentIndex
                        bundle.putString("key_award_goods", Gson().toJson(goodsDataList))

                        // The qualified this is needed because inside the response's scope the
                        // bare name is the response field.
                        this@ChallengeWeekFragment.questionStatus = questionStatus
                        // Defaults show the progress views and hide the top banner; each status
                        // case below hides what it does not need, and unlisted codes keep these
                        // defaults and the button's previous text.
                        pb.visibility = View.VISIBLE
                        tvProgress.visibility = View.VISIBLE

                        rlTop.visibility = View.GONE
                        viewTop.visibility = View.VISIBLE
                        ivHand.visibility = View.VISIBLE
                        when (questionStatus) {
                            0 -> {
                                btnJoin.text = getString(R.string.participate_shortly_free)
                                btnJoin.setBackgroundResource(R.drawable.shape_btn_unjoin)
                                pb.visibility = View.GONE
                                tvProgress.visibility = View.GONE
                                rlTop.visibility = View.VISIBLE
                                viewTop.visibility = View.GONE
                            }
                            1 -> {
                                index = 0
                                btnJoin.text = getString(R.string.participate_already)
                                btnJoin.setBackgroundResource(R.drawable.shape_btn_join)
                                pb.visibility = View.GONE
                                tvProgress.visibility = View.GONE
                                rlTop.visibility = View.VISIBLE
                                viewTop.visibility = View.GONE
                                ivHand.visibility = View.GONE
                                // Shown on every load that returns status 1, including each
                                // resume.
                                walletDialog.show(childFragmentManager)
                            }
                            2 -> {
                                btnJoin.text = getString(R.string.uncomplete_challenge)
                                btnJoin.setBackgroundResource(R.drawable.shape_btn_finish)
                                ivHand.visibility = View.GONE
                            }
                            3 -> {
                                btnJoin.text = getString(R.string.comlete_challenge_and_checkin)
                                btnJoin.setBackgroundResource(R.drawable.shape_btn_unfinish)
                            }
                            4 -> {
                                btnJoin.text = getString(R.string.signin_already)
                                btnJoin.setBackgroundResource(R.drawable.shape_btn_finish)
                                ivHand.visibility = View.GONE
                            }
                            5 -> {
                                btnJoin.text = getString(R.string.need_award)
                                btnJoin.setBackgroundResource(R.drawable.shape_btn_unfinish)
                            }
                            6 -> {
                                btnJoin.text = getString(R.string.had_award)
                                btnJoin.setBackgroundResource(R.drawable.shape_btn_finish)
                                ivHand.visibility = View.GONE
                            }
                        }
                        // Statuses 4 to 7 count the current day as done, others only the days
                        // before it. With index 3 and status 2, (3-1)*100/7 truncates to 28 and
                        // the label reads 2/7; with index 7 and status 4 it is 100 and 7/7.
                        when (questionStatus) {
                            4, 5, 6, 7 -> {
                                pb.progress = index * 100/7
                                tvProgress.text = "$index" + "/7"
                            }
                            else-> {
                                pb.progress =( index - 1) * 100/7
                                tvProgress.text = "${index-1}" + "/7"
                            }
                        }

                        // The list is cleared and refilled rather than replaced, because the
                        // adapter holds this list.
                        list.clear()
                        list.addAll(weekQuestionDataList)
                        adapter.notifyDataSetChanged()
                    }

                }
            }
        }
    }


    /**
     * A null view matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                activity?.finish()
            }
            R.id.btn_rule -> {
                AppNavigator.navigation(
                    activity,
                    BaseProtocolUrlConstants.NEW_ACT_DESC,
                    PageType.Href.type,
                    Bundle(),
                    getString(R.string.activity_desc)
                )
            }
            R.id.btn_join -> {
                // Statuses other than 0, 3 and 5 ignore the tap.
                when (questionStatus) {
                    0 -> {
                        // Joining requires InitManager.isBindWxStatus to be true; otherwise the
                        // login page opens and apply is not called.
                        if (!InitManager.isBindWxStatus) {
                            AppNavigator.navigation(activity, PageType.LOGIN.redirectUrl)
                        } else {
                            apply()
                        }
                    }
                    3 -> {
                        apply()
                    }
                    5 -> {
                        AppNavigator.navigation(
                            activity,
                            PageType.ChallengeWeekSuccess.redirectUrl,
                            PageType.ChallengeWeekSuccess.type,
                            bundle
                        )
                    }
                }
            }
        }

    }

    /**
     * Opens the task dialog for the tapped day, except for finished past days.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val currentItem = list[position]
        // Past days with status 1 ignore taps; the current day, future days and unfinished past
        // days all open the dialog.
        if (currentItem.day < index && currentItem.status == 1) {
            return
        }
        // The reused dialog's list is cleared first so questions from a previous tap do not
        // remain.
        clockinDialog.list.clear()
        clockinDialog.list.addAll(currentItem.dayQuestionData.toMutableList())
        // The flag is true only for the current day; the block sets the title from the tapped day
        // and hides flContainerBuqian.
        clockinDialog.show(
            childFragmentManager,
            currentItem.day == index,
        ) {
            tvTitle.text = String.format(getString(R.string.no_task), currentItem.day)
            flContainerBuqian.visibility = View.GONE
        }
    }

    /**
     * Reloading here refreshes the page after returning from login, the rule page or the success
     * page.
     */
    override fun onResume() {
        super.onResume()
        fetchData()
    }


}
