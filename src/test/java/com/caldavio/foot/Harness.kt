package com.caldavio.foot

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.platform.app.InstrumentationRegistry
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference
import standin.StandInServer
import java.io.File
import java.io.FileOutputStream

/**
 * Test helpers: the stand-in server, work on the app's main thread (it runs apart from the test's
 * thread, as on a device), waiting until a condition holds, the activity the app started last, and
 * what a screen shows.
 */
object Harness {
    val server: StandInServer by lazy { StandInServer().start() }

    fun <T> onMain(block: () -> T): T {
        val result = AtomicReference<T>()
        InstrumentationRegistry.getInstrumentation().runOnMainSync { result.set(block()) }
        return result.get()
    }

    fun idleUntil(timeoutMs: Long = 5000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            InstrumentationRegistry.getInstrumentation().waitForIdleSync()
            if (onMain(cond)) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Lets the app's clock run on by the given time (animations, delayed work). */
    fun pass(ms: Long) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
    }

    private val controllers = HashMap<Activity, org.robolectric.android.controller.ActivityController<*>>()

    /** Lets the app's clock run on until the condition holds. */
    fun passUntil(timeoutMs: Long = 10000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            pass(1000)
            if (onMain(cond)) return true
            Thread.sleep(100)
        }
        return false
    }

    fun <T : Activity> launch(clazz: Class<T>, intent: android.content.Intent? = null): T = onMain {
        val controller = Robolectric.buildActivity(clazz, intent).setup()
        controllers[controller.get()] = controller
        controller.get()
    }

    /** Takes the activity through its end, as the system does once it is finished. */
    fun close(activity: Activity) = onMain {
        controllers.remove(activity)?.pause()?.stop()?.destroy()
    }

    /** Makes the activity again, as the system does when the phone is turned. */
    fun recreate(activity: Activity): Activity = onMain {
        controllers.remove(activity)!!.recreate().also { controllers[it.get()] = it }.get()
    }

    /** Takes every activity the test started through its end, so that none is left drawing when the next test starts. */
    fun closeAll() = controllers.keys.toList().forEach { close(it) }

    /** Starts the activity that [from] started last, as the system would. */
    fun <T : Activity> follow(from: Activity, clazz: Class<T>): T {
        var intent: android.content.Intent? = null
        // other starts (utilcode's permission activity) are passed over
        idleUntil {
            while (intent?.component?.className != clazz.name) intent = shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity ?: break
            intent?.component?.className == clazz.name
        }
        check(intent?.component?.className == clazz.name) { "expected ${clazz.name}, started ${intent?.component}" }
        return launch(clazz, intent)
    }

    /** The dialogs shown over the activity, its fragments' included. */
    fun dialogs(activity: androidx.fragment.app.FragmentActivity): List<androidx.fragment.app.DialogFragment> = onMain {
        fun walk(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + walk(it.childFragmentManager) }
        walk(activity.supportFragmentManager).filterIsInstance<androidx.fragment.app.DialogFragment>()
            .filter { it.dialog?.isShowing == true }
    }

    /** The text of the last toast the app showed (utilcode shows it in a view of its own). */
    fun lastToast(): String? = onMain {
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return@onMain null
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
            ?: toast.view?.let { texts(it).joinToString() }
    }

    /** Taps the row or button that shows the text, at the text. */
    fun clickText(root: View, text: String) = tap(onMain {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString().contains(text) && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        find(root) ?: error("no \"$text\" shown")
    })

    fun click(root: View, id: Int) = tap(onMain { root.findViewById<View>(id) ?: error("no ${root.resources.getResourceEntryName(id)} here") })

    /**
     * Taps the view as a finger does: scrolled into view, then a touch (down and up) at its centre,
     * dispatched through its window's root view. A view that is not shown with a size, lies outside
     * its window or lies under another view that takes the touch fails the test.
     */
    fun tap(v: View) {
        onMain {
            fun name(v: View) = if (v.id != View.NO_ID) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName + " \"" + texts(v).joinToString() + "\""
            val name = name(v)
            v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
            check(v.isShown && v.width > 0 && v.height > 0) { "$name is not shown with a size (${v.width}x${v.height}, shown ${v.isShown})" }
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val x = at[0] + v.width / 2f
            val y = at[1] + v.height / 2f
            val root = v.rootView
            check(x >= 0 && y >= 0 && x < root.width && y < root.height) { "$name lies outside its window (${root.width}x${root.height}), at $x,$y" }
            var reached = !v.isEnabled
            v.setOnTouchListener { _, _ -> reached = true; false }
            val down = android.os.SystemClock.uptimeMillis()
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
                val event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0)
                root.dispatchTouchEvent(event)
                event.recycle()
            }
            v.setOnTouchListener(null)
            // the topmost view under the touch that takes clicks
            fun under(g: View): View? = if (!g.isShown || !android.graphics.Rect().also { g.getGlobalVisibleRect(it) }.contains(x.toInt(), y.toInt())) null
                else (g as? ViewGroup)?.let { (g.childCount - 1 downTo 0).firstNotNullOfOrNull { i -> under(g.getChildAt(i)) } } ?: g.takeIf { it.isClickable }
            check(reached) { "the touch at the centre of $name, at $x,$y, did not reach it (on top there: ${under(root)?.let { name(it) }})" }
        }
        InstrumentationRegistry.getInstrumentation().waitForIdleSync()
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(activity: Activity, name: String): File = onMain {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png").apply { parentFile.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    }
}
