package com.caldavio.foot.tracking

/**
 * Events reported to the server; the name is the event id.
 */
enum class TrackingEnum {
    Common, Main, HomeTab, EggsTab, CoinsTab, MineTab, WechatLogin, weekGuide,
    MonthPoster, MonthTaskDetail, MonthPrePay, JuniorMode, SeniorMode, WcCompleteTaskAndPay,
    Product, DayChallenge, WeekChallenge, MonthChallenge, WcPoster, CheckIn, MoreProduct,
    FloatCoins, FloatVideo, DrinkClockIn, GetUpClockIn, PayForTask
}
