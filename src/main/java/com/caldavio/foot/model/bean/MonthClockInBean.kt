/*
 * Holds three read-only Int values: a reward type, a reward value and questionComplete.
 */
package com.caldavio.foot.model.bean

data class MonthClockInBean(
    val applyRewardType: Int,
    val applyRewardValue: Int,
    val questionComplete: Int
)
