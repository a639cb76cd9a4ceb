/*
 * Carries SMS fields: message id, code, message, captcha and image code, mostly nullable.
 */
package com.caldavio.foot.model.bean

data class SmsBean(
    var msgId: String?,
    var code: Int,
    var msg: String?,
    var captchaCode: String?,
    var imgCode: String? ,
)
