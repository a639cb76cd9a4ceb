package com.caldavio.foot.constants

import com.caldavio.foot.BuildConfig

/**
 * Web pages (rules, descriptions, customer service), served under BASE_URL.
 */
object BaseProtocolUrlConstants {
    private const val H5 = BuildConfig.BASE_URL + "h5/"
    //客服
    const val CUSTOMER = H5 + "customer.html"
    //积分规则
    const val INTEGRAL_RULES = H5 + "integral_rules.html"
    //周挑战活动说明
    const val NEW_ACT_DESC = H5 + "new_act_desc.html"
    //碎片兑换规则
    const val SEND_MOBILE_REGULAR = H5 + "send_mobile_regular.html"
    //首页攻略
    const val STRATEGY = H5 + "strategy.html"
    //天天挑战攻略
    const val STRATEGY_TWO = H5 + "strategy_two.html"
    //30天挑战活动说明
    const val THIRTY_ACT_DESC = H5 + "thirty_act_desc.html"
}
