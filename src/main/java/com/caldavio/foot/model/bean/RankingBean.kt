/*
 * Groups a ranking: the caller's entry and index, others, yesterday's champion, city.
 */
package com.caldavio.foot.model.bean

data class RankingBean(
    val selfIndex: Int,
    val cityName: String,
    val selfRankDetail: RankDetail,
    val walkRankDetailList: List<RankDetail>,
    val yesterdayChampion: RankDetail,
)
