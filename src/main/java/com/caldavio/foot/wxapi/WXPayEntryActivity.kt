/*
 * Receives WeChat's payment answer and closes at once. onResp posts a non-sticky WxPayResp whose
 * flag is true only for ERR_OK, so cancelled and failed payments both arrive as false. Only a
 * subscriber registered at that moment receives it.
 */
package com.caldavio.foot.wxapi

import android.app.Activity
import android.os.Bundle
import com.caldavio.foot.utils.WxUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

/**
 * WeChat answers a payment here; the result goes to WebPayFragment.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxUtil.api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        EventBus.getDefault().post(WxPayResp(resp.errCode == BaseResp.ErrCode.ERR_OK))
    }
}
