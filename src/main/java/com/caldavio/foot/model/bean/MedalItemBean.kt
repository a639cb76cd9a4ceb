/*
 * Pairs a position with view, string and drawable resource IDs; lint checks each ID against its
 * annotation.
 */
package com.caldavio.foot.model.bean

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

data class MedalItemBean(
        val position: Int,
        @IdRes
        val viewId: Int,
        @StringRes
        val strRes: Int, @DrawableRes
        val mimmapRes: Int
)
