/*
 * Immutable set of string payment parameters.
 */
package com.caldavio.foot.model.bean

data class WxPayBean(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
