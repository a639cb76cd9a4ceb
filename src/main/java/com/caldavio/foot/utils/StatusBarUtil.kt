package com.caldavio.foot.utils

import android.content.Context
import android.view.View
import com.gyf.immersionbar.ImmersionBar

object StatusBarUtil {
    /**
     * Moves the view's content below the status bar: the bar's height is added to the top
     * padding, and to a fixed height.
     */
    fun setPaddingSmart(context: Context, view: View) {
        val height = ImmersionBar.getStatusBarHeight(context)
        val lp = view.layoutParams
        if (lp != null && lp.height > 0) {
            lp.height += height
        }
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
