package com.caldavio.foot.wxapi

/**
 * WeChat's answer to a login request, posted (sticky) by WXEntryActivity.
 */
data class WxLoginResp(val code: String?, val state: String?)
