/*
 * Checks the main activity's shell: the bottom navigation and pager moving together, tab badges,
 * the double back press to leave, the server-driven upgrade dialog, the first permission request
 * and tabs the server hides. Server settings a test changes are put back in finally blocks, and
 * results are read from views, toasts and the latest dialog.
 */
package com.caldavio.foot

import android.Manifest
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.caldavio.foot.model.bean.IndexBean
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainTest : AppTest() {
    @Test
    fun bottomNavigationAndPagerStayInStepAndBadgesGoOnFirstVisit() {
        val main = main()
        val nav = main.findViewById<BottomNavigationView>(R.id.bnv_main)
        val pager = main.findViewById<ViewPager2>(R.id.vp2_main)
        Harness.onMain { nav.selectedItemId = R.id.navigation_eggs }
        Harness.idleUntil { pager.currentItem == 1 }
        assertEquals(1, Harness.onMain { pager.currentItem })
        // A tab's badge leaves the view tree once the tab is visited, so eggsBage has no parent
        // while coinsBage, whose tab is not yet visited, keeps one.
        assertNull(Harness.onMain { main.eggsBage.parent })
        assertTrue(Harness.onMain { main.coinsBage.parent != null })
        // An IndexBean posted on the event bus selects a tab by index; 3 is expected to pick the
        // mine item and move the pager to page 3.
        Harness.onMain { EventBus.getDefault().post(IndexBean(3)) }
        Harness.idleUntil { nav.selectedItemId == R.id.navigation_mine }
        assertEquals(3, Harness.onMain { pager.currentItem })
    }

    @Test
    fun firstBackShowsTheHintAndASecondBackWithinTwoSecondsCloses() {
        val main = main()
        Harness.onMain { main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) }
        assertFalse(main.isFinishing)
        Harness.idleUntil { Harness.lastToast() != null }
        assertEquals("再按一次退出", Harness.lastToast())
        // The second press comes straight after the first, well within two seconds, so the
        // activity finishes.
        Harness.onMain { main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) }
        assertTrue(main.isFinishing)
    }

    @Test
    fun aNewerVersionOnTheServerIsOfferedAndAForcedOneCannotBeCancelled() {
        val upgrade = server.cat.getAsJsonObject("upgrade")
        upgrade.addProperty("latestCode", 3)
        upgrade.addProperty("forceUpdate", true)
        try {
            main()
            assertTrue(Harness.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(Harness.texts(dialog.window!!.decorView).contains("发现新版本"))
            assertTrue(Harness.texts(dialog.window!!.decorView).contains("立即升级"))
            assertFalse(Harness.texts(dialog.window!!.decorView).contains("取消"))
            Harness.clickText(dialog.window!!.decorView, "立即升级")
            val apk = java.io.File(App.instance.cacheDir, "走路赚.apk")
            // Tapping upgrade downloads the package into the cache directory; a non-empty file
            // shows the download ran.
            assertTrue(Harness.idleUntil { apk.length() > 0 })
        } finally {
            upgrade.addProperty("latestCode", 2)
            upgrade.addProperty("forceUpdate", false)
        }
    }

    @Test
    fun theAppAsksForActivityAndLocationAndPointsToSettingsWhenRefused() {
        val main = main()
        val ask = Harness.follow(main, com.blankj.utilcode.util.UtilsTransActivity::class.java)
        val asked = Harness.onMain { shadowOf(ask).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            asked.requestedPermissions.toList())
        // Answers the request as a user refusing all three; IntArray(3) matches the three
        // permissions asked.
        Harness.onMain { ask.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(3) { PackageManager.PERMISSION_DENIED }) }
        assertTrue(Harness.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(Harness.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("请在设置中开启运动,位置权限"))
    }

    @Test
    fun tabsNamedInTheServersCloseButtonsAreHidden() {
        server.cat.getAsJsonObject("global").addProperty("closeButtons", "eggstab")
        try {
            // Refreshes the global settings on the main thread and waits for the eggs-tab flag
            // before the main activity is built, so it is set up with that tab closed.
            Harness.onMain { InitManager.refreshGlobleBean() }
            assertTrue(Harness.idleUntil { InitManager.isCloseEggsTab })
            val main = main()
            val nav = main.findViewById<BottomNavigationView>(R.id.bnv_main)
            assertFalse(Harness.onMain { nav.menu.findItem(R.id.navigation_eggs).isVisible })
            assertTrue(Harness.onMain { nav.menu.findItem(R.id.navigation_coins).isVisible })
        } finally {
            server.cat.getAsJsonObject("global").addProperty("closeButtons", "")
        }
    }
}
