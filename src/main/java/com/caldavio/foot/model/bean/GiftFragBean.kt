package com.caldavio.foot.model.bean

/**
 * The check-in page: 7-day sign-in, prize tips, prizes and the fragment task's days.
 */
data class GiftFragBean(
    val checkInData: CheckInData?,
    val exchangeRewardTips: List<String>?,
    val exchangeRewardDatas: List<ExchangeRewardData>,
    val fragmentData: CheckInData
)
