package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for AgentWeb (not served here), a WebView wrapper: the builder chain the app calls
 * puts a WebView with the given settings and client into the parent and loads the page.
 */
public class AgentWeb {
  private final WebView webView;
  private final WebLifeCycle webLifeCycle;

  private AgentWeb(WebView webView) {
    this.webView = webView;
    this.webLifeCycle = new WebLifeCycle(webView);
  }

  public static Builder with(Fragment fragment) {
    return new Builder(fragment);
  }

  public WebView getWebView() {
    return webView;
  }

  public WebLifeCycle getWebLifeCycle() {
    return webLifeCycle;
  }

  /** Goes back in the page history; false when there is none. */
  public boolean back() {
    if (webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return false;
  }

  public static class Builder {
    private final Fragment fragment;
    private ViewGroup parent;
    private ViewGroup.LayoutParams layoutParams;
    private IAgentWebSettings<?> settings;
    private android.webkit.WebViewClient client;

    Builder(Fragment fragment) {
      this.fragment = fragment;
    }

    public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
      this.parent = parent;
      this.layoutParams = layoutParams;
      return this;
    }

    /**
     * Does nothing in this stub; AgentWeb's default indicator draws a progress bar along the top
     * of the page while it loads.
     */
    public Builder useDefaultIndicator() {
      return this;
    }

    public Builder setAgentWebWebSettings(IAgentWebSettings<?> settings) {
      this.settings = settings;
      return this;
    }

    public Builder setWebViewClient(android.webkit.WebViewClient client) {
      this.client = client;
      return this;
    }

    public Builder createAgentWeb() {
      return this;
    }

    public Builder ready() {
      return this;
    }

    public AgentWeb go(String url) {
      WebView webView = new WebView(fragment.requireContext());
      AgentWeb agentWeb = new AgentWeb(webView);
      if (settings != null) {
        settings.toSetting(webView);
        if (settings instanceof AbsAgentWebSettings) {
          ((AbsAgentWebSettings) settings).bindAgentWebSupport(agentWeb);
        }
      }
      webView.setWebViewClient(client != null ? client : new android.webkit.WebViewClient());
      parent.addView(webView, layoutParams);
      webView.loadUrl(url);
      return agentWeb;
    }
  }

  public static class WebLifeCycle {
    private final WebView webView;

    WebLifeCycle(WebView webView) {
      this.webView = webView;
    }

    public void onResume() {
      webView.onResume();
    }

    public void onPause() {
      webView.onPause();
    }

    public void onDestroy() {
      if (webView.getParent() instanceof ViewGroup) {
        ((ViewGroup) webView.getParent()).removeView(webView);
      }
      webView.destroy();
    }
  }
}
