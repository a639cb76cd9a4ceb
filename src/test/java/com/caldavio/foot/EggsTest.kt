package com.caldavio.foot

import com.caldavio.foot.constants.PageType
import com.caldavio.foot.ui.fragment.ChallengeDayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EggsTest : AppTest() {
    private fun eggsTab() = tab(main(), 1)

    @Test
    fun theEggsTabListsTheChallengesAndSendsAnUnboundUserToLogin() {
        val main = eggsTab()
        assertTrue(shows(main, "新手7天挑战"))
        assertTrue(shows(main, "30天瓜分百万鸡蛋"))
        assertTrue(shows(main, "立即参加"))
        click(main, R.id.ll_everyday_challenge)
        assertEquals(".ui.activity.LoginActivity", opened(main))
    }

    @Test
    fun pullingTheEggsTabDownReloadsIt() {
        // the coins tab's marquee first: Robolectric's ViewFlipper cannot flip an empty one while the pull runs
        val main = tab(mainWithMarquee(), 1)
        assertTrue(shows(main, "新手7天挑战"))
        val eggs = server.cat.getAsJsonObject("eggs")
        eggs.addProperty("weekQuestionTitle", "新手7天挑战第二期")
        try {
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
        assertEquals(1, user().dayEntries.size)
        assertTrue(shows(day, "下期已报名"))

        // the next day, with the steps reached, the reward is claimed through the lottery
        server.dayOffset = 1
        InitManager.step = 3500
        Harness.onMain { day.page<ChallengeDayFragment>().onResume() }
        assertTrue(Harness.idleUntil { visible(day, R.id.view_click) })
        // (Robolectric's ViewFlipper cannot flip the coins tab's empty marquee while time runs on)
        Harness.close(main)
        click(day, R.id.view_click)
        assertTrue(Harness.idleUntil { Harness.dialogs(day).isNotEmpty() })
        val rewardShown = { Harness.dialogs(day).any { Harness.texts(it.requireView()).any { t -> t.startsWith("金币+") } } }
        var shown = false
        repeat(3) {
            // a wheel that did not spin is tapped again, as the user would
            if (!shown) Harness.dialogs(day).firstOrNull()?.let { Harness.click(it.requireView(), R.id.btn_start_lottery) }
            shown = shown || Harness.passUntil(8000) { rewardShown() }
        }
        assertTrue("toast ${Harness.lastToast()} dialogs ${Harness.dialogs(day).map { Harness.texts(it.requireView()) }}", shown)
        assertTrue(user().dayEntries.single().claimed)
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
        assertTrue(Harness.idleUntil { user().dayEntries.size == 1 })
        // two days on, the issue signed up for passed without its steps
        server.dayOffset = 2
        click(day, R.id.iv_challenge_result)
        val records = Harness.follow(day, com.caldavio.foot.base.CommonActivity::class.java)
        assertTrue(shows(records, "低难度"))
        assertTrue(shows(records, "挑战失败"))
        Thread.sleep(1100)
        click(day, R.id.iv_challenge_guide)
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
        assertTrue(Harness.idleUntil { user().weekJoin != null })
        assertTrue(shows(week, "已参加"))

        // day 1: its step task done, the day is checked in for its coins
        server.dayOffset = 1
        InitManager.step = 3200
        Harness.onMain { week.page<com.caldavio.foot.ui.fragment.ChallengeWeekFragment>().onResume() }
        assertTrue(shows(week, "完成挑战并打卡"))
        Thread.sleep(1100)
        click(week, R.id.btn_join)
        assertTrue(Harness.idleUntil { Harness.dialogs(week).any { Harness.texts(it.requireView()).contains("完成7天挑战第1天") } })
        assertEquals(setOf(1), user().weekChecked)
        assertEquals(50, user().gold)
    }
}
