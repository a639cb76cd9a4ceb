/*
 * Shows a morning wake-up check-in screen whose state comes from the task view model: check() asks
 * whether the "clockIn" task is done and switches between a tappable check-in image and a status
 * button. Tapping the image opens the shared gold-coin dialog, and confirming it calls clockIn()
 * to claim the reward. The dialog is shown again with the awarded amount, and its dismiss listener
 * re-runs check(). onResume() calls check() so the view refreshes each time the screen returns.
 */
package com.caldavio.foot.ui.fragment

import android.content.Intent
import android.provider.AlarmClock
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentWakeTaskBinding
import com.caldavio.foot.ui.dialog.GoldCoinGainsDialog
import com.caldavio.foot.utils.TimeUtil
import com.caldavio.foot.utils.setDartTheme
import com.caldavio.foot.utils.setPaddingSmart
import com.caldavio.foot.utils.throttleClick
import com.caldavio.foot.viewmodel.TaskViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WakeTaskFragment : Hilt_WakeTaskFragment<FragmentWakeTaskBinding>(), View.OnClickListener {
    /**
     * Holds only hour and minute, so parsed times fall on the same base day and compare as times
     * of day.
     */
    private val format by lazy { SimpleDateFormat("HH:mm") }
    /**
     * Lazy, so the time is read once on first access and reused by canClock() and the time label
     * afterwards.
     */
    private val currentTime by lazy { TimeUtil.getCurrentTime(format) }
    /**
     * A single dialog instance is reused by both the check-in tap and clockIn(), so listeners set
     * on it stay in place for later shows.
     */
    val taskViewModel by viewModels<TaskViewModel>()
    val goldCoinsDialog by lazy { GoldCoinGainsDialog() }

    /**
     * 6:00-9:00点可以签到
     */
    private fun canClock(): Boolean {
        // The start and end are parsed with the same pattern, so all three values share one base
        // date and only the clock time differs.
        val now = format.parse(currentTime).time
        val start = format.parse("6:00").time
        val end = format.parse("9:00").time
        // Both bounds are inclusive: 06:00 and 09:00 pass, while 09:01 fails.
        return now <= end && now >= start
    }

    fun check() {
        lifecycleScope.launch {
            val result = taskViewModel.wakeTaskComplete("clockIn")
            // On a failed result the views keep whatever state they already had.
            if (result.isSuccess) {
                binding?.run {
                    // Data 0 with a time inside the window shows the tappable image; data 0
                    // outside it shows a status button; any other value shows the finished button.
                    if (result.data == 0 && canClock()) {
                        ivClick.visibility = View.VISIBLE
                        ivHand.visibility = View.VISIBLE
                        btnClick.visibility = View.GONE
                        //显示点击
                    } else if (result.data == 0 && !canClock()) {
                        //显示明日再来
                        ivClick.visibility = View.INVISIBLE
                        ivHand.visibility = View.GONE
                        btnClick.visibility = View.VISIBLE
                        btnClick.text = getString(R.string.dismiss_clock)
                        btnClick.setBackgroundResource(R.drawable.shape_btn_wake_finished)
                    } else {
                        ivClick.visibility = View.INVISIBLE
                        ivHand.visibility = View.GONE
                        btnClick.visibility = View.VISIBLE
                        btnClick.text = getString(R.string.finished_clock)
                        btnClick.setBackgroundResource(R.drawable.shape_btn_wake_finished)
                    }
                }
            }
        }
    }

    private fun clockIn() {
        lifecycleScope.launch {
            val result = taskViewModel.taskGet("clockIn")
            if (result.isSuccess) {
                result.data?.let {
                    val dialogTitle = "${getString(R.string.goldcoin)}+${it.goldCount}"
                    // Set before show() so that closing the reward dialog refreshes the view and,
                    // when the bound flag is false, opens the login page.
                    goldCoinsDialog.dissmisListener = {
                        check()
                        if (!InitManager.isBindWxStatus) {
                            AppNavigator.navigation(
                                activity,
                                PageType.LOGIN.redirectUrl
                            )
                        }
                    }
                    // The trailing lambda runs on the dialog's button and opens the challenge
                    // page.
                    goldCoinsDialog.show(
                        transaction = childFragmentManager,
                        title = dialogTitle,
                    ) {
                        AppNavigator.navigation(
                            activity,
                            PageType.ChallengeMonthZutu.redirectUrl
                        )
                    }
                }
            }
        }
    }

    private fun setClock() {
        // Requests an alarm at 07:00 with vibration, asking the clock app to skip its own UI.
        val intent = Intent(AlarmClock.ACTION_SET_ALARM)
        intent.putExtra(AlarmClock.EXTRA_HOUR, 7)
        intent.putExtra(AlarmClock.EXTRA_MINUTES, 0)
        intent.putExtra(AlarmClock.EXTRA_MESSAGE, getString(R.string.health_wake))
        intent.putExtra(AlarmClock.EXTRA_VIBRATE, true)
        intent.putExtra(AlarmClock.EXTRA_SKIP_UI, true)
        startActivity(intent)
    }

    override fun initData() {
        super.initData()
        binding?.run {
            this@WakeTaskFragment.setDartTheme(false)
            llWakeRoot.setPaddingSmart()

            tvTime.text = currentTime
            // The back icon uses a plain listener, while the two action icons go through
            // throttleClick.
            ivBack.setOnClickListener(this@WakeTaskFragment)
            ivClock.throttleClick(this@WakeTaskFragment)
            ivClick.throttleClick(this@WakeTaskFragment)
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
                // The amount shown here comes from global config and may be null; the claimed
                // amount appears later in clockIn().
                val title = "${getString(R.string.goldcoin)}+${InitManager.globleBean?.clockInGiveGold}"
                goldCoinsDialog.show(
                    transaction = childFragmentManager,
                    title = title,
                    btText = getString(R.string.imm_get),
                ) {
                    // Runs only when the dialog's button is pressed, then claims the task on the
                    // server.
                    clockIn()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-runs on every resume, so returning from the alarm or login page updates the buttons.
        check()
    }
}
