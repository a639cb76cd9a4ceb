package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's config (AgentWeb is not served here).
 */
public class AgentWebConfig {
  /** Drops the WebView's cached pages. */
  public static void clearDiskCache(Context context) {
    if (context != null) {
      new WebView(context).clearCache(true);
    }
  }
}
