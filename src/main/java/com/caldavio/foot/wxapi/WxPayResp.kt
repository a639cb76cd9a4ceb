package com.caldavio.foot.wxapi

/**
 * WeChat's answer to a pay request, posted by WXPayEntryActivity: flag true when paid.
 */
data class WxPayResp(val flag: Boolean?)
