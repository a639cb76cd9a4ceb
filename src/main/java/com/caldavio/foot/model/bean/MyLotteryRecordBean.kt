/*
 * Mutable pair of name and time text; equality and hashCode follow both fields.
 */
package com.caldavio.foot.model.bean

data class MyLotteryRecordBean(
    var name: String,
    var time: String
)
