package com.caldavio.foot.model.bean

/**
 * Fragments won by one fragment task, per prize.
 */
data class FragDialogBean(
    val haveCount: Int,
    val name: String
)
