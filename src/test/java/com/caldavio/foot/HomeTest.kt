package com.caldavio.foot

import android.Manifest
import android.content.Context
import android.location.LocationManager
import androidx.recyclerview.widget.RecyclerView
import com.caldavio.foot.base.CommonActivity
import com.caldavio.foot.model.bean.IndexBean
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class HomeTest : AppTest() {
    @Test
    fun homeShowsTodaysStepsCoinsAndRanking() {
        // a city where the user walks alone: a ranking of one
        val demo = server.cat.remove("demoUsers")
        // Swaps the catalog's demo users for an empty array, and the next line drops every server
        // user but this device's, so the ranking holds this user alone; the removed list, kept in
        // demo, is put back in finally.
        server.cat.add("demoUsers", com.google.gson.JsonArray())
        server.state.users.removeIf { it.androidId != androidId }
        val crashes = mutableListOf<Throwable>()
        // Runs on the main thread so it reads and replaces that thread's handler: the old one is
        // returned for restoring, and any exception thrown on the main thread during home() is
        // collected instead of ending the run.
        val handler = Harness.onMain { Thread.currentThread().uncaughtExceptionHandler.also { Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) } } }
        try { home() } finally {
            server.cat.add("demoUsers", demo)
            Harness.onMain { Thread.currentThread().uncaughtExceptionHandler = handler }
        }
        // Comparing with an empty list, rather than checking isEmpty, makes a failure print the
        // collected throwables.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    private fun home() {
        InitManager.step = 5000
        val main = main()
        assertTrue(shows(main, "目标6000步"))
        assertTrue(shows(main, "深圳市"))
        assertEquals("0", text(main, R.id.tv_coin))
        assertEquals(5000, server.state.steps(user()))
        Harness.screenshot(main, "home")
    }

    @Test
    fun exchangeStepsForCoinsUntilTheStepsRunOut() {
        InitManager.step = 5000
        val main = main()
        assertTrue(shows(main, "兑换200金币"))
        click(main, R.id.tv_change)
        assertTrue(Harness.idleUntil { Harness.dialogs(main).isNotEmpty() })
        assertTrue(shows(main, "200"))
        // Each exchange adds 200 coins, so the second tap is expected to bring the total to 400.
        assertEquals(200, user().gold)
        Thread.sleep(1100) // taps closer than a second are one tap
        click(main, R.id.tv_change)
        // Not asserted; the button checks below fail if the second exchange did not land.
        Harness.idleUntil { user().gold == 400 }
        // 5000 steps, 4000 exchanged: the rule of 2000 new steps turns the button off
        assertTrue(shows(main, "继续加油"))
        assertFalse(Harness.onMain { main.findViewById<android.view.View>(R.id.tv_change).isEnabled })
    }

    @Test
    fun aRefusedExchangeShowsTheServersReason() {
        InitManager.step = 2500
        // Raises the server's threshold above the 2500 steps set just before; the page still
        // offers the exchange, so the refusal and its message, which carries the 3000, come from
        // the server.
        server.cat.getAsJsonObject("rules").addProperty("exchangeSteps", 3000)
        try {
            val main = main()
            assertTrue(shows(main, "兑换200金币"))
            click(main, R.id.tv_change)
            assertTrue(Harness.idleUntil { Harness.lastToast() == "步数不足3000步" })
            assertEquals(0, user().gold)
        } finally {
            // Puts back 2000, the threshold the exchange test's arithmetic depends on.
            server.cat.getAsJsonObject("rules").addProperty("exchangeSteps", 2000)
        }
    }

    @Test
    fun aCoinBubbleIsClaimedOnceThenWaitsForItsCoolDown() {
        val main = main()
        assertTrue(Harness.idleUntil { visible(main, R.id.wfv_one) })
        click(main, R.id.wfv_one)
        assertTrue(Harness.idleUntil { Harness.dialogs(main).isNotEmpty() })
        assertTrue(Harness.texts(Harness.dialogs(main).first().requireView()).contains("金币+30"))
        assertEquals(30, user().gold)
        // the bubble now counts down to its next claim, and a claim before then is refused
        assertTrue(shows(main, "00:59:"))
        // Keeps this tap over a second after the claim so it is not merged with it.
        Thread.sleep(1100)
        click(main, R.id.wfv_one)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "金币还没准备好" })
        assertEquals(30, user().gold)
    }

    @Test
    fun theVideoBubbleGivesItsReward() {
        val main = main()
        assertTrue(Harness.idleUntil { visible(main, R.id.iv_video) })
        click(main, R.id.iv_video)
        assertTrue(Harness.idleUntil { Harness.dialogs(main).isNotEmpty() })
        assertTrue(Harness.texts(Harness.dialogs(main).first().requireView()).contains("金币+100"))
        assertEquals(100, user().gold)
    }

    @Test
    fun theHomeEntriesOpenTheirPages() {
        val main = main()
        assertTrue(shows(main, "目标"))
        mapOf(R.id.ll_drink to "DrinkTaskFragment", R.id.ll_wake to "WakeTaskFragment", R.id.ll_mymedal to "MyMedalFragment",
            R.id.tv_shopping to "ShoppingFragment", R.id.rl_egg to "ChallengeMonthZutuFragment", R.id.rl_week to "ChallengeWeekZutuFragment",
            R.id.ll_answer to "AnswerTaskFragment").forEach { (id, page) ->
            Thread.sleep(1100)
            click(main, id)
            // Peeks, without taking, the next started activity so opened() can still read it; the
            // wait is not asserted because the page check follows.
            Harness.idleUntil { Harness.onMain { org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() } != null }
            assertEquals(page, opened(main))
        }
    }

    @Test
    fun theQuizIsRefusedOnceAnsweredToday() {
        val main = main()
        assertTrue(shows(main, "目标"))
        server.state.day(user()).quiz = true
        Harness.onMain { (main.supportFragmentManager.fragments.first { it is com.caldavio.foot.ui.fragment.HomeFragment } as com.caldavio.foot.ui.fragment.HomeFragment).fetchData() }
        Thread.sleep(1100)
        // The condition never holds, so this idles the main thread for the full 2000 ms, letting
        // the fetchData reload finish before the tap.
        Harness.idleUntil(2000) { false }
        click(main, R.id.ll_answer)
        assertTrue(Harness.idleUntil { Harness.lastToast() == "今天已经答过题了" })
    }

    @Test
    fun theRankingNeedsTheLocationPermissionThenLocationOn() {
        val main = main()
        assertTrue(shows(main, "深圳市"))
        Harness.onMain { shadowOf(main).clearNextStartedActivities() }
        fun tapRanking() {
            Thread.sleep(1100)
            click(main, R.id.rl_container_ranking)
            Harness.idleUntil(2000) { shadowOf(main).peekNextStartedActivity() != null }
        }
        tapRanking()
        // Without the permission, the tap starts utilcode's permission activity;
        // nextStartedActivity takes it off the queue.
        assertEquals("com.blankj.utilcode.util.UtilsTransActivity", Harness.onMain { shadowOf(main).nextStartedActivity?.component?.className })
        val location = App.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        Harness.onMain {
            // Grants location but turns GPS off, so the next tap gets past the permission and
            // stops at the location check.
            shadowOf(App.instance).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        }
        tapRanking()
        assertEquals(null, opened(main))
        assertTrue(Harness.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("请在设置中开启位置权限"))
        Harness.onMain { shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true) }
        tapRanking()
        assertEquals("RankingFragment", opened(main))
    }

    @Test
    fun aGoodsItemOpensItsDetail() {
        val main = main()
        // Waits for at least one laid-out row; the ?: 0 covers a list not yet in the view tree.
        assertTrue(Harness.idleUntil { (main.findViewById<RecyclerView>(R.id.rv_content)?.childCount ?: 0) > 0 })
        val item = Harness.onMain { main.findViewById<RecyclerView>(R.id.rv_content).getChildAt(0) }
        val name = Harness.onMain { item.findViewById<android.widget.TextView>(R.id.tv_name).text.toString() }
        // Cleared so that follow finds the detail page's start and not an earlier one.
        Harness.onMain { shadowOf(main).clearNextStartedActivities() }
        Harness.tap(item)
        val detail = Harness.follow(main, CommonActivity::class.java)
        assertTrue(shows(detail, name))
    }
}
