/*
 * Shows the home screen of a step-counting rewards app: the step progress ring, coin balance,
 * floating coin bubbles, the step-to-coin exchange button, monthly and weekly challenge cards, a
 * goods grid and a top-three step ranking. fetchData runs on every onResume and on
 * pull-to-refresh; it asks homeViewModel for the home data, stores a few status fields and redraws
 * the views. onClick and onItemClick later read those stored fields (alreadyExchangeStep, the
 * question statuses, answerStatus, mRewardGolds) to choose where to navigate or what to claim.
 * initData must run first, because it wires the adapter, the refresh listener and the click
 * handlers that the later calls rely on.
 */
package com.caldavio.foot.ui.fragment

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.constants.BaseProtocolUrlConstants
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentHomeBinding
import com.caldavio.foot.model.bean.RewardGold
import com.caldavio.foot.model.bean.WalkGoodsData
import com.caldavio.foot.tracking.TrackingEnum
import com.caldavio.foot.tracking.TrackingManager
import com.caldavio.foot.ui.dialog.GoldCoinGainsDialog
import com.caldavio.foot.ui.dialog.TurntableGiftDialog
import com.caldavio.foot.utils.CommonUtil
import com.caldavio.foot.utils.KvUtil
import com.caldavio.foot.utils.TimeUtil
import com.caldavio.foot.utils.isLocationEnabled
import com.caldavio.foot.utils.isLocationPerGranted
import com.caldavio.foot.utils.loadUriImgInFragment
import com.caldavio.foot.utils.setPaddingSmart
import com.caldavio.foot.utils.throttleClick
import com.caldavio.foot.viewmodel.HomeViewModel
import com.caldavio.foot.viewmodel.MainViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(), OnRefreshListener, View.OnClickListener,
    OnItemClickListener {
    /**
     * Holds the subscription of the running countdown; startTimer replaces it and stopTimer
     * disposes it, so at most one countdown updates the label.
     */
    var mDisposable: Disposable? = null
    /**
     * Last reward bubble list from fetchData; initGoldFloat draws from it and receiveGoldReward
     * looks up claims in it.
     */
    private var mRewardGolds: List<RewardGold>? = null
    /**
     * Status values from the last home data; onClick reads them to choose the page opened by the
     * week, month and answer cards.
     */
    private var weekQuestionStatus = 0
    private var monthQuestionStatus = 0
    /**
     * Steps already exchanged today, as reported by the server; changeStep compares the live step
     * count against it.
     */
    private var alreadyExchangeStep = 0
    private var answerStatus = 0

    /**
     * Set from the result of showOpenGpsSettings in onResume, so once it reports true the GPS
     * prompt is not shown again by this fragment instance.
     */
    var isOpenGpsSettingsAlready = false

    /**
     * Current step target, starting at DEFAULT_TARGET_COUNT; fetchData compares each new target
     * with it to decide whether to replay the progress animation.
     */
    var mTargetStep = DEFAULT_TARGET_COUNT

    /**
     * True before the first successful load and whenever the target changes; fetchData clears it
     * after starting the animation, so a plain refresh does not replay it.
     */
    var isNeedAnim = true

    /**
     * One Bundle shared by all item clicks; onItemClick overwrites its key_good_id entry on every
     * tap.
     */
    val bundle by lazy { Bundle() }

    internal val homeViewModel by activityViewModels<HomeViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    private val turntableGiftDialog by lazy { TurntableGiftDialog() }

    /**
     * Two-column grid; lazy so the context is read at first use in initData, after the fragment is
     * attached.
     */
    private val layoutManger by lazy { GridLayoutManager(context, 2) }

    val goldCoinsDialog by lazy { GoldCoinGainsDialog() }

    /**
     * RecyclerView data source
     */
    val datas: MutableList<WalkGoodsData> by lazy { ArrayList<WalkGoodsData>() }


    /**
     * Binds datas, the same list fetchData refills, so positions in onItemClick index straight
     * into datas.
     */
    val adapter by lazy {
        object : BaseQuickAdapter<WalkGoodsData, BaseViewHolder>(
            R.layout.item_shopping,
            datas
        ) {
            /**
             * RecyclerView reuses holders, so each badge is set to a visibility in both branches;
             * setting only the visible case would leave a stale badge on a reused row.
             */
            override fun convert(holder: BaseViewHolder, item: WalkGoodsData) {
                holder.getView<ImageView>(R.id.iv_good).loadUriImgInFragment(
                    this@HomeFragment,
                    item.logoUrl
                )
                holder.setText(
                    R.id.tv_price, when (item.priceType) {
                        // priceType 1 uses the cash label, 2 the coupon label and any other value
                        // the coin label; the price first goes through CommonUtil.clearZero before
                        // it is formatted into the string.
                        1 -> String.format(getString(R.string.cash), CommonUtil.clearZero(item.price))
                        2 -> String.format(
                            getString(R.string.coupon),
                            CommonUtil.clearZero(item.price)
                        )
                        else -> String.format(getString(R.string.coin), CommonUtil.clearZero(item.price))

                    }
                )
                holder.setText(R.id.tv_name, item.name)

                // Purchase limit badge, hidden for restriction type "0"
                val ivLimit = holder.getView<ImageView>(R.id.iv_limit)
                // Compared as a string, so only exactly "0" hides the badge; any other value,
                // including an empty string, shows it.
                when (item.restrictionType) {
                    "0" -> {
                        ivLimit.visibility = View.GONE
                    }
                    else -> {
                        ivLimit.visibility = View.VISIBLE
                    }
                }

                // Sold-out badge
                val ivSoldOut = holder.getView<ImageView>(R.id.iv_out)
                // Only a stock value of 0 shows the sold-out badge; any other number hides it.
                when (item.haveStock) {
                    0 -> {
                        ivSoldOut.visibility = View.VISIBLE
                    }
                    else -> {
                        ivSoldOut.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Enables the exchange button only when at least 2000 steps are unexchanged and fewer than
     * 50000 have been exchanged. For example, 5200 steps with 3000 exchanged leaves 2200, so the
     * button is enabled with the 200-coin label; 4500 steps with 3000 exchanged leaves 1500, so it
     * is disabled. Once 50000 have been exchanged, it stays disabled whatever the step count.
     * Called from fetchData after alreadyExchangeStep is updated.
     */
    internal fun changeStep() {
        binding?.let {
            val step = InitManager.step
            if (step - alreadyExchangeStep >= 2000 && alreadyExchangeStep < 50000) {
                it.top.tvChange.setBackgroundResource(R.mipmap.btn_home_change_coin)
                it.top.tvChange.text = String.format(getString(R.string.exchange_coins), 200)
                it.top.tvChange.isEnabled = true
            } else {
                it.top.tvChange.setBackgroundResource(R.mipmap.btn_home_unchange_coin)
                it.top.tvChange.text = getString(R.string.keep_fighting)
                it.top.tvChange.isEnabled = false
            }
        }
    }

    /**
     * Runs the exchange in the fragment's lifecycleScope, so the call is cancelled if the fragment
     * is destroyed.
     */
    private fun exchangeCoin() {
        lifecycleScope.launch {
            exchangeCoinAndShowReward()
        }
    }

    /**
     * Loads the home page data and refreshes the views.
     */
    internal fun fetchData() {
        // Timestamp taken on the calling thread before the coroutine starts, in the "yyyy-MM-dd
        // HH:mm:ss" pattern passed to getHomeData.
        val now = TimeUtil.getCurrentTime(SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
        lifecycleScope.launch {
            // Ends the pull-to-refresh spinner before the request, so it stops at once whether the
            // request succeeds or fails.
            binding?.srl?.finishRefresh()

            val result = homeViewModel.getHomeData(now)
            // On a failed result or null data, no field or view is touched and the screen keeps
            // its previous values.
            if (result.isSuccess) {
                result.data?.let {
                    answerStatus = it.answerStatus
                    if (mTargetStep != it.targetStepCount) {
                        isNeedAnim = true
                        mTargetStep = it.targetStepCount
                    }

                    // Animate the progress only when the target changed or on first load
                    if (isNeedAnim) {
                        // The fraction is live steps over the target, e.g. 3000 steps against 6000
                        // gives 0.5; startAnim clamps it to 0..1.
                        startAnim(mTargetStep, InitManager.step * 1.0f / mTargetStep)
                        isNeedAnim = false
                    }

                    // The binding is read again here because the view may have been destroyed
                    // while the request was suspended.
                    binding?.let { mBinding ->
                        if (it.showVedioReward) {
                            mBinding.top.ivVideo.visibility = View.VISIBLE
                        } else {
                            mBinding.top.ivVideo.visibility = View.INVISIBLE
                        }


                        mBinding.top.tvCoin.text = it.goldCount.toString()

                        // The bubbles are redrawn from the new list on every load, so bubbles
                        // claimed on the server disappear after the next fetch.
                        mRewardGolds = it.rewardGolds
                        initGoldFloat()

                        alreadyExchangeStep = it.alreadyExchangeStep
                        changeStep()

                        monthQuestionStatus = it.monthQuestionStatus
                        // Status 0 offers joining, status 1 says joining opens tomorrow, and any
                        // other value shows today's progress bar and count.
                        when (it.monthQuestionStatus) {
                            0 -> {
                                mBinding.tvEggStatus.text = getString(R.string.click_join)
                                mBinding.pbEgg.visibility = View.GONE
                                mBinding.tvEggCount.text = ""
                                mBinding.tvEggFinish.text = ""
                            }
                            1 -> {
                                mBinding.tvEggStatus.text = getString(R.string.tomorrow_join)
                                mBinding.pbEgg.visibility = View.GONE
                                mBinding.tvEggCount.text = ""
                                mBinding.tvEggFinish.text = ""
                            }
                            else -> {
                                mBinding.tvEggStatus.text = ""
                                mBinding.pbEgg.visibility = View.VISIBLE
                                // Progress is an integer percentage, e.g. 3 of 4 gives 3 * 100 / 4
                                // = 75. With a zero count the division is skipped and the bar
                                // keeps its old value.
                                if (it.monthTodayQuestionCount != 0) {
                                    mBinding.pbEgg.progress =
                                        it.monthTodayQuestionCompleteCount * 100 / it.monthTodayQuestionCount
                                }
                                mBinding.tvEggCount.text =
                                    "${it.monthTodayQuestionCompleteCount}/${it.monthTodayQuestionCount}"
                                // Equal counts mark the day completed, which includes the 0/0
                                // case.
                                if (it.monthTodayQuestionCompleteCount == it.monthTodayQuestionCount) {
                                    mBinding.tvEggFinish.text =
                                        getString(R.string.challenge_completed)
                                } else {
                                    mBinding.tvEggFinish.text = getString(R.string.challenging)
                                }
                            }
                        }

                        weekQuestionStatus = it.weekQuestionStatus
                        // Same three-way status handling as the month card, applied to the week
                        // card.
                        when (it.weekQuestionStatus) {
                            0 -> {
                                mBinding.tvWeekStatus.text = getString(R.string.click_join)
                                mBinding.pbWeek.visibility = View.GONE
                                mBinding.tvWeekCount.text = ""
                                mBinding.tvWeekFinish.text = ""
                            }
                            1 -> {
                                mBinding.tvWeekStatus.text = getString(R.string.tomorrow_join)
                                mBinding.pbWeek.visibility = View.GONE
                                mBinding.tvWeekCount.text = ""
                                mBinding.tvWeekFinish.text = ""
                            }
                            else -> {
                                mBinding.tvWeekStatus.text = ""
                                mBinding.pbWeek.visibility = View.VISIBLE
                                if (it.weekTodayQuestionCount != 0) {
                                    mBinding.pbWeek.progress =
                                        it.weekTodayQuestionCompleteCount * 100 / it.weekTodayQuestionCount
                                }
                                mBinding.tvWeekCount.text =
                                    "${it.weekTodayQuestionCompleteCount}/${it.weekTodayQuestionCount}"
                                if (it.weekTodayQuestionCompleteCount == it.weekTodayQuestionCount) {
                                    mBinding.tvWeekFinish.text =
                                        getString(R.string.challenge_completed)
                                } else {
                                    mBinding.tvWeekFinish.text = getString(R.string.challenging)
                                }
                            }
                        }

                        mBinding.top.tvAims.text =
                            String.format(getString(R.string.aim_step), it.targetStepCount)

                        // The adapter holds this same list, so it is cleared and refilled in place
                        // before notifying; assigning a new list would leave the adapter on the
                        // old one.
                        datas.clear()
                        datas.addAll(it.walkGoodsDataList)
                        adapter.notifyDataSetChanged()

                        // Top three of the step ranking
                        it.walkRankDetailList?.let { rankDataList ->
                            binding?.apply {
                                // The top three are read by index 0, 1 and 2; a place that a
                                // shorter list does not reach keeps what it showed.
                                tvLocation.text = it.cityName

                                // A null ranking list skips this whole block, so the city name is
                                // not updated either.
                                if (rankDataList.size > 0) {
                                    ivUserIcon1.loadUriImgInFragment(this@HomeFragment, rankDataList[0].userLogo)
                                    tvUserStep1.text =
                                        String.format(getString(R.string.rank_home_step), rankDataList[0].stepCount)
                                }

                                if (rankDataList.size > 1) {
                                    ivUserIcon2.loadUriImgInFragment(this@HomeFragment, rankDataList[1].userLogo)
                                    tvUserStep2.text =
                                        String.format(getString(R.string.rank_home_step), rankDataList[1].stepCount)
                                }

                                if (rankDataList.size > 2) {
                                    ivUserIcon3.loadUriImgInFragment(this@HomeFragment, rankDataList[2].userLogo)
                                    tvUserStep3.text =
                                        String.format(getString(R.string.rank_home_step), rankDataList[2].stepCount)
                                }
                            }
                        }

                    }

                }
            }
        }
    }

    /**
     * Shows the floating gold bubbles that are available.
     */
    private fun initGoldFloat() {
        // All three bubbles are hidden first, so only the ids present in the new list end up
        // visible.
        mRewardGolds?.let { rewardGolds ->
            binding?.let {
                it.top.wfvOne.visibility = View.INVISIBLE
                it.top.wfvTwo.visibility = View.INVISIBLE
                it.top.wfvThree.visibility = View.INVISIBLE
                for (rewardGold in rewardGolds) {
                    // The reward id selects the bubble position
                    when (rewardGold.id) {
                        0 -> it.top.wfvOne
                        1 -> it.top.wfvTwo
                        2 -> it.top.wfvThree
                        else -> null
                    }?.run {
                        visibility = View.VISIBLE
                        // Each bubble gets the coin count as text and canClickDate; the fragment
                        // is passed along with them.
                        setLeftTime(
                            rewardGold.goldCount.toString(),
                            rewardGold.canClickDate,
                            this@HomeFragment
                        )
                    }

                }
            }
        }
    }

    /**
     * Whether the app is opened for the first time today.
     */
    private fun isFirstToday(): Boolean {
        // Defaults to true when nothing is stored, so the first ever call returns true and records
        // the current date. Later calls return whether the stored date equals the current one. The
        // date is written only on that first call.
        var result = KvUtil.decodeBoolean("key_first_open", true)
        val savedDate = KvUtil.decodeString("key_first_date")
        val nowDate = TimeUtil.getCurrentTime()
        if (result) {
            KvUtil.encodeBoolean("key_first_open", false)
            KvUtil.encodeString("key_first_date", nowDate)
        } else {
            result = savedDate == nowDate
        }
        return result
    }

    private fun receivVideoReward() {
        // The video reward flow runs in the fragment's lifecycleScope.
        lifecycleScope.launch {
            receiveVideoRewardAndShow()
        }
    }

    /**
     * Collects the floating gold reward with the given id (0, 1, 2).
     */
    private fun receiveGoldReward(postion: Int) {
        // Finds the reward whose id matches the bubble and launches the two-argument
        // receiveGoldReward overload. That overload takes the reward object, so this is not a
        // recursive call.
        mRewardGolds?.let { rewardGolds ->
            val filter = rewardGolds.filter { postion == it.id }
            filter.first()?.let { rewardGold ->
                lifecycleScope.launch {
                    receiveGoldReward(rewardGold, postion)
                }
            }
        }
    }

    /**
     * Registers this fragment as the throttled click handler for every tappable view, so all taps
     * go through onClick. The bubbles and video icon start hidden until fetchData decides which to
     * show.
     */
    private fun setViewClick(fragmentHomeBinding: FragmentHomeBinding?) {
        fragmentHomeBinding?.let {
            it.top.tvRule.throttleClick(this)
            it.top.ivChange.throttleClick(this)
            it.top.tvChange.throttleClick(this)
            it.tvShopping.throttleClick(this)
            it.top.wfvOne.throttleClick(this)
            it.top.wfvTwo.throttleClick(this)
            it.top.wfvThree.throttleClick(this)
            it.top.wfvOne.visibility = View.INVISIBLE
            it.top.wfvTwo.visibility = View.INVISIBLE
            it.top.wfvThree.visibility = View.INVISIBLE

            it.top.ivVideo.throttleClick(this)
            it.top.ivVideo.visibility = View.INVISIBLE
            it.top.llCoupon.throttleClick(this)
            it.llDrink.throttleClick(this)
            it.llWake.throttleClick(this)
            it.llAnswer.throttleClick(this)
            it.llMymedal.throttleClick(this)
            it.rlEgg.throttleClick(this)
            it.rlWeek.throttleClick(this)
            it.rlContainerRanking.throttleClick(this)
        }
    }


    /**
     * @param targetStep target step count
     * @param percent progress, clamped to 0..1
     * @param duration animation duration in ms
     */
    private fun startAnim(
        targetStep: Int,
        percent: Float,
        duration: Long = 1500L
    ) {
        // launchWhenResumed holds the animation until the fragment is resumed, so it does not run
        // while the screen is not visible.
        lifecycleScope.launchWhenResumed {
            binding?.let {
                // The ring's target is set before the animation starts, so the animated fraction
                // applies to the new target.
                it.top.fpv.targetStep = targetStep

                // Clamped to 0..1, e.g. 7500 steps on a 6000 target gives 1.25, which becomes 1.
                var percentAC = percent
                if (percentAC < 0) {
                    percentAC = 0f
                } else if (percentAC > 1) {
                    percentAC = 1f
                }

                // Keyframes run the ring from 0 up to 0.4 at 20% of the time, to full at 60%, then
                // back to the real fraction at the end. With the default 1500 ms and a fraction of
                // 0.5, that is 0 at 0 ms, 0.4 at 300 ms, 1 at 900 ms and 0.5 at 1500 ms.
                val keyframe = Keyframe.ofFloat(0f, 0f)
                val keyframe2 = Keyframe.ofFloat(0.2f, 0.4f)
                val keyframe3 = Keyframe.ofFloat(0.6f, 1f)
                val keyframe4 = Keyframe.ofFloat(1f, percentAC)
                val pvh1 = PropertyValuesHolder.ofKeyframe(
                    "percent",
                    keyframe,
                    keyframe2,
                    keyframe3,
                    keyframe4
                )
                // ObjectAnimator drives the "percent" property by calling the view's setPercent
                // setter on each frame.
                val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(it.top.fpv, pvh1)
                objectAnimator.duration = duration
                objectAnimator.start()
            }
        }
    }

    /**
     * Counts down the time left, once per second.
     */
    private fun startTimer() {
        // Any earlier countdown is disposed first, so two subscriptions never write to the same
        // label.
        stopTimer()
        val leftTime = TimeUtil.leftTime
        // intervalRange emits 0 up to leftTime - 1, one per second with no initial delay. The
        // label shows leftTime - aLong, e.g. for 3 it shows 3, then 2, then 1. A leftTime of 0
        // emits nothing.
        mDisposable =
            Flowable.intervalRange(
                0L,
                leftTime,
                0L,
                1L,
                TimeUnit.SECONDS
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {
                    override fun accept(aLong: Long) {
                        // Guards against ticks that arrive after the view binding is gone.
                        binding?.let {
                            it.top.tvLeftTime.text =
                                TimeUtil.getLeftTimeStr((leftTime - aLong).toInt())
                        }
                    }
                })
    }

    private fun stopTimer() {
        // A disposable that is already disposed is left alone; mDisposable keeps pointing to it
        // until the next startTimer.
        mDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    companion object {
        /**
         * Starting value of mTargetStep before the first home data arrives.
         */
        const val DEFAULT_TARGET_COUNT = 6000
    }

    override fun initData() {
        super.initData()
        binding?.let {
            // Live step updates go to a listener given the binding and this fragment.
            mainViewModel.stepCount.observe(
                HomeFragmentStepListener(it, this)
            )

            it.top.llTitleContainer.setPaddingSmart()

            // Only pull-to-refresh is used, and it leads to onRefresh and then to fetchData.
            it.srl.setEnableLoadMore(false)
            it.srl.setOnRefreshListener(this)

            it.rvContent.layoutManager = layoutManger
            it.rvContent.adapter = adapter

            // Item taps go to onItemClick below.
            adapter.setOnItemClickListener(this)

            setViewClick(it)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.tv_rule -> {
                AppNavigator.navigation(
                    activity, BaseProtocolUrlConstants.STRATEGY, PageType.Href.type,
                    Bundle(), getString(R.string.regular)
                )
            }
            R.id.iv_change -> {
                AppNavigator.navigation(activity, PageType.Shopping.redirectUrl)
            }
            R.id.tv_shopping -> {
                TrackingManager.upload(TrackingEnum.MoreProduct)
                AppNavigator.navigation(activity, PageType.Shopping.redirectUrl)
            }
            R.id.tv_change -> {
                // Every value of alreadyExchangeStep leads to exchangeCoin.
                when (alreadyExchangeStep) {
                    in 0..3999 -> {
                        exchangeCoin()
                    }
                    else -> {
                        exchangeCoin()
                    }
                }
            }

            R.id.wfv_one -> {
                TrackingManager.upload(TrackingEnum.FloatCoins, "0")
                receiveGoldReward(0)
            }
            R.id.wfv_two -> {
                TrackingManager.upload(TrackingEnum.FloatCoins, "1")
                receiveGoldReward(1)
            }
            R.id.wfv_three -> {
                TrackingManager.upload(TrackingEnum.FloatCoins, "2")
                // Calls receiveGoldReward(2) only after confirming an entry with id 2 exists;
                // receiveGoldReward filters the list again itself.
                mRewardGolds?.let { rewardGolds ->
                    rewardGolds.filter { 2 == it.id }.first()?.let {
                        receiveGoldReward(2)
                    }
                }
            }

            R.id.iv_video -> {
                TrackingManager.upload(TrackingEnum.FloatVideo)
                receivVideoReward()
            }
            R.id.ll_coupon -> {
                AppNavigator.navigation(activity, PageType.ChallengeWeek.redirectUrl)
            }
            R.id.ll_drink -> {
                TrackingManager.upload(TrackingEnum.DrinkClockIn)

                AppNavigator.navigation(activity, PageType.DrinkTask.redirectUrl)

            }
            R.id.ll_answer -> {
                // Any nonzero server answerStatus only shows a toast. Otherwise local storage
                // decides: if the stored date is today and the answered flag is set, the success
                // page opens. If not, today's date and a cleared flag are stored and the task page
                // opens.
                if (answerStatus == 0) {
                    val nowDate = TimeUtil.getCurrentTime()
                    val savedDate = KvUtil.decodeString("KEY_ANSWER_DATE")
                    // Already answered today: show the result page
                    val isAnswered = KvUtil.decodeBoolean("KEY_IS_ANSWER")
                    if (savedDate == nowDate && isAnswered) {
                        AppNavigator.navigation(
                            activity,
                            PageType.AnswerTaskSuccess.redirectUrl
                        )
                    } else {
                        KvUtil.encodeString("KEY_ANSWER_DATE", nowDate)
                        KvUtil.encodeBoolean("KEY_IS_ANSWER", false)
                        AppNavigator.navigation(
                            activity,
                            PageType.AnswerTask.redirectUrl
                        )
                    }
                } else
                    ToastUtils.showShort(getString(R.string.today_answer))
            }
            R.id.ll_wake -> {
                TrackingManager.upload(TrackingEnum.GetUpClockIn)
                AppNavigator.navigation(activity, PageType.WakeTask.redirectUrl)
            }
            R.id.ll_mymedal -> {
                AppNavigator.navigation(activity, PageType.MyMedal.redirectUrl)
            }
            R.id.rl_egg -> {
                // A nonzero month status opens the challenge page; status 0 (not joined) opens the
                // other entry page. The week card does the same with weekQuestionStatus.
                if (monthQuestionStatus != 0) {
                    AppNavigator.navigation(
                        activity,
                        PageType.MillionEggs.redirectUrl
                    )
                } else {
                    AppNavigator.navigation(
                        activity,
                        PageType.ChallengeMonthZutu.redirectUrl
                    )
                }
            }
            R.id.rl_week -> {
                if (weekQuestionStatus != 0) {
                    AppNavigator.navigation(
                        activity,
                        PageType.ChallengeWeek.redirectUrl
                    )
                } else {
                    AppNavigator.navigation(
                        activity,
                        PageType.ChallengeWeekZutu.redirectUrl
                    )
                }
            }
            R.id.rl_container_ranking -> {
                // The ranking opens only with both location permission and location services on.
                // With permission but services off, the GPS settings prompt shows; without
                // permission, it is requested.
                if (isLocationPerGranted()) {
                    if (isLocationEnabled()) {
                        AppNavigator.navigation(activity, PageType.Ranking.redirectUrl)
                    } else
                        showOpenGpsSettings()
                } else {
                    requestPermissions()
                }

            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the countdown when the view goes, so no further ticks are handled for the
        // destroyed binding.
        stopTimer()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions match datas because the adapter was built on that list; the good id is tracked
        // and passed to the detail page through the shared bundle.
        val goodId = datas[position].id.toString()
        TrackingManager.upload(TrackingEnum.Product, goodId)
        bundle.putString("key_good_id", goodId)
        AppNavigator.navigation(
            activity,
            PageType.ShoppingDetail.redirectUrl,
            PageType.ShoppingDetail.type,
            bundle
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so data changed on other pages shows up when the user returns.
        fetchData()
        // The GPS prompt is tried only while location permission is granted and no earlier call
        // has returned true.
        if (isLocationPerGranted() && !isOpenGpsSettingsAlready) {
            isOpenGpsSettingsAlready = showOpenGpsSettings()
        }
    }
}
