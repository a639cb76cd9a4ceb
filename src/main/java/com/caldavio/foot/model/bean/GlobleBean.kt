package com.caldavio.foot.model.bean

/**
 * Global config. closeButtons is a comma list of BtShowState names; the three intervals are in
 * seconds. Every field has a default, so a partial answer still parses.
 */
data class GlobleBean(
    val closeButtons: String? = "",
    var bindWxStatus: Int = 0,
    val bindMobilephoneStatus: Int = 0,
    val outsideFloatingWindow: Int = 0,
    val advFlag: Int = 0,
    val insideDialogIntevalSecond: Int = 0,
    val hotOpenAppIntevalSecond: Int = 0,
    val outsideDialogIntevalSecond: Int = 0,
    val clockInGiveGold: Int = 0,
    val drinkWaterGiveGold: Int = 0
)
