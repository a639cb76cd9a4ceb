package com.caldavio.foot

import android.widget.EditText
import com.caldavio.foot.base.CommonActivity
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.ui.activity.MainActivity
import com.caldavio.foot.ui.fragment.ChallengeMonthFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The 30-day challenge: sign-up and its payment, then (the order set paid) the days behind it. */
class MonthTest : AppTest() {
    /** Signs up as the user does: the sign-up page, the address form, the pay page, the cashier. */
    private fun signUp(main: MainActivity): CommonActivity {
        assertTrue(shows(main, "目标"))
        loginWithWeChat(main)
        val signUp = open(main, PageType.MonthSignUp.redirectUrl)

        assertTrue(shows(signUp, "立即参加"))
        click(signUp, R.id.tv_participate)
        assertTrue(Harness.idleUntil { Harness.dialogs(signUp).isNotEmpty() })
        val form = Harness.dialogs(signUp).first().requireView()
        fillAddress(form, phone = "1380013800")
        assertFalse(Harness.onMain { form.findViewById<android.view.View>(R.id.tv_submit).isEnabled })
        Harness.onMain { form.findViewById<EditText>(R.id.et_phone_num).setText("13800138000") }
        Harness.click(form, R.id.tv_submit)
        val pay = Harness.follow(signUp, CommonActivity::class.java)
        assertTrue(shows(pay, "张三"))
        // the sign-up's eggs come with the refund note
        assertTrue(visible(pay, R.id.tv_refund))
        Thread.sleep(1100)
        click(pay, R.id.iv_pay)
        Harness.follow(pay, CommonActivity::class.java)
        return signUp
    }

    /**
     * The sign-up order paid (the one thing a test may set in the server's state), and the user
     * back on the sign-up page, which shows the challenge joined.
     */
    private fun paid(signUp: CommonActivity) {
        server.state.orders.single { it.userId == user().userId }.status = 2
        Harness.onMain { signUp.page<com.caldavio.foot.ui.fragment.ChallengeMonthSignUpFragment>().onResume() }
        assertTrue(shows(signUp, "已参加"))
    }

    /** The given day of the challenge, with the steps walked that day sent as the app sends them. */
    private fun walkOn(day: Long, steps: Int) {
        server.dayOffset = day
        InitManager.step = steps
        Harness.onMain { InitManager.uploadStep() }
        Harness.idleUntil { server.state.steps(user()) == steps }
    }

    private fun monthPage(main: MainActivity, day: Long, steps: Int = 0): CommonActivity {
        walkOn(day, steps)
        return open(main, PageType.MillionEggs.redirectUrl)
    }

    private fun tapDay(page: CommonActivity, day: Int) = Harness.tap(row(page.findViewById(R.id.rv_list), day))

    @Test
    fun theSignUpChecksTheAddressAndLeavesTheOrderAtTheCashier() {
        signUp(main())
        val order = server.state.orders.single { it.userId == user().userId }
        assertEquals(6, order.goodId)
        assertEquals(1, order.status)
        assertNull(user().monthJoin)
    }

    @Test
    fun aPaidMonthIsCheckedInDailyAMissedDayReissuedWithTheCardThenFailed() {
        val main = main()
        paid(signUp(main))
        val day1 = monthPage(main, 1, 7000)
        assertTrue(shows(day1, "完成挑战并打卡"))
        click(day1, R.id.tv_submit)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "打卡成功" })
        assertTrue(shows(day1, "已签到"))
        assertEquals(setOf(1), user().monthChecked)

        // day 3: day 2 was missed, and the one card fills it
        val day3 = monthPage(main, 3)
        assertTrue(shows(day3, "第3天"))
        tapDay(day3, 2)
        assertTrue(Harness.idleUntil { Harness.dialogs(day3).isNotEmpty() })
        val dialog = Harness.dialogs(day3).first().requireView()
        assertTrue(Harness.texts(dialog).contains("补签（剩余1张）"))
        Harness.click(dialog, R.id.tv_left_buqian)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "补签成功" })
        assertEquals(setOf(1, 2), user().monthChecked)

        // day 5: days 3 and 4 missed with no card left: no reissue, and the eggs tab shows the fail page
        val day5 = monthPage(main, 5)
        assertTrue(shows(day5, "第5天"))
        tapDay(day5, 3)
        assertTrue(Harness.idleUntil { Harness.dialogs(day5).isNotEmpty() })
        assertFalse(Harness.onMain { Harness.dialogs(day5).first().requireView().findViewById<android.view.View>(R.id.tv_left_buqian).isEnabled })
        tab(main, MainActivity.INDEX_EGGS)
        Harness.onMain { org.robolectric.Shadows.shadowOf(main).clearNextStartedActivities() }
        Harness.onMain { main.supportFragmentManager.fragments.first { it is com.caldavio.foot.ui.fragment.EggsFragment }.onResume() }
        assertTrue(Harness.idleUntil { text(main, R.id.tv_month_challenge_btdesc) == "立即挑战" })
        click(main, R.id.ll_month_challenge)
        val fail = Harness.follow(main, CommonActivity::class.java)
        assertTrue(shows(fail, "30"))
        // the days before today read done (1, 2) or missed (3, 4)
        assertTrue(shows(fail, "已完成"))
        assertTrue(shows(fail, "未完成"))
    }

    @Test
    fun givingUpAsksFirstThenEndsTheChallenge() {
        val main = main()
        paid(signUp(main))
        val page = monthPage(main, 1)
        assertTrue(shows(page, "放弃"))
        click(page, R.id.tv_giveup)
        assertTrue(Harness.idleUntil { Harness.dialogs(page).isNotEmpty() })
        Harness.click(Harness.dialogs(page).first().requireView(), R.id.tv_confirm)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "已放弃" })
        assertTrue(page.isFinishing)
        assertNull(user().monthJoin)
    }

    @Test
    fun thirtyDaysCheckedInOpenTheRewardPageWhoseRewardIsClaimedOnce() {
        val main = main()
        paid(signUp(main))
        var page = monthPage(main, 1, 7000)
        for (day in 1..30L) {
            if (day > 1) {
                walkOn(day, 7000)
                Harness.onMain { page.page<ChallengeMonthFragment>().onResume() }
            }
            assertTrue("day $day", shows(page, "完成挑战并打卡"))
            click(page, R.id.tv_submit)
            assertTrue(Harness.idleUntil { user().monthChecked.size.toLong() == day })
            // the page has reloaded after the check-in before the day passes
            if (day < 30) assertTrue(shows(page, "已签到"))
        }
        val reward = Harness.follow(page, CommonActivity::class.java)
        assertTrue(page.isFinishing)
        assertTrue(shows(reward, "领取奖励"))
        val gold = user().gold
        click(reward, R.id.tv_get_reward)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "领取成功" })
        assertEquals(gold + 5000, user().gold)
        assertTrue(shows(reward, "已领取"))
    }
}
