package com.caldavio.foot

import android.app.Activity
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.caldavio.foot.base.CommonActivity
import com.caldavio.foot.constants.BaseNameConstants
import com.caldavio.foot.ui.activity.MainActivity
import com.caldavio.foot.utils.KvUtil
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.UUID

/**
 * Base of the app's tests: each test is a new user of the stand-in server, on the app the
 * Robolectric phone starts (App), with the screens the app itself opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [AppTest.PlatformViewAnimator::class])
abstract class AppTest {
    /**
     * Robolectric's own ViewAnimator shadow takes the next child modulo the child count, so an empty
     * flipper (the coins tab's marquee before it loads) divides by zero; this empty shadow lets the
     * platform's code run, which wraps to the first child.
     */
    @org.robolectric.annotation.Implements(android.widget.ViewAnimator::class)
    class PlatformViewAnimator : org.robolectric.shadows.ShadowViewGroup()

    val server get() = Harness.server
    lateinit var androidId: String

    @Before
    fun newUser() {
        server.dayOffset = 0
        // InitManager outlives the app between tests: it starts as on a fresh install, and the
        // app's start-up calls are done before the phone gets this test's device id
        Harness.onMain {
            InitManager.globleBean = null
            InitManager.isBindWxStatus = false
            InitManager.step = 0
            InitManager.refreshGlobleBean()
        }
        Harness.idleUntil(10000) { InitManager.globleBean != null }
        // animations off, as for any UI test on a device (the developer option "animator duration scale");
        // the main thread's animation handler starts fresh (Robolectric resets the test thread's only)
        Harness.onMain { org.robolectric.shadows.ShadowValueAnimator.reset(); android.animation.ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f) }
        androidId = "test-" + UUID.randomUUID()
        Harness.onMain {
            Settings.Secure.putString(App.instance.contentResolver, Settings.Secure.ANDROID_ID, androidId)
            InitManager.session_id = ""
            KvUtil.encodeString("sessionid", "")
            KvUtil.encodeBoolean("key_is_first_open_app", false)
            // what utilcode's provider does when the system starts it with this test's app
            // (Robolectric starts no providers; utilcode would keep the last test's app)
            com.blankj.utilcode.util.Utils.init(App.instance)
            // the system's part in binding the location service
            val location = org.robolectric.Robolectric.buildService(com.caldavio.foot.ui.service.LocationService::class.java).create().get()
            shadowOf(App.instance).setComponentNameAndServiceForBindService(
                android.content.ComponentName(App.instance, com.caldavio.foot.ui.service.LocationService::class.java),
                location.onBind(android.content.Intent()))
        }
    }

    @After
    fun closeActivities() {
        Harness.closeAll()
        InstrumentationRegistry.getInstrumentation().waitForIdleSync()
    }

    fun user() = server.state.users.first { it.androidId == androidId }

    /** Signs in with WeChat as the user would: the login page, WeChat's answer, the binding. */
    fun loginWithWeChat(from: Activity) {
        Harness.onMain { AppNavigator.navigation(from, com.caldavio.foot.constants.PageType.LOGIN.redirectUrl) }
        val login = Harness.follow(from, com.caldavio.foot.ui.activity.LoginActivity::class.java)
        click(login, R.id.iv_login)
        Harness.follow(login, com.caldavio.foot.wxapi.WXEntryActivity::class.java)
        check(Harness.idleUntil { login.isFinishing }) { "login did not finish" }
        // the app learns of the binding when it reloads its globals
        check(Harness.idleUntil { InitManager.isBindWxStatus }) { "the app did not see the binding" }
    }

    fun main(): MainActivity = Harness.launch(MainActivity::class.java)

    /** The main screen on the given tab. */
    fun tab(main: MainActivity, index: Int) = main.also {
        Harness.onMain { main.changeTabPage(index) }
        Harness.idleUntil { Harness.onMain { main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp2_main).currentItem } == index }
    }

    /** Claims the home tab's first coin bubble (30 coins). */
    fun claimBubble(main: MainActivity) {
        org.junit.Assert.assertTrue(Harness.idleUntil { visible(main, R.id.wfv_one) })
        click(main, R.id.wfv_one)
        org.junit.Assert.assertTrue(Harness.idleUntil { user().gold == 30 })
    }

    /** Runs [block] with the server out of reach, as on a phone with no network. */
    fun offline(block: () -> Unit) {
        server.stop()
        try { block() } finally { server.start() }
    }

    /** Fills an address form (name, phone, address) as the user types it. */
    fun fillAddress(form: View, phone: String = "13800138000") = Harness.onMain {
        form.findViewById<android.widget.EditText>(R.id.et_name).setText("张三")
        form.findViewById<android.widget.EditText>(R.id.et_phone_num).setText(phone)
        form.findViewById<android.widget.EditText>(R.id.et_destination_address).setText("深圳市南山区")
    }

    /** Opens a page the way the app does, through AppNavigator, and returns the page's host. */
    fun open(from: Activity, redirectUrl: String, type: String = "", bundle: Bundle = Bundle()): CommonActivity {
        Harness.onMain { AppNavigator.navigation(from, redirectUrl, type, bundle) }
        return Harness.follow(from, CommonActivity::class.java)
    }

    /** The fragment a CommonActivity hosts. */
    inline fun <reified T> CommonActivity.page(): T = Harness.onMain {
        supportFragmentManager.fragments.first { it is T } as T
    }

    /** The list's row at [position], scrolled into view as the user would. */
    fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        Harness.onMain { list.scrollToPosition(position) }
        Harness.idleUntil { Harness.onMain { list.findViewHolderForAdapterPosition(position) } != null }
        return Harness.onMain { list.findViewHolderForAdapterPosition(position)!!.itemView }
    }

    fun click(activity: Activity, id: Int) = Harness.click(activity.window.decorView, id)

    fun text(activity: Activity, id: Int): String =
        Harness.onMain { activity.findViewById<android.widget.TextView>(id).text.toString() }

    fun shows(activity: Activity, text: String, timeoutMs: Long = 5000) =
        Harness.idleUntil(timeoutMs) { Harness.texts(activity.window.decorView).any { it.contains(text) } }
            .also { if (!it) println("\"$text\" not among " + Harness.onMain { Harness.texts(activity.window.decorView) }) }

    /** The class of the page the app opened last, through CommonActivity or directly. */
    fun opened(from: Activity): String? = Harness.onMain {
        // utilcode's permission activity, started by the main screen, is passed over
        val intent = generateSequence { shadowOf(from).nextStartedActivity }
            .firstOrNull { it.component?.className != com.blankj.utilcode.util.UtilsTransActivity::class.java.name } ?: return@onMain null
        (intent.getSerializableExtra(BaseNameConstants.KEY_CLASS) as? Class<*>)?.simpleName ?: intent.component?.shortClassName
    }

    fun visible(activity: Activity, id: Int) = Harness.onMain { activity.findViewById<View>(id).isShown }
}
