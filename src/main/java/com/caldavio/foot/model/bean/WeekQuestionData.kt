/*
 * Holds one day's question entries, its day number and status.
 */
package com.caldavio.foot.model.bean

data class WeekQuestionData(
    val day: Int,
    val dayQuestionData: List<DayQuestionData>,
    val status: Int
)
