/*
 * Forwards each observed value to block; assign block before observing.
 */
package com.caldavio.foot.base

import androidx.lifecycle.Observer

class BlockObserver<T> : Observer<T> {
    lateinit var block : (T?)->Unit
    override fun onChanged(t: T?) {
        block(t)
    }
}
