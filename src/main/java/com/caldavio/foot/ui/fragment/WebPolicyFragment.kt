/*
 * Shows a policy page in an AgentWeb view with a dark-text status bar. The title and URL come from
 * the arguments, and both back paths step through web history before closing the screen. The
 * lifecycle callbacks pass on to AgentWeb. The disk cache is cleared on every init.
 */
package com.caldavio.foot.ui.fragment

import android.widget.LinearLayout
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.base.CommonActivity
import com.caldavio.foot.databinding.FragmentWebPolicyBinding

class WebPolicyFragment : BaseFragment<FragmentWebPolicyBinding>() {
    private var mAgentWeb: AgentWeb? = null
    private var url: String? = ""
    val TAG = "WebPolicyFragment"
    override fun initData() {
        super.initData()
        //初始化沉浸式状态栏样式:黑字
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            keyboardEnable(true)
            init()
        }
        //清除缓存
        AgentWebConfig.clearDiskCache(context)
        val titleName = arguments?.getString("key_string_web_title")?: ""
        // Missing arguments give an empty title and an empty URL.
        url = arguments?.getString("key_string_web_url")?: ""
        binding?.let {
            initCommonTitle(it.includeHeader, titleName)
            it.includeHeader.ivCommonBack.setOnClickListener {
                // The header button and the activity's back press share this rule: go back in web
                // history, else finish. A null mAgentWeb does nothing.
                if (mAgentWeb?.back() == false) {
                    activity?.finish()
                }
            }

            //当调用mAgentWeb.back()的时候如果能够处理返回按键事件则会消耗此事件，否则不处理。
            (activity as? CommonActivity)?.setOnBackPressedListener {
                if (mAgentWeb?.back() == false) {
                    activity?.finish()
                }
            }
            // Unlike the payment page, no WebViewClient is set here, so links are not routed
            // through any app-side scheme check.
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(it.llContainerWeb, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setAgentWebWebSettings(WebPolicyWebSettings())
                .createAgentWeb()
                .ready()
                .go(url)
        }
    }

    override fun onDestroyView() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    fun getAgentWeb(): AgentWeb? {
        return mAgentWeb
    }
}
