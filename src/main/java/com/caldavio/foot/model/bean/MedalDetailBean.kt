/*
 * Medal data that adds currentValue and mustCompleteValue; unlike MedalBean, its rewardValue is an
 * Int.
 */
package com.caldavio.foot.model.bean

data class MedalDetailBean(
    val currentValue: Int,
    val desc: String,
    val id: Int,
    val logo: String,
    val logoDisable: String,
    val mustCompleteValue: Int,
    val name: String,
    val rewardType: Int,
    val rewardValue: Int,
    val status: Int,
    val type: String
)
