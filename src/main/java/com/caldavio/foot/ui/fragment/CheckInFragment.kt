/*
 * Shows a daily check-in screen with a seven-day sign-in strip, a scrolling tip banner, up to
 * three exchangeable prizes with fragment progress, and a seven-column grid of per-day fragment
 * counts. Each onResume calls fetchData, which asks CheckInViewModel for the gift data, stores it
 * in entity and passes control to updateUi. updateUi fans that one object out to bind7SignInData,
 * bindRewardsData and the grid adapter's backing list. The sign-in button runs checkIn, whose
 * gold-coin dialog refetches when dismissed, and the free-fragment button runs doFragTask. Prize
 * clicks read ids from entity, so they do nothing until a fetch has filled it.
 */
package com.caldavio.foot.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavio.foot.App
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.constants.BaseProtocolUrlConstants
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentCheckInBinding
import com.caldavio.foot.model.bean.CheckInData
import com.caldavio.foot.model.bean.ExchangeRewardData
import com.caldavio.foot.model.bean.GiftFragBean
import com.caldavio.foot.ui.dialog.FragGetDialog
import com.caldavio.foot.ui.dialog.GoldCoinGainsDialog
import com.caldavio.foot.utils.loadUriImgInFragment
import com.caldavio.foot.utils.rewardClickF
import com.caldavio.foot.utils.setDartTheme
import com.caldavio.foot.utils.setPaddingSmart
import com.caldavio.foot.viewmodel.CheckInViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injection goes through the generated Hilt_CheckInFragment superclass, which carries the
 * view binding type. The fragment is also the one click listener for the header, sign-in and prize
 * views, and onClick tells them apart by view id.
 */
