package com.caldavio.foot.ui.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Keeps a BottomNavigationView and a ViewPager2 in step: an item selects the page at its menu
 * position, a page change checks its item and is reported to attach's callback.
 */
class BnvMediator(
    private val nav: BottomNavigationView,
    private val vp: ViewPager2,
    private val lifecycle: Lifecycle,
    private val config: (BottomNavigationView, ViewPager2) -> Unit
) {
    fun attach(onPageSelected: (index: Int) -> Unit) {
        config(nav, vp)
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                nav.menu.getItem(position).isChecked = true
                onPageSelected(position)
            }
        }
        vp.registerOnPageChangeCallback(callback)
        nav.setOnNavigationItemSelectedListener { item ->
            for (i in 0 until nav.menu.size()) {
                if (nav.menu.getItem(i).itemId == item.itemId) vp.setCurrentItem(i, false)
            }
            true
        }
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) vp.unregisterOnPageChangeCallback(callback)
        })
    }
}
