/*
 * Holds a read-only snapshot of coin totals, step progress toward redeeming goods, weekly and
 * monthly question progress, the located city and a step ranking list, with nested lists of
 * RewardGold, WalkGoodsData and RankDetail.
 */
package com.caldavio.foot.model.bean

/**
 * Each status field is a raw Int code that this class does not define, and answerStatus and
 * weekQuestionStatus carry the same description.
 */
data class HomeBean(
    /**
     * 当周答题状态
     */
    val answerStatus: Int,
    /**
     * 当前总金币数
     */
    val goldCount: Int,
    /**
     * 累计走两获得金币数量
     */
    val rewardGolds: List<RewardGold>,
    /**
     * 是否显示激励广告
     */
    val showVedioReward: Boolean,
    /**
     * 兑换商品列表
     */
    val walkGoodsDataList: List<WalkGoodsData>,
    /**
     * 兑换一双鞋所需步数
     */
    val targetStepCount: Int,
    /**
     * 已兑换步数
     */
    val alreadyExchangeStep: Int,
    /**
     * 当前步数
     */
    val stepCount: Int,
    /**
     * 月答题总题目数量
     */
    val monthTodayQuestionCount: Int,
    /**
     * 月题完成数量
     */
    val monthTodayQuestionCompleteCount: Int,
    /**
     * 月答题当期序数
     */
    val monthQuestionIndex: Int,
    /**
     * 当月答题状态
     */
    val monthQuestionStatus: Int,
    /**
     * 周答题总题目数量
     */
    val weekTodayQuestionCount: Int,
    /**
     * 周题完成数量
     */
    val weekTodayQuestionCompleteCount: Int,
    /**
     * 周答题当期序数
     */
    val weekQuestionIndex: Int,
    /**
     * 当周答题状态
     */
    val weekQuestionStatus: Int,
    /**
     * 当前定位城市
     */
    val cityName: String,
    /**
     * 步数排行榜
     */
    val walkRankDetailList: List<RankDetail>
)
