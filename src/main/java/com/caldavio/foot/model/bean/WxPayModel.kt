/*
 * Pairs a numeric callbackId with a WxPayBean parameter set.
 */
package com.caldavio.foot.model.bean

data class WxPayModel(
    val callbackId: Long,
    val params: WxPayBean
)
