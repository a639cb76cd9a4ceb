package com.caldavio.foot.constants

/**
 * All three properties are var. Each enum constant is one shared instance, so reassigning a
 * property on it changes that value everywhere the constant is used.
 */
enum class PageType(var type: String, var cNameType: String, var redirectUrl: String) {

    Main("main", "主页", "app://main"),

    Home("home", "首页", "app://home"),

    EGGS("eggs", "送鸡蛋", "app://eggs"),

    GOLD_COINS("goldcoins", "赚金币", "app://goldcoins"),

    //个人中心
    MINE("mine", "个人中心", "app://mine"),

    LOGIN("login", "登陆", "app://login"),

    SHARE("share", "分享", "app://share"),

    InviteFriends("invitefriends", "邀请好友", "app://invitefriends"),

    BodyInfo("bodyinfo", "身体数据", "app://bodyinfo"),

    Bmi("bmi", "bmi页面", "app://bmi"),

    Settings("settings", "设置", "app://settings"),

    GoldRecord("goldrecord", "金币记录", "app://goldrecord"),

    FragRecord("fragrecord", "碎片记录", "app://fragrecord"),

    CustomerService("customerservice", "客服服务", "app://customerservice"),

    /**
     * This carries the same display name as CustomerService, so cNameType alone cannot tell these
     * two entries apart.
     */
    GoldPointsWall("goldpointswall", "客服服务", "app://goldpointswall"),

    /**
     * Unlike most keys, this type string and its URL keep the mixed-case spelling used in the
     * constant name.
     */
    BindMoblilephone("bindMoblilephone", "绑定手机", "app://bindMoblilephone"),

    UserFeedBack("userfeedback", "用户反馈", "app://userfeedback"),

    Checkin("checkin", "签到", "app://checkin"),

    // 步数难度选择(送鸡蛋挑战入口)
    LevelSelect("levelselect", "步数难度选择(送鸡蛋挑战入口)", "app://levelselect"),

    //========================天天挑战相关===========================
    //步数相关的天天挑战赛
    ChallengeDay("challengeday", "步数挑战赛", "app://challengeday"),

    //天天挑战赛
    ChallengeDayMatchRecord("challengedaymatchrecord", "参赛记录", "app://challengedaymatchrecord"),
    //月挑战组图页面
    ChallengeMonthZutu("challengemonthzutu", "月挑战组图页面(报名入口)", "app://challengemonthzutu"),
    //瓜分百万鸡蛋(月度)
    MillionEggs("millioneggs", "瓜分百万鸡蛋(月度)", "app://millioneggs"),
    //月度挑战任务失败
    MillionEggsFail("millioneggsfail", "月度挑战任务失败", "app://millioneggsfail"),
    //瓜分百万鸡蛋报名页面(月度)
    MonthSignUp("monthsignup", "瓜分百万鸡蛋报名页面(月度)", "app://monthsignup"),
    //30日领取奖励页面(月度)
    MonthRewardPage("monthrewardpage", "30日领取奖励页面(月度)", "app://monthrewardpage"),
    //新手七天挑战
    ChallengeWeekZutu("challengeweekzutu", "新手七天挑战", "app://challengeweekzutu"),
    //步数相关的周挑战赛
    ChallengeWeek("challengeweek", "新手挑战", "app://challengeweek"),
    //周挑战赛完成
    ChallengeWeekSuccess("challengeweeksuccess", "新手挑战完成", "app://challengeweeksuccess"),

    //href
    Href("href", "href类型", ""),

    //金币商城
    Lottery("lottery", "免费抽大奖", "app://lottery"),
    MyLotteryRecord("mylotteryrecord", "我的抽奖记录", "app://mylotteryrecord"),
    /**
     * Like BindMoblilephone, the key and URL here are mixed-case rather than all lowercase.
     */
    FragmentExchangeReward("fragmentExchangeReward", "碎片兑换", "app://fragmentExchangeReward"),
    Shopping("shopping", "商城", "app://shopping"),
    ShoppingDetail("shoppingdetail", "礼品详情", "app://shoppingdetail"),
    ShoppingPay("shoppingpay", "付款详情", "app://shoppingpay"),
    WebPay("webpay", "web支付页面", "app://webpay"),
    MyOrder("myorder", "我的订单", "app://myorder"),
    ExchangeRecord("exchangerecord", "兑换记录", "app://exchangerecord"),

    //======================运动奖励相关===========================
    //健康喝水
    DrinkTask("drinktask", "健康喝水", "app://drinktask"),
    //健康早起
    WakeTask("waketask", "健康早起", "app://waketask"),
    //支付成功
    PaySuccess("paysuccess", "支付成功", "app://paysuccess"),
    //健康答题
    AnswerTask("answertask", "健康答题", "app://answertask"),
    //健康答题完成
    AnswerTaskSuccess("answertasksuccess", "健康答题完成", "app://answertasksuccess"),

    //======================排行榜相关===========================
    //排行榜页面
    Ranking("ranking", "排行榜页面", "app://ranking"),
    //我的勋章页面
    MyMedal("mymedal", "我的勋章页面", "app://mymedal"),
    //勋章详情
    MedalDetail("medaldetail", "勋章详情", "app://medaldetail"),


    //视频广告
    TaskVideo("taskvideo", "观看激励视频任务", "app://taskvideo"),
    /**
     * The lone semicolon closes the constant list. Kotlin needs it only when members follow, and
     * the enum body after it is empty.
     */
    ;
}
