/*
 * Immutable data class carrying title and body strings for day, week and month questions, plus
 * week and month index and status values.
 */
package com.caldavio.foot.model.bean

data class EggsTaskBean(
    val dayQuestionBody: String,
    val dayQuestionTitle: String,
    val monthQuestionBody: String,
    val monthQuestionHeader: String,
    val monthQuestionIndex: Int,
    val monthQuestionStatus: Int,
    val monthQuestionTitle: String,
    val weekQuestionBody: String,
    val weekQuestionIndex: Int,
    val weekQuestionStatus: Int,
    val totalWeekQuestionCount: Int,
    val weekQuestionTitle: String
)
