/*
 * Builds the policy page's web settings from the AgentWeb defaults with cache use off, so each
 * load skips the cache. The user agent is left unchanged.
 */
package com.caldavio.foot.ui.fragment

import android.webkit.WebSettings
import android.webkit.WebView
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings

class WebPolicyWebSettings : AbsAgentWebSettings() {
    override fun toSetting(webView: WebView?): IAgentWebSettings<*> {
        val settings = super.toSetting(webView)
        val webSettings = settings.webSettings
        //是否缓存Web页面数据--关
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        return settings
    }

    override fun bindAgentWebSupport(agentWeb: AgentWeb?) {

    }
}
