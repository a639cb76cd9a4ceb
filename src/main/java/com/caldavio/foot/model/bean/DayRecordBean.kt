/*
 * Holds a question date, gold reward and status; type defaults to 1 when omitted.
 */
package com.caldavio.foot.model.bean

data class DayRecordBean(
    val questionDate: Long,
    val rewardGold: Int,
    val status: Int,
    val type: Int = 1
)
