/*
 * Exercises the eggs tab and its challenge pages against the test server. It covers the day
 * challenge (sign-up, lottery claim, match records) and the seven-day week challenge (joining,
 * daily check-in, the final award and its goods, and the day tiles). Most tests sign in with
 * loginWithWeChat first, since an unbound user is sent to the login page. Days are moved on with
 * server.dayOffset, the step count the pages read is set through InitManager.step, and pages
 * reload when their fragment's onResume is called.
 */
package com.caldavio.foot

import com.caldavio.foot.constants.PageType
import com.caldavio.foot.ui.fragment.ChallengeDayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EggsTest : AppTest() {
    /**
     * Index 1 of the main screen is the eggs tab.
     */
    private fun eggsTab() = tab(main(), 1)

    @Test
    fun theEggsTabListsTheChallengesAndSendsAnUnboundUserToLogin() {
        val main = eggsTab()
        assertTrue(shows(main, "新手7天挑战"))
        assertTrue(shows(main, "30天瓜分百万鸡蛋"))
        assertTrue(shows(main, "立即参加"))
        click(main, R.id.ll_everyday_challenge)
        // Without a WeChat binding, the challenge entry starts the login page instead.
        assertEquals(".ui.activity.LoginActivity", opened(main))
    }

    @Test
    fun pullingTheEggsTabDownReloadsIt() {
        val main = eggsTab()
        assertTrue(shows(main, "新手7天挑战"))
        // This catalogue is reached through the shared Harness.server, so the title changed here
        // is put back in finally for other tests.
        val eggs = server.cat.getAsJsonObject("eggs")
        eggs.addProperty("weekQuestionTitle", "新手7天挑战第二期")
        try {
            // autoRefresh makes the tab reload from the server as a pull-down would, which picks
            // up the new title.
            Harness.onMain { main.supportFragmentManager.fragments.first { it is com.caldavio.foot.ui.fragment.EggsFragment }.requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.srl).autoRefresh() }
            assertTrue(shows(main, "新手7天挑战第二期"))
        } finally {
            eggs.addProperty("weekQuestionTitle", "新手7天挑战")
        }
    }

    @Test
    fun dayChallengeSignUpForTheNextIssueThenClaimOnceReached() {
        val main = eggsTab()
        assertTrue(shows(main, "立即参加"))
        loginWithWeChat(main)
        click(main, R.id.ll_everyday_challenge)
        val levels = Harness.follow(main, com.caldavio.foot.base.CommonActivity::class.java)
        assertTrue(shows(levels, "每天3000步"))
        assertTrue(shows(levels, "每天10000步"))
        val day = open(main, PageType.ChallengeDay.redirectUrl, bundle = android.os.Bundle().apply { putBoolean("key_boolean", true) })
        assertTrue(shows(day, "达到3000步即可领奖"))
        click(day, R.id.iv_next_issue_status)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "报名成功" })
        // Signing up creates one day entry on the server, for the next issue.
        assertEquals(1, user().dayEntries.size)
        assertTrue(shows(day, "下期已报名"))

        // the next day, with the steps reached, the reward is claimed through the lottery
        server.dayOffset = 1
        // 3500 is over the 3000-step goal. Calling onResume makes the page read the new day and
        // step count.
        InitManager.step = 3500
        Harness.onMain { day.page<ChallengeDayFragment>().onResume() }
        assertTrue(Harness.idleUntil { visible(day, R.id.view_click) })
        click(day, R.id.view_click)
        assertTrue(Harness.idleUntil { Harness.dialogs(day).isNotEmpty() })
        val rewardShown = { Harness.dialogs(day).any { Harness.texts(it.requireView()).any { t -> t.startsWith("金币+") } } }
        var shown = false
        // Up to three rounds, each waiting up to 8 s for a dialog whose text starts with the coin
        // prefix. Once the reward is seen, the || skips later waits and the if skips later taps.
        repeat(3) {
            // a wheel that did not spin is tapped again, as the user would
            if (!shown) Harness.dialogs(day).firstOrNull()?.let { Harness.click(it.requireView(), R.id.btn_start_lottery) }
            shown = shown || Harness.passUntil(8000) { rewardShown() }
        }
        // On failure the message lists the last toast and every dialog's texts.
        assertTrue("toast ${Harness.lastToast()} dialogs ${Harness.dialogs(day).map { Harness.texts(it.requireView()) }}", shown)
        assertTrue(user().dayEntries.single().claimed)
        // The lottery reward is compared with the value the server stored for the entry. The user
        // started with no coins, so gold equals that reward.
        assertEquals(user().dayEntries.single().reward, user().gold)
    }

    @Test
    fun theMatchRecordsShowAMissedDayAndTheGuideOpens() {
        val main = eggsTab()
        assertTrue(shows(main, "立即参加"))
        loginWithWeChat(main)
        val day = open(main, PageType.ChallengeDay.redirectUrl, bundle = android.os.Bundle().apply { putBoolean("key_boolean", true) })
        assertTrue(shows(day, "达到3000步即可领奖"))
        click(day, R.id.iv_next_issue_status)
        // Waits for the sign-up to reach the server before the day is moved on.
        assertTrue(Harness.idleUntil { user().dayEntries.size == 1 })
        // two days on, the issue signed up for passed without its steps
        server.dayOffset = 2
        click(day, R.id.iv_challenge_result)
        val records = Harness.follow(day, com.caldavio.foot.base.CommonActivity::class.java)
        assertTrue(shows(records, "低难度"))
        assertTrue(shows(records, "挑战失败"))
        Thread.sleep(1100)
        click(day, R.id.iv_challenge_guide)
        // Waits until a start is queued, so opened reads it instead of returning null.
        Harness.idleUntil { org.robolectric.Shadows.shadowOf(day).peekNextStartedActivity() != null }
        assertEquals("WebPolicyFragment", opened(day))
    }

    @Test
    fun weekChallengeJoinThenCheckInADayWhoseTasksAreDone() {
        val main = eggsTab()
        assertTrue(shows(main, "立即参加"))
        loginWithWeChat(main)
        val week = open(main, PageType.ChallengeWeek.redirectUrl)
        assertTrue(shows(week, "免费参加"))
        click(week, R.id.btn_join)
        // Joining stores a join date for the user on the server.
        assertTrue(Harness.idleUntil { user().weekJoin != null })
        assertTrue(shows(week, "已参加"))

        // day 1: its step task done, the day is checked in for its coins
        server.dayOffset = 1
        // 3200 steps meets day 1's 3000-step task.
        InitManager.step = 3200
        Harness.onMain { week.page<com.caldavio.foot.ui.fragment.ChallengeWeekFragment>().onResume() }
        assertTrue(shows(week, "完成挑战并打卡"))
        Thread.sleep(1100)
        click(week, R.id.btn_join)
        assertTrue(Harness.idleUntil { Harness.dialogs(week).any { Harness.texts(it.requireView()).contains("完成7天挑战第1天") } })
        // Only day 1 is recorded as checked in, and it pays 50 coins.
        assertEquals(setOf(1), user().weekChecked)
        assertEquals(50, user().gold)
    }

    @Test
    fun aFinishedWeekGivesItsAwardGoodsByType() {
        val main = eggsTab()
        assertTrue(shows(main, "立即参加"))
        loginWithWeChat(main)
        // all seven days checked in (day 5's wake-up task can only be done in the phone's real morning)
        user().weekJoin = java.time.LocalDate.now().minusDays(7)
        user().weekChecked.addAll(1..7)
        val week = open(main, PageType.ChallengeWeek.redirectUrl)
        assertTrue(shows(week, "领取奖励"))
        Thread.sleep(1100)
        click(week, R.id.btn_join)
        val success = Harness.follow(week, com.caldavio.foot.base.CommonActivity::class.java)
        Thread.sleep(1100)
        click(success, R.id.btn_award)
        assertTrue(Harness.idleUntil { Harness.dialogs(success).isNotEmpty() })
        Harness.click(Harness.dialogs(success).first().requireView(), R.id.iv_dissmis)
        assertTrue(shows(success, "已领取"))
        val goods = { i: Int -> row(success.findViewById(R.id.rv_content), i).let { Harness.tap(it) } }
        // The award page must list three goods; the steps below tap rows 2, 1 and 0.
        assertTrue(Harness.idleUntil { Harness.onMain { success.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_content).childCount } == 3 })
        assertTrue(shows(success, "¥99"))

        goods(2)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "抱歉，已售罄" })

        // VIP: both numbers must be valid and the same, then confirmed; the free card is ordered
        goods(1)
        assertTrue(Harness.idleUntil { Harness.dialogs(success).isNotEmpty() })
        val vip = Harness.dialogs(success).first().requireView()
        val phones = { a: String, b: String -> Harness.onMain { vip.findViewById<android.widget.EditText>(R.id.et_phone).setText(a); vip.findViewById<android.widget.EditText>(R.id.et_phone_again).setText(b) } }
        // The checks run in order. A 10-digit number is rejected first, then two valid but
        // different numbers are rejected, and two equal 11-digit numbers open a confirmation
        // dialog that repeats the number.
        phones("1380013800", "1380013800")
        Harness.click(vip, R.id.tv_sure)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "请输入正确的手机号" })
        phones("13800138000", "13900139000")
        Harness.click(vip, R.id.tv_sure)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "两次输入的手机号不一致" })
        phones("13800138000", "13800138000")
        Harness.click(vip, R.id.tv_sure)
        assertTrue(Harness.idleUntil { Harness.dialogs(success).any { Harness.texts(it.requireView()).any { t -> t.contains("13800138000") } } })
        // The confirmation dialog is picked by the number it shows, since the input dialog may
        // still be open.
        Harness.click(Harness.dialogs(success).first { Harness.texts(it.requireView()).any { t -> t.contains("13800138000") } }.requireView(), R.id.tv_sure)
        assertTrue(Harness.idleUntil { Harness.dialogs(success).any { Harness.texts(it.requireView()).contains("充值成功，请留意到账") } })
        val order = server.state.orders.single { it.userId == user().userId }
        // Exactly one order must exist for this user, carrying the good's id and the confirmed
        // number.
        assertEquals(9 to "13800138000", order.goodId to order.mobile)

        // physical goods: the address form, then the pay page, which answers unpaid
        Harness.onMain { Harness.dialogs(success).forEach { it.dismiss() } }
        goods(0)
        assertTrue(Harness.idleUntil { Harness.dialogs(success).isNotEmpty() })
        val form = Harness.dialogs(success).first().requireView()
        fillAddress(form, phone = "1380013800")
        // This form leaves submit disabled for a bad number instead of showing a toast.
        assertTrue(!Harness.onMain { form.findViewById<android.view.View>(R.id.tv_submit).isEnabled })
        fillAddress(form)
        Harness.click(form, R.id.tv_submit)
        // Submitting opens the pay page, which shows the good and its price; no payment is made.
        val pay = Harness.follow(success, com.caldavio.foot.base.CommonActivity::class.java)
        assertTrue(shows(pay, "计步手环"))
        assertTrue(shows(pay, "¥6"))
    }

    @Test
    fun aWeekDayTileListsItsTasksWhoseLinksOpenOnlyOnTheCurrentDay() {
        val main = eggsTab()
        assertTrue(shows(main, "立即参加"))
        loginWithWeChat(main)
        // Joined today while the server's day is moved on, so day 1 lies in the past and day 2 is
        // the current day.
        user().weekJoin = java.time.LocalDate.now()
        server.dayOffset = 2
        val week = open(main, PageType.ChallengeWeek.redirectUrl)
        assertTrue(shows(week, "喝水打卡1次"))
        // Taps the row day - 1, because rows are 0-based, and returns the task dialog the tap
        // opens.
        val tile = { day: Int ->
            row(week.findViewById(R.id.rv_content), day - 1).let { Harness.tap(it) }
            assertTrue(Harness.idleUntil { Harness.dialogs(week).isNotEmpty() })
            Harness.dialogs(week).first().requireView()
        }
        val task = { dialog: android.view.View, i: Int -> row(dialog.findViewById(R.id.rv_list), i).let { Harness.tap(it) } }
        // day 1 has passed: its unfinished task leads nowhere
        var dialog = tile(1)
        assertTrue(Harness.texts(dialog).containsAll(listOf("第1天任务", "走够3000步")))
        task(dialog, 0)
        // null means no activity start was queued, so a past day's unfinished task opens nothing.
        assertEquals(null, opened(week))
        Harness.click(dialog, R.id.iv_dissmis)
        // day 2 is today: its drinking task opens the drink page
        dialog = tile(2)
        assertTrue(Harness.texts(dialog).containsAll(listOf("第2天任务", "挑战2", "喝水打卡1次", "当前进度    0/1")))
        task(dialog, 1)
        // Row 1 of today's list, the drinking task, opens the drink page.
        assertEquals("DrinkTaskFragment", opened(week))
    }
}
