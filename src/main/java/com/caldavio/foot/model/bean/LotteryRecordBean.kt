/*
 * Mutable holder of a name, an Int invite value and a time kept as a string.
 */
package com.caldavio.foot.model.bean

data class LotteryRecordBean(
    var name: String,
    var invite: Int,
    var time: String
)
