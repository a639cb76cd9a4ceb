/*
 * Immutable record of three required Int fields, compared by value through generated equals.
 */
package com.caldavio.foot.model.bean

data class WeekApplyBean(
    val applyRewardType: Int,
    val applyRewardValue: Int,
    val questionComplete: Int
)
