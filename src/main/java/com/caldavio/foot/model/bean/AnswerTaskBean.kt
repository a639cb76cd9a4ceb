package com.caldavio.foot.model.bean

/**
 * The day's quiz: answerCount questions out of answerDetailList.
 */
data class AnswerTaskBean(
    val answerCount: Int,
    val answerDetailList: List<AnswerDetail>
)

/**
 * ansId is the 0-based row of the right answer among the non-empty choices.
 */
data class AnswerDetail(
    val quiz: String,
    val choice0: String,
    val choice1: String,
    val choice2: String,
    val choice3: String,
    val ansId: Int
)
