/*
 * Receives WeChat's answers to login and share requests. onCreate gives the launching intent to
 * the SDK through WxUtil's handle, the SDK calls onResp, and the activity closes at once without
 * showing anything.
 */
package com.caldavio.foot.wxapi

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.caldavio.foot.R
import com.caldavio.foot.utils.WxUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

/**
 * WeChat answers login and share here: a login's code goes to LoginActivity as a sticky event.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxUtil.api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Posted sticky, so a subscriber that registers after this activity has finished
                // still gets the code. A failed or cancelled login posts nothing.
                EventBus.getDefault().postSticky(WxLoginResp(resp.code, resp.state))
            }
        } else if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            ToastUtils.showShort(R.string.share_success)
        }
    }
}
