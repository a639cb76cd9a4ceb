/*
 * Drives the coins tab and the check-in, drink, wake-up and quiz pages through the running app
 * against the test server. Each test checks both what the screens show and what the server
 * recorded for the user. Every test starts from the fresh user AppTest sets up with no coins, so
 * after one claim user().gold equals that claim's amount. Pages that depend on time are steered
 * either by installing a TestScheduler as RxJava's computation scheduler or by shifting the
 * default time zone, and both are put back in a finally block.
 */
package com.caldavio.foot

import com.caldavio.foot.constants.PageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CoinsTest : AppTest() {
    /**
     * Waits until some fragment dialog of the activity holds a text view whose whole text equals
     * text. Unlike shows, a partial match does not count.
     */
    private fun dialogShows(activity: android.app.Activity, text: String) =
        Harness.idleUntil { Harness.dialogs(activity as androidx.fragment.app.FragmentActivity).any { Harness.texts(it.requireView()).contains(text) } }

    @Test
    fun theCoinsTabListsTheTasksAndAFinishedOneIsClaimed() {
        // Set before the main screen opens, so the 6000-step task reads as done: 6500 is over the
        // goal, and the label is expected to read 6000/6000.
        InitManager.step = 6500
        // Index 2 of the main screen is the coins tab.
        val main = tab(main(), 2)
        assertTrue(shows(main, "每日任务"))
        Harness.screenshot(main, "coins")
        assertTrue(shows(main, "每日走够6000步(6000/6000)"))
        Harness.clickText(main.window.decorView, "每日走够6000步")
        assertTrue(dialogShows(main, "金币+60"))
        // This claim is the user's only income here, so the server's total is exactly its 60
        // coins.
        assertEquals(60, user().gold)
    }

    @Test
    fun theCoinsTabEntriesOpenTheirPages() {
        val main = tab(main(), 2)
        assertTrue(shows(main, "每日任务"))
        // opened takes the next queued activity start. Each click's page is therefore read off the
        // queue before the next entry is clicked, which keeps the pairs from mixing.
        for ((entry, page) in listOf(R.id.tv_checkin to "CheckInFragment", R.id.iv_withdraw to "ShoppingFragment",
                R.id.tv_click_for_morecoins to "GoldPointsWallFragment")) {
            click(main, entry)
            assertEquals(page, opened(main))
        }
    }

    @Test
    fun aReadingTaskTellsTheServerWhenOpenedThenIsClaimed() {
        val main = tab(main(), 2)
        assertTrue(shows(main, "每日任务"))
        val coins = Harness.onMain { main.supportFragmentManager.fragments.first { it is com.caldavio.foot.ui.fragment.CoinsFragment }.requireView() }
        // Scrolls the task list to its last row, where the reading task is expected. It is kept as
        // a lambda because refreshed rows have to be scrolled to again.
        val list = { Harness.onMain { coins.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list).run { scrollToPosition(adapter!!.itemCount - 1) } } }
        list()
        assertTrue(shows(main, "阅读健康知识(0/1)"))
        Harness.clickText(main.window.decorView, "阅读健康知识")
        assertEquals("WebPolicyFragment", opened(main))
        // Opening the link must reach the server on its own: the user's day record has to list it
        // as opened before the task can count as done.
        assertTrue(Harness.idleUntil { 6 in server.state.day(user()).hrefOpened })
        // back on the tab, pulled to refresh: the task is done
        val srl = Harness.onMain { coins.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.srl) }
        Harness.onMain { srl.autoRefresh() }
        // Each poll scrolls again, since the refresh replaces the rows and the reading task's row
        // may be out of view.
        assertTrue(Harness.idleUntil { list(); Harness.texts(main.window.decorView).contains("阅读健康知识(1/1)") })
        // the refresh header closes before the list takes touches again
        assertTrue(Harness.passUntil { srl.state == com.scwang.smart.refresh.layout.constant.RefreshState.None })
        Harness.clickText(main.window.decorView, "阅读健康知识")
        // The claim becomes possible only after the refresh shows 1/1, and it pays 40 coins.
        assertTrue(dialogShows(main, "金币+40"))
    }

    @Test
    fun checkInOnceADayThenTheButtonIsOff() {
        val main = main()
        val checkIn = open(main, PageType.Checkin.redirectUrl)
        assertTrue(shows(checkIn, "蓝牙耳机"))
        click(checkIn, R.id.iv_signin)
        assertTrue(dialogShows(checkIn, "金币+10"))
        assertEquals(10, user().gold)
        // Check-in paid 10 coins. Once the reward dialog is closed, the sign-in button must turn
        // disabled for the rest of the day.
        Harness.click(Harness.dialogs(checkIn).first().requireView(), R.id.iv_dissmis)
        assertTrue(Harness.idleUntil { !Harness.onMain { checkIn.findViewById<android.view.View>(R.id.iv_signin).isEnabled } })
    }

    @Test
    fun theFreeFragmentTaskGivesFragmentsOnceADay() {
        val main = main()
        val checkIn = open(main, PageType.Checkin.redirectUrl)
        assertTrue(shows(checkIn, "蓝牙耳机"))
        click(checkIn, R.id.tv_get_frag_free)
        assertTrue(Harness.idleUntil { Harness.dialogs(checkIn).isNotEmpty() })
        // The amount given is random, so the test only checks for a nonzero total across the
        // user's fragments.
        assertTrue(user().fragments.values.sum() > 0)
        Thread.sleep(5100)
        click(checkIn, R.id.tv_get_frag_free)
        // A second tap on the same day is refused with a toast instead of a dialog.
        assertTrue(Harness.idleUntil { Harness.lastToast() == "今天已领取碎片" })
        click(checkIn, R.id.ll_history_record)
        val records = Harness.follow(checkIn, com.caldavio.foot.ui.activity.TabRecordActivity::class.java)
        assertTrue(shows(records, "获得记录"))
        assertTrue(shows(records, "碎片+"))
    }

    @Test
    fun aPrizeWhoseFragmentsAreCollectedIsExchangedForTheContactGiven() {
        val main = main()
        // the earphones' ten fragments collected (the free task gives a random few a day)
        user().fragments[1] = 10
        val checkIn = open(main, PageType.Checkin.redirectUrl)
        assertTrue(shows(checkIn, "蓝牙耳机"))
        click(checkIn, R.id.ll_container_prize1)
        val prize = Harness.follow(checkIn, com.caldavio.foot.base.CommonActivity::class.java)
        assertTrue(shows(prize, "集齐10个碎片兑换蓝牙耳机"))
        assertTrue(shows(prize, "10/10"))
        click(prize, R.id.tv_exchange)
        assertTrue(Harness.idleUntil { Harness.dialogs(prize).isNotEmpty() })
        val form = Harness.dialogs(prize).first().requireView()
        // Validation runs in order. An empty form gets the fill-in toast, and a 10-digit number
        // such as 1380013800 gets the bad-number toast. Only the 11-digit default number submits.
        Harness.click(form, R.id.tv_submit)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "请填写联系方式" })
        fillAddress(form, phone = "1380013800")
        Harness.click(form, R.id.tv_submit)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "请输入正确的手机号" })
        fillAddress(form)
        Harness.click(form, R.id.tv_submit)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "提交成功" })
        assertTrue(shows(prize, "已领取"))
        // The exchange spends all ten fragments of that prize.
        assertEquals(0, user().fragments[1])
        // the exchange is listed on the fragment records' second tab
        click(checkIn, R.id.ll_history_record)
        val records = Harness.follow(checkIn, com.caldavio.foot.ui.activity.TabRecordActivity::class.java)
        // The second tab, index 1, lists exchanges.
        Harness.onMain { records.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_container).currentItem = 1 }
        assertTrue(shows(records, "兑换蓝牙耳机"))
    }

    @Test
    fun drinkWaterClaimsAGlass() {
        // the page's countdown runs on a clock the test moves on
        val clock = io.reactivex.rxjava3.schedulers.TestScheduler()
        // Installed before the page opens, so every computation-scheduler timer the page starts
        // runs on clock. It is cleared in finally, so later tests get RxJava's own scheduler
        // again.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setComputationSchedulerHandler { clock }
        try { drinkTwice(clock) } finally { io.reactivex.rxjava3.plugins.RxJavaPlugins.setComputationSchedulerHandler(null) }
    }

    private fun drinkTwice(clock: io.reactivex.rxjava3.schedulers.TestScheduler) {
        val main = main()
        val drink = open(main, PageType.DrinkTask.redirectUrl)
        assertTrue(shows(drink, "第1杯水"))
        click(drink, R.id.iv_click)
        assertTrue(Harness.idleUntil { Harness.dialogs(drink).isNotEmpty() })
        // Takes the double-claim button. The server then counts one cup, and the user holds 20
        // coins.
        Harness.click(Harness.dialogs(drink).first().requireView(), R.id.tv_double_get)
        assertTrue(Harness.idleUntil { server.state.day(user()).drink == 1 })
        assertEquals(20, user().gold)
        assertTrue(dialogShows(drink, "金币+20"))
        Harness.click(Harness.dialogs(drink).first().requireView(), R.id.iv_dissmis)
        // the next cup waits an hour; the reminder is set for then
        assertTrue(Harness.idleUntil { visible(drink, R.id.btn_click) })
        click(drink, R.id.iv_clock)
        // The expected alarm is the stored drink time plus 3600000 ms, one hour: a stored 10:15
        // expects 11:15 in the phone's time zone.
        val next = java.util.Calendar.getInstance().apply { timeInMillis = com.caldavio.foot.utils.KvUtil.decodeLong("KEY_DRINK_TIME") + 3600000 }
        assertAlarm(drink, next.get(java.util.Calendar.HOUR_OF_DAY), next.get(java.util.Calendar.MINUTE))
        // an hour on, the next cup's offer closed unanswered gives and marks nothing
        // (in steps of 30 s: the page takes the ticks as they come, 32 ahead at most)
        repeat(124) { clock.advanceTimeBy(30, java.util.concurrent.TimeUnit.SECONDS); Harness.idleUntil { true } }
        assertTrue(Harness.idleUntil { visible(drink, R.id.iv_click) })
        click(drink, R.id.iv_click)
        assertTrue(dialogShows(drink, "立即领取"))
        Harness.click(Harness.dialogs(drink).first().requireView(), R.id.iv_dissmis)
        assertTrue(Harness.idleUntil { Harness.dialogs(drink).isEmpty() })
        // The stored cup count stays at 1, because dismissing the offer neither claims nor counts
        // a cup, while the page still moves on to cup 2.
        assertEquals(1, com.caldavio.foot.utils.KvUtil.decodeInt("KEY_DRINK_TIMES"))
        assertTrue(shows(drink, "第2杯水"))
    }

    /** Runs [block] on a phone whose time zone puts the real clock, which the app reads, at the given hour. */
    private fun phoneAt(hour: Int, block: () -> Unit) {
        val zone = java.util.TimeZone.getDefault()
        // The offset in hours from UTC that makes the local hour equal hour, kept within -12..11
        // by floorMod. Example: at 22:00 UTC with hour 7, 7 - 22 + 12 = -3, floorMod gives 21,
        // minus 12 is 9, and UTC+9 reads 07:00.
        val offset = Math.floorMod(hour - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).hour + 12, 24) - 12
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(offset)))
        // The original zone is restored even when block fails, so later tests run in the machine's
        // own zone.
        try { block() } finally { java.util.TimeZone.setDefault(zone) }
    }

    private fun assertAlarm(page: android.app.Activity, hour: Int, minutes: Int) {
        // nextStartedActivity removes the start it returns, so any earlier start must already be
        // taken off the queue, as the wake-up test does with opened.
        val alarm = Harness.onMain { org.robolectric.Shadows.shadowOf(page).nextStartedActivity }
        assertEquals(android.provider.AlarmClock.ACTION_SET_ALARM, alarm.action)
        // The -1 defaults make a missing hour or minute fail the comparison.
        assertEquals(hour to minutes, alarm.getIntExtra(android.provider.AlarmClock.EXTRA_HOUR, -1) to alarm.getIntExtra(android.provider.AlarmClock.EXTRA_MINUTES, -1))
    }

    @Test
    fun wakeUpIsClaimedOnceBetweenSixAndNineAndItsReminderSetForSeven() = phoneAt(7) {
        val main = main()
        val wake = open(main, PageType.WakeTask.redirectUrl)
        assertTrue(Harness.idleUntil { visible(wake, R.id.iv_click) })
        click(wake, R.id.iv_click)
        assertTrue(dialogShows(wake, "立即领取"))
        Harness.click(Harness.dialogs(wake).first().requireView(), R.id.tv_double_get)
        // The wake-up claim pays 50 coins.
        assertTrue(Harness.idleUntil { user().gold == 50 })
        assertTrue(dialogShows(wake, "金币+50"))
        // closing the reward shows the day done, then sends the unbound user to login
        Harness.click(Harness.dialogs(wake).first().requireView(), R.id.iv_dissmis)
        assertTrue(shows(wake, "已打卡"))
        assertFalse(visible(wake, R.id.iv_click))
        // This also takes the login start off the queue, so assertAlarm below reads the alarm
        // intent.
        assertEquals(".ui.activity.LoginActivity", opened(wake))
        Thread.sleep(1100)
        click(wake, R.id.iv_clock)
        assertAlarm(wake, 7, 0)
    }

    @Test
    fun wakeUpAfterNineIsMissed() = phoneAt(10) {
        val main = main()
        val wake = open(main, PageType.WakeTask.redirectUrl)
        assertTrue(shows(wake, "已错过打卡时间，明天再来"))
        assertFalse(visible(wake, R.id.iv_click))
    }

    @Test
    fun theDailyQuizIsAnsweredThenItsCoinsClaimedOnce() {
        val main = main()
        assertTrue(shows(main, "目标"))
        com.caldavio.foot.utils.KvUtil.encodeString("KEY_ANSWER_DATE", "")
        click(main, R.id.ll_answer)
        val quiz = Harness.follow(main, com.caldavio.foot.base.CommonActivity::class.java)
        // The server's quiz bank is read so each shown question can be found by its text and its
        // right answer id learned.
        val bank = server.cat.getAsJsonArray("quiz").map { it.asJsonObject }
        for (n in 1..5) {
            assertTrue(shows(quiz, "第$n/5题"))
            val question = bank.first { it.get("quiz").asString == text(quiz, R.id.tv_ask) }
            val right = question.get("ansId").asInt
            // the last question is answered wrong
            val pick = if (n < 5) right else (right + 1) % 2
            Harness.tap(row(quiz.findViewById(R.id.rv_content), pick))
            // the picked answer reads on its own row, marked right or wrong
            val picked = row(quiz.findViewById(R.id.rv_content), pick)
            Harness.onMain {
                val answer = picked.findViewById<android.view.View>(R.id.rl_answer)
                val content = answer.findViewById<android.widget.TextView>(R.id.tv_content)
                assertEquals(question.get("choice$pick").asString, content.text.toString())
                assertTrue(content.isShown)
                // The picked row's background must be tinted rather than white, and its text must
                // be drawn in a color other than that tint.
                val mark = (answer.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor
                assertTrue(mark != android.graphics.Color.WHITE && content.currentTextColor != mark)
                // rows drawn again (the list refreshed) count the answer once
                quiz.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_content).adapter!!.notifyDataSetChanged()
            }
            click(quiz, R.id.tv_btn_next)
        }
        // After the fifth question the quiz opens the result page in a new host and finishes
        // itself.
        val done = Harness.follow(quiz, com.caldavio.foot.base.CommonActivity::class.java)
        assertTrue(quiz.isFinishing)
        assertTrue(shows(done, "答对4题"))
        assertTrue(shows(done, "答错1题"))
        // The result page offers 80 coins for 4 right answers. After the claim its button turns
        // disabled, so the claim happens once.
        assertTrue(shows(done, "奖励80金币"))
        click(done, R.id.iv_click)
        assertTrue(dialogShows(done, "金币+80"))
        Harness.click(Harness.dialogs(done).first().requireView(), R.id.tv_double_get)
        assertTrue(Harness.idleUntil { user().gold == 80 })
        assertTrue(Harness.idleUntil { !done.findViewById<android.view.View>(R.id.iv_click).isEnabled })
    }
}