@AndroidEntryPoint
class CheckInFragment :
    Hilt_CheckInFragment<FragmentCheckInBinding>(),
    View.OnClickListener {

    /**
     * Scoped to this fragment; its suspending calls signIn, doFragQuestionTask and givePhoneGift
     * are all awaited inside lifecycleScope coroutines below.
     */
    val checkInViewModel by viewModels<CheckInViewModel>()
    /**
     * Latest response from givePhoneGift, replaced on every fetchData. While it is null, updateUi
     * changes nothing and the three prize clicks are ignored.
     */
    var entity: GiftFragBean? = null

    /**
     * One Bundle shared by all three prize clicks; each click overwrites "key_int" before
     * navigating, so it only ever carries the id of the prize tapped last.
     */
    val bundle by lazy {
        Bundle()
    }
    /**
     * Created on the first check-in and reused afterwards; checkIn reassigns its dismiss listener
     * before every show.
     */
    val checkinGoldCoins by lazy {
        GoldCoinGainsDialog()
    }
    /**
     * Reused for every free-fragment task result shown by doFragTask.
     */
    val fragDialog by lazy {
        FragGetDialog()
    }

    /**
     * Seven spans, so the grid wraps every seven items; fourteen entries show as two rows of
     * seven.
     */
    val layoutManger by lazy {
        GridLayoutManager(context, 7)
    }

    /**
     * Passed to the adapter by reference. updateUi clears and refills this same list and then
     * notifies, so swapping in a new list object would leave the adapter showing the old one.
     */
    val list by lazy {
        mutableListOf<Int>()
    }

    /**
     * Each grid cell shows a day label and, when the item is non-zero, a fragment icon with that
     * count.
     */
    val adapter by lazy {
        object :
            BaseQuickAdapter<Int, BaseViewHolder>(
                R.layout.item_dayday_give_frag,
                list,
            ) {
            /**
             * Called by the adapter for every cell it binds, including recycled ones.
             */
            override fun convert(holder: BaseViewHolder, item: Int) {
                renderDayItem(holder, item)
            }

            /**
             * The label comes from the cell's position and the count from the item value. For
             * example, position 0 with value 3 shows "1天" with the icon and "3"; position 4 with
             * value 0 shows only "5天".
             */
            private fun renderDayItem(holder: BaseViewHolder, item: Int) {
                holder.setText(R.id.tv_day_num, "${holder.adapterPosition + 1}天")
                // Both branches set visibility explicitly, because a recycled holder may still
                // have the icon hidden or shown from an earlier row.
                if (item == 0) {
                    holder.setGone(R.id.iv_frag_show, true)
                    holder.setGone(R.id.tv_frag_show_qty, true)
                } else {
                    holder.setGone(R.id.iv_frag_show, false)
                    holder.setGone(R.id.tv_frag_show_qty, false)
                    holder.setText(R.id.tv_frag_show_qty, "$item")
                }
            }
        }
    }

    /**
     * Wires the views once; data is filled in later by updateUi after each fetch.
     */
    override fun initData() {
        super.initData()
        setDartTheme(false)
        binding?.apply {
            // Both pull gestures on srl are turned off, so the list cannot be refreshed by
            // dragging; new data comes only from onResume and the check-in dialog.
            srl.setEnableRefresh(false)
            srl.setEnableLoadMore(false)
            clContainerGift.setPaddingSmart()
            // All seven views share the same listener and are told apart by id in onClick.
            ivBackGift.setOnClickListener(this@CheckInFragment)
            llContainerRegular.setOnClickListener(this@CheckInFragment)
            ivSignin.setOnClickListener(this@CheckInFragment)
            llHistoryRecord.setOnClickListener(this@CheckInFragment)
            llContainerPrize1.setOnClickListener(this@CheckInFragment)
            llContainerPrize2.setOnClickListener(this@CheckInFragment)
            llContainerPrize3.setOnClickListener(this@CheckInFragment)

            // The red dot is hidden before the task starts, so it goes away even when doFragTask
            // gets no list back.
            tvGetFragFree.rewardClickF {
                viewRed.visibility = View.GONE
                doFragTask()
            }
            // The grid is attached empty here and filled when updateUi refills list.
            rvList.layoutManager = layoutManger
            rvList.adapter = adapter
        }
    }

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Finishes the host activity rather than popping only this fragment.
            R.id.iv_back_gift -> activity?.finish()
            // Opens the rules page as an href page type with an empty bundle and the regular
            // string as its title.
            R.id.ll_container_regular -> {
                // 碎片活动规则
                AppNavigator.navigation(
                    activity,
                    BaseProtocolUrlConstants.SEND_MOBILE_REGULAR,
                    PageType.Href.type,
                    Bundle(),
                    getString(R.string.regular)
                )
            }
            // Server sign-in; the button is disabled by bind7SignInData once todayCheckinStatus is
            // 1.
            R.id.iv_signin -> {
                // 签到
                checkIn()
            }
            // Opens the fragment record page with only its redirect URL.
            R.id.ll_history_record -> {
                // 碎片记录
                AppNavigator.navigation(activity, PageType.FragRecord.redirectUrl)
            }
            // Each prize branch needs entity and a reward list long enough for its index: prize 1
            // needs at least one entry, prize 2 at least two, prize 3 at least three; otherwise
            // the tap is ignored.
            R.id.ll_container_prize1 -> {
                // 第一个礼中奖
                entity?.apply {
                    exchangeRewardDatas?.apply {
                        if (this.size > 0) {
                            val id = this[0].id
                            // The id goes into the shared bundle under "key_int" and is handed to
                            // the exchange reward page.
                            bundle.putInt("key_int", id)
                            AppNavigator.navigation(
                                activity,
                                PageType.FragmentExchangeReward.redirectUrl,
                                PageType.FragmentExchangeReward.type,
                                bundle
                            )
                        }
                    }
                }
            }

            // Same path as prize 1, reading index 1.
            R.id.ll_container_prize2 -> {
                // 第二个礼中奖
                entity?.apply {
                    exchangeRewardDatas?.apply {
                        if (this.size > 1) {
                            val id = this[1].id
                            bundle.putInt("key_int", id)
                            AppNavigator.navigation(
                                activity,
                                PageType.FragmentExchangeReward.redirectUrl,
                                PageType.FragmentExchangeReward.type,
                                bundle
                            )
                        }
                    }
                }
            }

            // Same path as prize 1, reading index 2.
            R.id.ll_container_prize3 -> {
                // 第三个礼中奖
                entity?.apply {
                    exchangeRewardDatas?.apply {
                        if (this.size > 2) {
                            val id = this[2].id
                            bundle.putInt("key_int", id)
                            AppNavigator.navigation(
                                activity,
                                PageType.FragmentExchangeReward.redirectUrl,
                                PageType.FragmentExchangeReward.type,
                                bundle
                            )
                        }
                    }
                }
            }
        }
    }



    /**
     * Awaits signIn; a null result shows no dialog and changes nothing. Otherwise the dialog is
     * tagged with the gold-coin string, "+" and goldCount, so goldCount 20 gives the tag goldcoin
     * text followed by "+20".
     */
    private fun checkIn() {
        lifecycleScope.launch {
            val checkInBean = checkInViewModel.signIn()
            checkInBean?.apply {
                val tag = StringBuilder().run {
                    append(getString(R.string.goldcoin))
                        .append("+").append(goldCount)
                }.toString()
                checkinGoldCoins.apply {
                    // Set before show so it is in place when the dialog closes. It refetches to
                    // redraw the strip, then opens the login page whenever
                    // InitManager.isBindWxStatus is false.
                    dissmisListener = {
                        fetchData()
                        if (!InitManager.isBindWxStatus) {
                            // The activity is taken from the fragment explicitly because the block
                            // runs with the dialog as receiver.
                            AppNavigator.navigation(this@CheckInFragment.activity, PageType.LOGIN.redirectUrl)
                        }
                    }
                }
                // The lambda given to show opens the ChallengeMonthZutu page; when it runs is up
                // to the dialog.
                checkinGoldCoins.show(childFragmentManager, tag) {
                    AppNavigator.navigation(activity, PageType.ChallengeMonthZutu.redirectUrl)
                }
            }
        }
    }

    /**
     * 开启碎片任务
     */
    private fun doFragTask() {
        // Runs the free-fragment task and, if a list comes back, shows one line per entry as
        // count, two spaces, then name; haveCount 2 with name X gives "2  X". A null result shows
        // nothing.
        lifecycleScope.launch {
            // This local list shadows the adapter's backing list field inside the coroutine.
            val list = checkInViewModel.doFragQuestionTask()
            list?.apply {
                // The callback passed to show does nothing.
                fragDialog.show(this.map { "${it.haveCount}  ${it.name}" }.toMutableList(), childFragmentManager) {

                }
            }
        }
    }

    /**
     * Called from onResume and from the check-in dialog's dismiss listener. entity is assigned
     * before updateUi runs, so updateUi always reads the value just fetched.
     */
    private fun fetchData() {
        lifecycleScope.launch {
            // Whatever givePhoneGift returns replaces entity, including any earlier value.
            checkInViewModel.givePhoneGift().apply {
                entity = this
            }
            updateUi()
        }
    }

    /**
     * Draws the whole screen from entity in one pass and returns at once while entity is null.
     */
    private fun updateUi() {
        entity?.apply {
            // The sign-in container is only made visible once data exists.
            binding?.clContainerSignin?.visibility = View.VISIBLE
            // 签到
            bind7SignInData(checkInData)
            //  轮播信息
            val text = StringBuilder().apply {
                exchangeRewardTips?.apply {
                    forEach {
                        append(it).append("      ")
                    }
                }
            }.toString()
            binding?.ftvHornText?.setText(text)
            // 奖励的数据
            bindRewardsData(exchangeRewardDatas)
            // 碎片数据
            with(list) {
                clear()
                addAll(fragmentData.goldList)
            }
            // Redraws every cell, since the whole list may have changed.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 将签到的数据更新到UI上
     */
    @SuppressLint("SetTextI18n")
    private fun bind7SignInData(checkInData: CheckInData?) {
        // Does nothing when the binding or checkInData is null. todayCheckinStatus 1 shows the
        // disabled image and blocks further taps; any other value enables the button.
        binding?.apply {
            checkInData?.apply {
                if (todayCheckinStatus == 1) {
                    // 已经签到
                    ivSignin.setImageResource(R.mipmap.ic_bt_signin_unable)
                    ivSignin.isEnabled = false
                } else {
                    ivSignin.setImageResource(R.mipmap.ic_bt_signin)
                    ivSignin.isEnabled = true
                }
                // Day count plus the unit string, e.g. currentCompleteDay 3 gives "3" followed by
                // unit_day.
                tvSigninNum.text = currentCompleteDay.toString() + resources. getString(R.string.unit_day)
                // Reads goldList indexes 0 through 6, one per day cell, so the list needs at least
                // seven entries.
                tvSignin1.text = "+" + goldList[0].toInt()
                tvSignin2.text = "+" + goldList[1].toInt()
                tvSignin3.text = "+" + goldList[2].toInt()
                tvSignin4.text = "+" + goldList[3].toInt()
                tvSignin5.text = "+" + goldList[4].toInt()
                tvSignin6.text = "+" + goldList[5].toInt()
                tvSignin7.text = "+" + goldList[6].toInt()

                // currentCompleteDay is the number of finished days. Days 1..N get the grey2
                // background, the already-collected coin and grey12 text. Day N+1 is the next
                // cell: sign background and white text when today is not yet signed, unsign style
                // when todayCheckinStatus is 1. Later days are unsign with grey text, and day 7
                // keeps the gift icon in gold. For example, 2 with status 0 highlights day 3 and
                // leaves days 4 to 6 plain. Values outside 0..7 match no branch, so only the texts
                // above change.
                when (currentCompleteDay) {
                    // With zero days done, day 1 is highlighted with the sign style whatever
                    // todayCheckinStatus is.
                    0 -> {
                        // 今天没有签到过
                        llContainerSignin1.setBackgroundResource(R.drawable.shape_rec_circle_sign)
                        ivSignin1.setImageResource(R.mipmap.ic_goldcoin)
                        tvSignin1.setTextColor(ContextCompat.getColor(App.instance, R.color.white))

                        llContainerSignin2.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin2.setImageResource(R.mipmap.ic_goldcoin)
                        tvSignin2.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))

                        llContainerSignin3.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin3.setImageResource(R.mipmap.ic_goldcoin)
                        tvSignin3.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))

                        llContainerSignin4.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin4.setImageResource(R.mipmap.ic_goldcoin)
                        tvSignin4.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))

                        llContainerSignin5.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin5.setImageResource(R.mipmap.ic_goldcoin)
                        tvSignin5.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))

                        llContainerSignin6.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin6.setImageResource(R.mipmap.ic_goldcoin)
                        tvSignin6.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))

                        llContainerSignin7.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin7.setImageResource(R.mipmap.ic_goldcoin_gift)
                        tvSignin7.setTextColor(ContextCompat.getColor(App.instance, R.color.gold))
                    }
                    // One day done: day 1 collected, day 2 is the next cell.
                    1 -> {
                        llContainerSignin1.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin1.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin1.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        // Once today is signed, the next cell drops its highlight and looks like
                        // the days after it.
                        if (todayCheckinStatus == 1) {
                            llContainerSignin2.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                            ivSignin2.setImageResource(R.mipmap.ic_goldcoin)
                            tvSignin2.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))
                        } else {
                            llContainerSignin2.setBackgroundResource(R.drawable.shape_rec_circle_sign)
                            ivSignin2.setImageResource(R.mipmap.ic_goldcoin)
                            tvSignin2.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
                        }

                        llContainerSignin3.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin3.setImageResource(R.mipmap.ic_goldcoin)
                        tvSignin3.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))

                        llContainerSignin4.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin4.setImageResource(R.mipmap.ic_goldcoin)
                        tvSignin4.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))

                        llContainerSignin5.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin5.setImageResource(R.mipmap.ic_goldcoin)
                        tvSignin5.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))

                        llContainerSignin6.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin6.setImageResource(R.mipmap.ic_goldcoin)
                        tvSignin6.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))

                        llContainerSignin7.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin7.setImageResource(R.mipmap.ic_goldcoin_gift)
                        tvSignin7.setTextColor(ContextCompat.getColor(App.instance, R.color.gold))
                    }
                    // Two days done: days 1 and 2 collected, day 3 is the next cell.
                    2 -> {
                        llContainerSignin1.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin1.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin1.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin2.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin2.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin2.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        if (todayCheckinStatus == 1) {
                            llContainerSignin3.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                            ivSignin3.setImageResource(R.mipmap.ic_goldcoin)
                            tvSignin3.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))
                        } else {
                            llContainerSignin3.setBackgroundResource(R.drawable.shape_rec_circle_sign)
                            ivSignin3.setImageResource(R.mipmap.ic_goldcoin)
                            tvSignin3.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
                        }

                        llContainerSignin4.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin4.setImageResource(R.mipmap.ic_goldcoin)
                        tvSignin4.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))

                        llContainerSignin5.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin5.setImageResource(R.mipmap.ic_goldcoin)
                        tvSignin5.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))

                        llContainerSignin6.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin6.setImageResource(R.mipmap.ic_goldcoin)
                        tvSignin6.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))

                        llContainerSignin7.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin7.setImageResource(R.mipmap.ic_goldcoin_gift)
                        tvSignin7.setTextColor(ContextCompat.getColor(App.instance, R.color.gold))
                    }
                    // Three days done: days 1 to 3 collected, day 4 is the next cell.
                    3 -> {
                        llContainerSignin1.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin1.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin1.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin2.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin2.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin2.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin3.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin3.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin3.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        if (todayCheckinStatus == 1) {
                            llContainerSignin4.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                            ivSignin4.setImageResource(R.mipmap.ic_goldcoin)
                            tvSignin4.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))
                        } else {
                            llContainerSignin4.setBackgroundResource(R.drawable.shape_rec_circle_sign)
                            ivSignin4.setImageResource(R.mipmap.ic_goldcoin)
                            tvSignin4.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
                        }

                        llContainerSignin5.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin5.setImageResource(R.mipmap.ic_goldcoin)
                        tvSignin5.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))

                        llContainerSignin6.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin6.setImageResource(R.mipmap.ic_goldcoin)
                        tvSignin6.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))

                        llContainerSignin7.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin7.setImageResource(R.mipmap.ic_goldcoin_gift)
                        tvSignin7.setTextColor(ContextCompat.getColor(App.instance, R.color.gold))
                    }
                    // Four days done: days 1 to 4 collected, day 5 is the next cell.
                    4 -> {
                        llContainerSignin1.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin1.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin1.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin2.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin2.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin2.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin3.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin3.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin3.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin4.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin4.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin4.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        if (todayCheckinStatus == 1) {
                            llContainerSignin5.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                            ivSignin5.setImageResource(R.mipmap.ic_goldcoin)
                            tvSignin5.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))
                        } else {
                            llContainerSignin5.setBackgroundResource(R.drawable.shape_rec_circle_sign)
                            ivSignin5.setImageResource(R.mipmap.ic_goldcoin)
                            tvSignin5.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
                        }

                        llContainerSignin6.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin6.setImageResource(R.mipmap.ic_goldcoin)
                        tvSignin6.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))

                        llContainerSignin7.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin7.setImageResource(R.mipmap.ic_goldcoin_gift)
                        tvSignin7.setTextColor(ContextCompat.getColor(App.instance, R.color.gold))
                    }
                    // Five days done: days 1 to 5 collected, day 6 is the next cell.
                    5 -> {
                        llContainerSignin1.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin1.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin1.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin2.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin2.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin2.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin3.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin3.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin3.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin4.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin4.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin4.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin5.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin5.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin5.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        if (todayCheckinStatus == 1) {
                            llContainerSignin6.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                            ivSignin6.setImageResource(R.mipmap.ic_goldcoin)
                            tvSignin6.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))
                        } else {
                            llContainerSignin6.setBackgroundResource(R.drawable.shape_rec_circle_sign)
                            ivSignin6.setImageResource(R.mipmap.ic_goldcoin)
                            tvSignin6.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
                        }

                        llContainerSignin7.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                        ivSignin7.setImageResource(R.mipmap.ic_goldcoin_gift)
                        tvSignin7.setTextColor(ContextCompat.getColor(App.instance, R.color.gold))
                    }
                    // Six days done: days 1 to 6 collected, and the next cell is day 7 itself.
                    6 -> {
                        llContainerSignin1.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin1.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin1.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin2.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin2.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin2.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin3.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin3.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin3.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin4.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin4.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin4.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin5.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin5.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin5.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin6.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin6.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin6.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        // When today is already signed, day 7 shows the plain coin with grey text;
                        // otherwise it keeps the gift icon on the sign background with white text.
                        if (todayCheckinStatus == 1) {
                            llContainerSignin7.setBackgroundResource(R.drawable.shape_rec_circle_unsign)
                            ivSignin7.setImageResource(R.mipmap.ic_goldcoin)
                            tvSignin7.setTextColor(ContextCompat.getColor(App.instance, R.color.bg_grey_01))
                        } else {
                            llContainerSignin7.setBackgroundResource(R.drawable.shape_rec_circle_sign)
                            ivSignin7.setImageResource(R.mipmap.ic_goldcoin_gift)
                            tvSignin7.setTextColor(ContextCompat.getColor(App.instance, R.color.white))
                        }
                    }

                    // All seven days done, so every cell is shown as collected and none is
                    // highlighted.
                    7 -> {
                        llContainerSignin1.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin1.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin1.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin2.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin2.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin2.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin3.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin3.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin3.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin4.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin4.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin4.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin5.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin5.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin5.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin6.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin6.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin6.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))

                        llContainerSignin7.setBackgroundResource(R.drawable.shape_rec_circle_grey2)
                        ivSignin7.setImageResource(R.mipmap.ic_goldcoin_already)
                        tvSignin7.setTextColor(ContextCompat.getColor(App.instance, R.color.grey12))
                    }
                }
            }
        }
    }

    /**
     * 绑定奖励的数据
     */
    @SuppressLint("SetTextI18n")
    private fun bindRewardsData(exchangeRewardDatas: List<ExchangeRewardData>) {
        // Fewer than two rewards returns at once and leaves every prize view as it was. The first
        // two entries are indexed directly, and the third is optional through getOrNull.
        if (exchangeRewardDatas.size < 2) return
        binding?.apply {
            exchangeRewardDatas[0]?.apply {
                // The image is loaded through loadUriImgInFragment with this fragment passed in,
                // from the reward's logoUrl.
                ivPrize1.loadUriImgInFragment(this@CheckInFragment, logoUrl)
                tvPrize1.text = name
                // The bar's max is the number of fragments required and its progress the number
                // held; 3 held of 10 required shows "3/10" with the bar at three tenths.
                pbPrize1.max = mustFragmentTypeCount
                pbPrize1.progress = haveFragmentCount
                tvPrize1Num.text = "$haveFragmentCount/$mustFragmentTypeCount"
            }
            // Same bindings as the first prize, into the second set of views.
            exchangeRewardDatas[1]?.apply {
                ivPrize2.loadUriImgInFragment(this@CheckInFragment, logoUrl)
                tvPrize2.text = name
                pbPrize2.max = mustFragmentTypeCount
                pbPrize2.progress = haveFragmentCount
                tvPrize2Num.text = "$haveFragmentCount/$mustFragmentTypeCount"
            }
            // With exactly two rewards this is null and the third prize views keep whatever they
            // showed before.
            exchangeRewardDatas.getOrNull(2)?.apply {
                ivPrize3.loadUriImgInFragment(this@CheckInFragment, logoUrl)
                tvPrize3.text = name
                pbPrize3.max = mustFragmentTypeCount
                pbPrize3.progress = haveFragmentCount
                tvPrize3Num.text = "$haveFragmentCount/$mustFragmentTypeCount"
            }
        }
    }

    /**
     * Refetches every time the fragment resumes, so returning from the exchange, record or login
     * pages shows current counts and sign-in state.
     */
    override fun onResume() {
        super.onResume()
        fetchData()
    }
}
