package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's settings interface (AgentWeb is not served here).
 */
public interface IAgentWebSettings<T extends WebSettings> {
  IAgentWebSettings<?> toSetting(WebView webView);

  T getWebSettings();
}
