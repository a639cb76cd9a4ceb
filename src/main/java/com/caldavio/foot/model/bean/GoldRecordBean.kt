/*
 * Holds one gold record as an immutable data class; only amountType may be null.
 */
package com.caldavio.foot.model.bean

data class GoldRecordBean(
    val createTime: String,
    val goldCount: Int,
    val questionName: String,
    val type: Int,
    val amountType: Int?
)
