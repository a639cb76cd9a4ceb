/*
 * Carries one question level's state: the required and current step counts, a minimum-to-maximum
 * coin reward range, today's and tomorrow's status codes, and the current and next question dates
 * as strings.
 */
package com.caldavio.foot.model.bean

data class LevelBean (
    /**
     * 当前步数
     */
    val currentStepCount:Int,
    /**
     * 当前题目id
     */
    val questionId:Int,
    /**
     * 最大奖励金币数
     */
    val rewardGoldCountMax:Int,
    /**
     * 最小奖励金币数
     */
    val rewardGoldCountMin:Int,
    /**
     * 要求步数
     */
    val stepCount:Int,
    /**
     * 今日答题状态
     */
    val todayStatus:Int,
    /**
     * 次日答题状态
     */
    val tomorrowApplyStatus:Int,
    /**
     * 当前题目时间
     */
    val currentQuestionDate:String,
    /**
     * 下一题目时间
     */
    val nextQuestionDate:String,
    /**
     * 当前答题进入关卡类型
     */
    val type:Int
)
