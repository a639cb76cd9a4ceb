/*
 * Immutable data class describing one daily question entry: its target, type, reward and status
 * values.
 */
package com.caldavio.foot.model.bean

data class DayQuestionData(
    val complateValue: Int,
    val day: Int,
    val questionId: Int,
    val questionTarget: Int,
    val questionType: String,
    val desc: String,
    val rewardType: Int,
    val rewardValue: Int,
    val redirectUrl: String,
    val status: Int,
)
