package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's base settings (AgentWeb is not served here): JavaScript and DOM storage
 * on; subclasses adjust the rest.
 */
public abstract class AbsAgentWebSettings implements IAgentWebSettings<WebSettings> {
  private WebSettings webSettings;

  @Override
  public IAgentWebSettings<?> toSetting(WebView webView) {
    webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDomStorageEnabled(true);
    return this;
  }

  @Override
  public WebSettings getWebSettings() {
    return webSettings;
  }

  protected abstract void bindAgentWebSupport(AgentWeb agentWeb);
}
