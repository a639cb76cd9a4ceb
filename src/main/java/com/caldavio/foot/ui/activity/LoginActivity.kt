/*
 * Runs the login screen, where tapping the login image starts a WeChat login through WxUtil. The
 * result comes back as a sticky WxLoginResp event. Its code and state go to
 * WxRelatedViewModel.wxLogin in a coroutine. A successful result updates the shared InitManager
 * state and closes the screen.
 */
package com.caldavio.foot.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseActivity
import com.caldavio.foot.databinding.ActivityLoginBinding
import com.caldavio.foot.utils.CommonUtil
import com.caldavio.foot.utils.setDartTheme
import com.caldavio.foot.utils.setPaddingSmart
import com.caldavio.foot.utils.throttleClickF
import com.caldavio.foot.viewmodel.WxRelatedViewModel
import com.caldavio.foot.wxapi.WxLoginResp
import com.caldavio.foot.tracking.TrackingEnum
import com.caldavio.foot.tracking.TrackingManager
import com.caldavio.foot.utils.WxUtil
import com.caldavio.foot.App

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {

    /**
     * The view model is scoped to this activity, so a pending wxLogin call uses the same instance
     * for as long as the activity lives.
     */
    val wxRelatedViewModel by viewModels<WxRelatedViewModel>()

    override fun initData() {
        this.setDartTheme(false)
        binding.run {
            flTitleContainer.setPaddingSmart()
            // The tracking event is uploaded on every accepted tap, even when WeChat is missing
            // and no login starts.
            ivLogin.throttleClickF {
                TrackingManager.upload(TrackingEnum.WechatLogin)
                // 唤醒微信
                if (!WxUtil.isWeiXinAppInstall(App.instance)) {
                    return@throttleClickF
                }
                WxUtil.login()
            }
            // A tap on the background image closes the login screen.
            ivBg.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Because the subscription is sticky, a response posted before this activity subscribed is
     * still delivered, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshLogin(wxLoginResp: WxLoginResp?) {
        if (wxLoginResp != null) {
            // A response is used once: a later login page must not send its code again.
            EventBus.getDefault().removeStickyEvent(wxLoginResp)
            // A missing code or state is sent as an empty string rather than being rejected here.
            val code = wxLoginResp.code ?: ""
            val state = wxLoginResp.state ?: ""
            lifecycleScope.launch {
                // The device's Android id is sent along with the code and state.
                wxRelatedViewModel.wxLogin(code, state, CommonUtil.getAndroidId())
                    .let {
                        // On failure the activity stays open with no message; on success the
                        // account is marked as bound and it closes even when data is null.
                        if (it.isSuccess) {
                            InitManager.globleBean?.bindWxStatus = 1
                            InitManager.updateGlobleBean(InitManager.globleBean)
                            it.data?.let { account ->
                                InitManager.updateAccount(account)
                            }
                            // The activity finishes first, and the success toast is requested
                            // right after.
                            finish()
                            ToastUtils.showLong(getString(R.string.bindwx_success))
                        }
                    }
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
