/*
 * Holds poster URLs, goods, weekly questions and counts; currentIndex (default -1) and
 * questionStatus are the only mutable fields.
 */
package com.caldavio.foot.model.bean

data class MonthTaskBean(
    val completePosterUrl: String,
    val goodsDataList: List<GoodsData>,
    var currentIndex: Int = -1,
    val posterUrl: String,
    var questionStatus: Int,
    val reissueCardCount: Int,
    val totalInvitationUserCount: Int,
    val weekQuestionDataList: List<WeekQuestionData>
)
