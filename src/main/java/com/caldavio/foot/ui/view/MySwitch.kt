package com.caldavio.foot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Switch

/**
 * Switch whose state changes only from code.
 */
class MySwitch : Switch {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // Touches never toggle the switch; its state is only changed from code.
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false also leaves the touch unconsumed, so the parent receives it.
        return false
    }

}
