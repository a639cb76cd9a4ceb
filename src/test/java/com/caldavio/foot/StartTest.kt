/*
 * Runs the app from the splash screen against the test server on a 360×640 dp screen: it agrees to
 * the policy dialog, waits for the main screen to show its target text, prints the dialog's and
 * the main screen's texts, and saves a screenshot. The results of its waits are not asserted, so
 * it checks no outcome and serves to see the startup screens.
 */
package com.caldavio.foot

import com.caldavio.foot.ui.activity.MainActivity
import com.caldavio.foot.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    @Test
    fun start() {
        Harness.server
        val splash = Harness.launch(SplashActivity::class.java)
        Harness.idleUntil { splash.supportFragmentManager.fragments.isNotEmpty() }
        val policy = Harness.dialogs(splash).first()
        println("policy: " + Harness.onMain { Harness.texts(policy.requireView()) })
        Harness.click(policy.requireView(), R.id.tv_agree_policy)
        Harness.idleUntil(10000) { splash.isFinishing }
        val main = Harness.follow(splash, MainActivity::class.java)
        Harness.idleUntil(10000) { Harness.texts(main.window.decorView).any { it.startsWith("目标") } }
        println("main: " + Harness.onMain { Harness.texts(main.window.decorView) })
        Harness.screenshot(main, "main")
    }
}
