/*
 * Builds the payment page's web settings from the AgentWeb defaults, turns off cache use, and
 * appends a marker to the user agent.
 */
package com.caldavio.foot.ui.fragment

import android.webkit.WebSettings
import android.webkit.WebView
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings

class WebPayWebSettings : AbsAgentWebSettings() {
    override fun toSetting(webView: WebView): IAgentWebSettings<*> {
        val settings = super.toSetting(webView)
        val webSettings = settings.webSettings
        //是否缓存Web页面数据--关
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        //设置userAgent
        webView.settings.userAgentString = webView.settings.userAgentString + " JieDianQian"
        return settings
    }

    override fun bindAgentWebSupport(agentWeb: AgentWeb?) {

    }
}
