/*
 * Holds the one IWXAPI handle the app uses to talk to the WeChat app, and sends it three kinds of
 * request: login, web-page share and payment. regToWx must run before any other member, because
 * api is lateinit and reading it earlier throws UninitializedPropertyAccessException. Answers do
 * not come back through these calls. The SDK delivers them to the entry activities, which decode
 * them with this same handle.
 */
package com.caldavio.foot.utils

import android.content.Context
import com.caldavio.foot.BuildConfig
import com.caldavio.foot.model.bean.WxPayBean
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat login, share and pay; WeChat answers in wxapi.WXEntryActivity and WXPayEntryActivity.
 */
object WxUtil {
    /**
     * Set only by regToWx. The entry activities read it too, when they hand WeChat's launching
     * intent back to the SDK.
     */
    lateinit var api: IWXAPI

    fun regToWx(context: Context) {
        api = WXAPIFactory.createWXAPI(context, BuildConfig.WX_APP_ID, true)
        api.registerApp(BuildConfig.WX_APP_ID)
    }

    fun isWeiXinAppInstall(context: Context): Boolean = api.isWXAppInstalled

    fun login() {
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            // WeChat returns this value unchanged in the login answer, and WXEntryActivity passes
            // it on in WxLoginResp.
            state = "wx_login"
        })
    }

    /**
     * Shares a web page to a chat, or to the moments when toTimeline is true.
     */
    fun share(url: String, title: String, toTimeline: Boolean) {
        api.sendReq(SendMessageToWX.Req().apply {
            // A per-call id built from the current time, so shares made in different milliseconds
            // get different ids.
            transaction = "share${System.currentTimeMillis()}"
            message = WXMediaMessage(WXWebpageObject(url)).apply { this.title = title }
            scene = if (toTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        })
    }

    fun pay(params: WxPayBean) {
        api.sendReq(PayReq().apply {
            appId = params.appid
            partnerId = params.partnerid
            prepayId = params.prepayid
            // package is a Kotlin keyword, so the bean's field has to be named in backticks.
            packageValue = params.`package`
            nonceStr = params.noncestr
            timeStamp = params.timestamp
            sign = params.sign
        })
    }
}
