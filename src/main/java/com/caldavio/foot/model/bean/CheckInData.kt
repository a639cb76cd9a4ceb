/*
 * Check-in progress: completed day count, gold amounts list and today's status code.
 */
package com.caldavio.foot.model.bean

data class CheckInData (
    val currentCompleteDay: Int,
    val goldList: List<Int>,
    val todayCheckinStatus: Int
)
