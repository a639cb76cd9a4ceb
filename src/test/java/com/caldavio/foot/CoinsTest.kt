package com.caldavio.foot

import com.caldavio.foot.constants.PageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CoinsTest : AppTest() {
    private fun dialogShows(activity: android.app.Activity, text: String) =
        Harness.idleUntil { Harness.dialogs(activity as androidx.fragment.app.FragmentActivity).any { Harness.texts(it.requireView()).contains(text) } }

    @Test
    fun theCoinsTabListsTheTasksAndAFinishedOneIsClaimed() {
        InitManager.step = 6500
        val main = tab(main(), 2)
        assertTrue(shows(main, "每日任务"))
        Harness.screenshot(main, "coins")
        assertTrue(shows(main, "每日走够6000步(6000/6000)"))
        Harness.clickText(main.window.decorView, "每日走够6000步")
        assertTrue(dialogShows(main, "金币+60"))
        assertEquals(60, user().gold)
    }

    @Test
    fun checkInOnceADayThenTheButtonIsOff() {
        val main = main()
        val checkIn = open(main, PageType.Checkin.redirectUrl)
        assertTrue(shows(checkIn, "蓝牙耳机"))
        click(checkIn, R.id.iv_signin)
        assertTrue(dialogShows(checkIn, "金币+10"))
        assertEquals(10, user().gold)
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
        assertTrue(user().fragments.values.sum() > 0)
        Thread.sleep(5100)
        click(checkIn, R.id.tv_get_frag_free)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "今天已领取碎片" })
    }

    @Test
    fun drinkWaterClaimsAGlass() {
        val main = main()
        val drink = open(main, PageType.DrinkTask.redirectUrl)
        assertTrue(shows(drink, "第1杯水"))
        click(drink, R.id.iv_click)
        assertTrue(Harness.idleUntil { Harness.dialogs(drink).isNotEmpty() })
        Harness.dialogs(drink).first().requireView().findViewById<android.view.View>(R.id.tv_double_get).let { Harness.onMain { it.performClick() } }
        assertTrue(Harness.idleUntil { server.state.day(user()).drink == 1 })
        assertEquals(20, user().gold)
    }

    /** The phone's clock at the given hour of tomorrow (the app's clock only runs forward). */
    private fun phoneClockTomorrowAt(hour: Int) {
        val now = org.robolectric.shadows.ShadowSystem.currentTimeMillis()
        val at = java.util.Calendar.getInstance().apply {
            timeInMillis = now
            add(java.util.Calendar.DAY_OF_YEAR, 1)
            set(java.util.Calendar.HOUR_OF_DAY, hour)
            set(java.util.Calendar.MINUTE, 0)
        }.timeInMillis
        Harness.onMain { org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(at - now)) }
    }

    @Test
    fun wakeUpAfterNineIsMissed() {
        val main = main()
        Harness.close(main)
        phoneClockTomorrowAt(10)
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
        val bank = server.cat.getAsJsonArray("quiz").map { it.asJsonObject }
        for (n in 1..5) {
            assertTrue(shows(quiz, "第$n/5题"))
            val question = bank.first { it.get("quiz").asString == text(quiz, R.id.tv_ask) }
            val right = question.get("ansId").asInt
            // the last question is answered wrong
            val pick = if (n < 5) right else (right + 1) % 2
            Harness.onMain { quiz.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_content).getChildAt(pick).performClick() }
            click(quiz, R.id.tv_btn_next)
        }
        val done = Harness.follow(quiz, com.caldavio.foot.base.CommonActivity::class.java)
        assertTrue(quiz.isFinishing)
        assertTrue(shows(done, "答对4题"))
        assertTrue(shows(done, "答错1题"))
        assertTrue(shows(done, "奖励80金币"))
        click(done, R.id.iv_click)
        assertTrue(dialogShows(done, "金币+80"))
        Harness.click(Harness.dialogs(done).first().requireView(), R.id.tv_double_get)
        assertTrue(Harness.idleUntil { user().gold == 80 })
        assertTrue(Harness.idleUntil { !done.findViewById<android.view.View>(R.id.iv_click).isEnabled })
    }
}
