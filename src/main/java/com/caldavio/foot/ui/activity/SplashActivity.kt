/*
 * When the key_is_first_open_app flag is true, or not yet stored, a policy dialog comes before the
 * main screen. Agreeing goes on to the main screen, and rejecting closes the app's entry screen.
 * enterMain waits for the ad position config, saves it if the server sent one, then opens the main
 * page and finishes.
 */
package com.caldavio.foot.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.InitManager
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.ActivitySplashBinding
import com.caldavio.foot.ui.dialog.UsePolicyDialog
import com.caldavio.foot.utils.KvUtil
import com.caldavio.foot.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 启动页：首次打开先同意用户协议，然后拉取广告位配置并进入主页
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {
    private val splashViewModel by viewModels<SplashViewModel>()

    override fun initData() {
        if (KvUtil.decodeBoolean("key_is_first_open_app", true)) {
            UsePolicyDialog().show(supportFragmentManager) {
                it.tvAgreePolicy.setOnClickListener { _ -> enterMain() }
                it.tvRejectPolicy.setOnClickListener { finish() }
            }
        } else {
            enterMain()
        }
    }

    private fun enterMain() {
        lifecycleScope.launch {
            // Navigation goes on even when data is null, so a failed config call does not block
            // entry. The coroutine is tied to this activity's lifecycle, so it is cancelled if the
            // activity is destroyed while it waits.
            splashViewModel.requstAdPostionConfig().data?.let { InitManager.updateAndSaveAdConfig(it) }
            AppNavigator.navigation(this@SplashActivity, PageType.Main.redirectUrl)
            finish()
        }
    }
}
