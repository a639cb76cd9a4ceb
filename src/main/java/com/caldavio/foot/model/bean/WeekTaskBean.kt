/*
 * Immutable value holder for a week's task state: posters, goods, reward settings, invitation
 * count and per-day question data.
 */
package com.caldavio.foot.model.bean

data class WeekTaskBean(
    val completePosterUrl: String,
    val goodsDataList: List<GoodsData>,
    val posterUrl: String,
    val questionStatus: Int,
    val reissueCardCount: Int,
    val rewardType: Int,
    val rewardValue: Int,
    val totalInvitationUserCount: Int,
    val weekQuestionDataList: List<WeekQuestionData>,
    val currentIndex:Int
)
