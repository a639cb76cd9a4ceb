/*
 * Shows a daily checklist of eight water cups in a four-column grid and lets the user clock in one
 * cup at a time for gold coins. setData restores today's count from KvUtil, and resets it when the
 * stored day value differs from TimeUtil.getCurrentTime(). check then shows either the finished
 * state or, through setTitle and setBtn, the current cup's text and button. A clock-in opens only
 * after one hour has passed since the last saved clock-in; until then an Rx one-second timer
 * counts down on the button. Tapping the cup shows a reward prompt whose button calls clockIn, and
 * dismissing the server reward dialog records the cup.
 */
package com.caldavio.foot.ui.fragment

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.provider.AlarmClock
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentDrinkTaskBinding
import com.caldavio.foot.model.bean.DrinkTaskBean
import com.caldavio.foot.ui.dialog.GoldCoinGainsDialog
import com.caldavio.foot.utils.KvUtil
import com.caldavio.foot.utils.TimeUtil
import com.caldavio.foot.utils.setDartTheme
import com.caldavio.foot.utils.setPaddingSmart
import com.caldavio.foot.utils.throttleClick
import com.caldavio.foot.viewmodel.TaskViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DrinkTaskFragment :
    Hilt_DrinkTaskFragment<FragmentDrinkTaskBinding>(), View.OnClickListener {


    /**
     * Index of the cup the next reward marks as drunk; the adapter shows a static icon for cells
     * below it and the animated view from it onward.
     */
    private var mIndex = 0
    /**
     * Number of cups clocked in today, from 0 to 8, persisted under KEY_DRINK_TIMES; 8 means the
     * day is finished.
     */
    private var currentIndex = 0

    //当前时间
    private var currentTime: Long = 0

    //上次点击打卡的时间
    private var preTime: Long = 0
    /**
     * Four columns, so the eight beans fill exactly two rows.
     */
    private val layoutManger: GridLayoutManager by lazy {
        GridLayoutManager(context, 4)
    }

    /**
     * Filled once by setData with one bean per cup; datas[mIndex] is what the reward dismissal
     * flags.
     */
    val datas = mutableListOf<DrinkTaskBean>()
    /**
     * Holds the countdown subscription so stopTimer can cancel it before a new one starts or when
     * the view goes away.
     */
    var mDisposable: Disposable? = null

    val adapter: BaseQuickAdapter<DrinkTaskBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<DrinkTaskBean, BaseViewHolder>(
            R.layout.item_drink_task, datas
        ) {
            /**
             * Cells below mIndex get the static icon; later cells get the gif view, which animates
             * only if the bean is already flagged as drunk.
             */
            override fun convert(holder: BaseViewHolder, item: DrinkTaskBean) {
                val gif: ImageView = holder.getView<ImageView>(R.id.gif)
                val iv: ImageView = holder.getView<ImageView>(R.id.iv_drink)
                if (item.index < mIndex) {
                    gif.visibility = View.GONE
                    iv.visibility = View.VISIBLE
                } else {
                    gif.visibility = View.VISIBLE
                    iv.visibility = View.GONE
                    if (item.isDrink) {
                        // The cast requires the gif ImageView's drawable in item_drink_task to be
                        // an AnimationDrawable, or binding throws ClassCastException.
                        val animable: AnimationDrawable = gif.drawable as AnimationDrawable
                        animable.start()
                        // Moves the boundary up after a drunk cup binds; e.g. marking cup 3 raises
                        // currentIndex to 4, and rebinding cup 3 sets mIndex to 4 for the next
                        // reward.
                        mIndex = currentIndex
                    }
                }
            }
        }
    }

    val taskViewModel by viewModels<TaskViewModel>()

    val goldCoinsDialog by lazy {
        GoldCoinGainsDialog()
    }

    override fun initData() {
        super.initData()

        binding?.let { viewBinding ->
            setDartTheme(false)

            viewBinding.llDrinkRoot.setPaddingSmart()

            viewBinding.rvContent.apply {
                layoutManager = layoutManger
                adapter = this@DrinkTaskFragment.adapter
            }

            // setData must run before check because check and setBtn read the currentIndex it
            // restores.
            setData()
            check()

            // Back is a plain click, while the alarm and cup icons go through throttleClick to
            // limit repeated taps.
            viewBinding.ivBack.setOnClickListener(this)
            viewBinding.ivClock.throttleClick(this)
            viewBinding.ivClick.throttleClick(this)
        }
    }

    /**
     * Chooses between the finished screen (currentIndex == 8) and the per-cup title plus button
     * state; it re-runs after every recorded cup.
     */
    private fun check() {
        binding?.let { viewBinding ->
            //最后一个了
            if (currentIndex == 8) {
                viewBinding.ivClick.visibility = View.INVISIBLE
                viewBinding.ivHand.visibility = View.GONE
                viewBinding.btnClick.setBackgroundResource(R.drawable.shape_btn_drink_finished)
                viewBinding.btnClick.text = getString(R.string.finished_clock)
                viewBinding.btnClick.visibility = View.VISIBLE
                // The finished state shows currentIndex itself (8), while setTitle shows
                // currentIndex + 1 as a one-based cup number.
                viewBinding.tvDay.text =
                    String.format(getString(R.string.glass_of_water), currentIndex)
                viewBinding.tvTime.text =
                    "（晚上八点十五分）"
                viewBinding.tvDrink.text =
                    "睡前两个时间之内喝杯水，可以预防血稠。"
                return
            }
            setTitle()
            setBtn()
        }
    }

    /**
     * Requests the drinkWater reward; if the result is not successful or has no data, no dialog
     * appears and nothing is recorded.
     */
    private fun clockIn() {
        lifecycleScope.launch {
            val result = taskViewModel.taskGet("drinkWater")
            if (result.isSuccess) {
                result.data?.let { bean ->
                    val text =
                        "${getString(R.string.goldcoin)}+${bean.goldCount}"
                    // Set before show so the cup is recorded only when this reward dialog is
                    // dismissed. The listener saves the new count and the current time, which
                    // starts the next one-hour wait, then refreshes the screen.
                    goldCoinsDialog.dissmisListener = {
                        datas[mIndex].isDrink = true
                        adapter.notifyItemChanged(mIndex)
                        currentIndex += 1
                        KvUtil.encodeInt("KEY_DRINK_TIMES", currentIndex)


                        //点击完成以后更新时间.
                        KvUtil.encodeLong(
                            "KEY_DRINK_TIME",
                            System.currentTimeMillis()
                        )
                        check()
                        if (!InitManager.isBindWxStatus) {
                            // When InitManager.isBindWxStatus is false, dismissing the reward also
                            // opens the login page.
                            AppNavigator.navigation(
                                activity,
                                PageType.LOGIN.redirectUrl
                            )
                        }

                    }
                    goldCoinsDialog.show(
                        this@DrinkTaskFragment.childFragmentManager,
                        text
                    ) {
                        // The dialog button's callback opens the ChallengeMonthZutu page instead
                        // of recording anything.
                        AppNavigator.navigation(activity,
                            PageType.ChallengeMonthZutu.redirectUrl
                        )
                    }
                }
            }
        }
    }

    /**
     * Unlocks the cup only when more than 3,600,000 ms have passed since KEY_DRINK_TIME. For
     * example, a last clock-in at 10:00 checked at 10:30 gives 1,800,000 ms, so the cup stays
     * locked and the countdown starts.
     */
    private fun setBtn() {
        binding?.let {
            //点击时间 获取系统当前时间
            currentTime = System.currentTimeMillis()
            //从本地取 点击按钮时保存的时间
            preTime = KvUtil.decodeLong("KEY_DRINK_TIME")
            //如果当前时间比上次时间多一个小时，则可以点击
            if ((currentTime - preTime) > 3600000) {
                it.ivClick.visibility = View.VISIBLE
                it.ivHand.visibility = View.VISIBLE
                it.btnClick.visibility = View.GONE
            } else {
                it.ivClick.visibility = View.INVISIBLE
                it.ivHand.visibility = View.GONE
                it.btnClick.setBackgroundResource(R.drawable.shape_btn_drink_finished)
                it.btnClick.visibility = View.VISIBLE
                startTimer()
            }
        }
    }


    /**
     * Asks the system alarm app for an alarm one hour after the last clock-in, e.g. preTime 10:00
     * gives hour 11 and minute 0, set with vibration and without showing the alarm app's own
     * screen.
     */
    private fun setClock() {
        val date = Date(preTime + 3600000)
        val c = Calendar.getInstance()
        c.time = date
        val alarmIntent = Intent(AlarmClock.ACTION_SET_ALARM)
        alarmIntent.putExtra(AlarmClock.EXTRA_HOUR, c.get(Calendar.HOUR_OF_DAY))
        alarmIntent.putExtra(AlarmClock.EXTRA_MINUTES, c.get(Calendar.MINUTE))
        alarmIntent.putExtra(AlarmClock.EXTRA_MESSAGE, getString(R.string.health_drink))
        alarmIntent.putExtra(AlarmClock.EXTRA_VIBRATE, true)
        alarmIntent.putExtra(AlarmClock.EXTRA_SKIP_UI, true)

        startActivity(alarmIntent)
    }

    /**
     * A stored count of 3 yields beans 0 to 2 flagged as drunk and 3 to 7 not, with mIndex
     * starting equal to currentIndex.
     */
    private fun setData() {

        val key = KvUtil.decodeString("KEY_DRINK_DATE")
        val current = TimeUtil.getCurrentTime()
        if (current == key) {
            currentIndex =
                KvUtil.decodeInt("KEY_DRINK_TIMES")
        } else {
            currentIndex = 0
            KvUtil.encodeString(
                "KEY_DRINK_DATE",
                current
            )
        }
        mIndex = currentIndex

        // Inclusive range, so eight beans with indices 0 to 7 are added.
        for (i in 0 .. 7) {
            datas.add(DrinkTaskBean(i, i < currentIndex))
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Has no branch for 8 because check handles the finished state before calling this.
     */
    private fun setTitle() {
        binding?.let { viewBinding ->

            viewBinding.tvDay.text =
                String.format(getString(R.string.glass_of_water), currentIndex + 1)

            when (currentIndex) {
                0 -> {
                    viewBinding.tvTime.text = "（上午八点）"
                    viewBinding.tvDrink.text =
                        "早上起床后是不是觉得昏昏沉沉没睡醒呢，别急着吃早餐，先来杯淡盐水清理一下肠道，然后再喝一杯温开水保护肠胃。"
                }
                1 -> {
                    viewBinding.tvTime.text = "（上午九点）"
                    viewBinding.tvDrink.text =
                        "上午开始一天的工作时，别忘了喝杯水，一方面它可以让人精神焕发，更一方面还可以让人提神醒脑，提高工作效率，所以做工作之前千万别忘了喝杯水。"
                }
                2 -> {
                    viewBinding.tvTime.text = "（中午十一点半）"
                    viewBinding.tvDrink.text =
                        "辛苦工作了一上午，马上就到午餐时间了，可是吃午饭之前记得喝杯水，避免因为空腹而引起暴食。"
                }
                3 -> {
                    viewBinding.tvTime.text = "（下午一点半）"
                    viewBinding.tvDrink.text =
                        "午餐很重要，但是也要适量的吃到八分饱，如果吃的太饱会给肠胃造成负担，所以要记得在饭后20分钟喝杯水，促进消化。"
                }
                4 -> {
                    viewBinding.tvTime.text = "（下午三点半）"
                    viewBinding.tvDrink.text =
                        "下午茶时间记得喝杯咖啡或者喝杯水，振奋精神。"
                }
                5 -> {
                    viewBinding.tvTime.text = "（下午五点半）"
                    viewBinding.tvDrink.text =
                        "一天的工作结束了，下班之前记得喝杯温开水，缓解因为工作带来的疲劳。"
                }
                6 -> {
                    viewBinding.tvTime.text = "（傍晚七点）"
                    viewBinding.tvDrink.text = "这个时间段正是代谢的高峰期，记得喝杯温开水，促进身体排毒。"
                }
                7 -> {
                    viewBinding.tvTime.text =
                        "（晚上八点十五分）"
                    viewBinding.tvDrink.text =
                        "睡前两个小时之内喝杯水，可以预防血稠。"
                }
            }
        }
    }

    /**
     * Both endTime and the unlock point use the currentTime and preTime captured in setBtn, so the
     * countdown assumes setBtn ran just before.
     */
    private fun startTimer() {
        binding?.let { viewBinding ->
            stopTimer()
            // interval first emits 0 after one second. With 1,800 s left, the ticks show 1800,
            // 1799 and so on until time reaches 0 at tick 1800, which unlocks the cup.
            mDisposable =
                Flowable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        val endTime =
                            (preTime + 3600000 - currentTime) / 1000
                        val time = endTime - it
                        if (time <= 0) {
                            // Disposing here stops further ticks once the cup is unlocked, so the
                            // button is not rewritten afterwards.
                            mDisposable?.dispose()
                            viewBinding.ivClick.visibility = View.VISIBLE
                            viewBinding.ivHand.visibility = View.VISIBLE
                            viewBinding.btnClick.visibility = View.GONE
                        } else {
                            viewBinding.btnClick.text =
                                TimeUtil.getLeftTimeStr(time.toInt()).toString()
                        }
                    }
        }
    }

    private fun stopTimer() {
        // Disposing the old subscription first keeps two timers from writing to the same button.
        if (mDisposable != null && mDisposable?.isDisposed == false) {
            mDisposable?.dispose()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                activity?.finish()
            }
            R.id.iv_clock -> {
                setClock()
            }
            R.id.iv_click -> {
                // Blocks a ninth clock-in once all eight cups are done.
                if (currentIndex > 7) {
                    return
                }
                // This dialog only asks; closing it marks no cup, so the last reward's listener
                // goes.
                goldCoinsDialog.dissmisListener = null
                // Shows the configured amount from InitManager.globleBean; the actual reward text
                // in clockIn uses the server's goldCount instead.
                val rocketShow =
                    "${getString(R.string.goldcoin)}+${InitManager.globleBean?.drinkWaterGiveGold}"
                goldCoinsDialog.show(
                    this@DrinkTaskFragment.childFragmentManager,
                    rocketShow,
                    btText = getString(R.string.imm_get)
                ) {
                    clockIn()
                }
            }
        }
    }


    /**
     * Stops the timer so no tick writes to views captured from a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopTimer()
    }
}
