package com.caldavio.foot.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ToastUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebViewClient
import com.caldavio.common.utils.logTest
import com.caldavio.foot.AppNavigator
import com.caldavio.foot.R
import com.caldavio.foot.base.BaseFragment
import com.caldavio.foot.base.CommonActivity
import com.caldavio.foot.constants.PageType
import com.caldavio.foot.databinding.FragmentWebPayBinding
import com.caldavio.foot.model.bean.WxPayModel
import com.caldavio.foot.utils.GsonUtil
import com.caldavio.foot.utils.WxUtil
import com.caldavio.foot.wxapi.WxPayResp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebPayFragment : BaseFragment<FragmentWebPayBinding>() {

    companion object {
        const val ALIPAY_SUFFIX = "alipays://"
        const val WECHATPAY_SUFFIX = "protocol://wxPayment"
    }

    /**
     * payResult is an EventBus subscriber, and returning true asks for this fragment to take part
     * in the event bus so it can receive WxPayResp events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    private var mAgentWeb: AgentWeb? = null

    private var url = ""

    /**
     * @return true 代表拦截处理。
     * @return false 代表不拦截，使h5 页面正常处理。
     */
    private fun openUrlLoadingVer(webView: WebView, url: String): Boolean {
        // The URL must equal the success page's URL exactly. The success page is then opened
        // natively and this screen closes, instead of loading it in the web view.
        if (PageType.PaySuccess.redirectUrl == url) {
            AppNavigator.navigation(activity, url)
            activity?.finish()
            return true
        }
        try {
            // An empty URL skips both scheme checks and falls through to the final return.
            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith(ALIPAY_SUFFIX)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    requireActivity().startActivity(intent)
                    return true
                }
                //微信支付
                if (url.startsWith(WECHATPAY_SUFFIX)) {
                    // The payment parameters arrive as JSON in the query parameter named "query".
                    // If parsing or launching throws, the catch logs it and the URL falls through
                    // to the web view below.
                    val value = Uri.parse(url)
                    val query = value.getQueryParameter("query")
                    val wxPayModel: WxPayModel =
                        GsonUtil.parseJsonToBean(query, WxPayModel::class.java)
                    WxUtil.pay(wxPayModel.params)
                    return true
                }
            }
        } catch (e: Exception) {
            logTest(e.toString())
        }
        // Below Android O the URL is loaded by hand and reported as handled. From O on, returning
        // false lets the WebView load it itself.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            webView.loadUrl(url)
            true
        } else false
    }

    override fun initData() {
        super.initData()
        //清除缓存
        AgentWebConfig.clearDiskCache(context)
        val titleName = arguments?.getString("key_string_web_title")?: ""
        url = arguments?.getString("key_string_web_url")?: ""
        // With no binding nothing is set up and mAgentWeb stays null, so the lifecycle calls below
        // do nothing.
        binding?.let {
            initCommonTitle(it.includeHeader, titleName)
            it.includeHeader.ivCommonBack.setOnClickListener {
                // back() is false when the page has no history to go back to, and only then does
                // the screen close. A null mAgentWeb gives null, not false, so nothing happens.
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
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(it.llContainerWeb, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setAgentWebWebSettings(WebPayWebSettings())
                .setWebViewClient(object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        return openUrlLoadingVer(view, request.url.toString())
                    }
                })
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun payResult(payResp: WxPayResp?) {
        logTest("payResp=$payResp")
        if (payResp != null) {
            // A null flag counts as a failure, the same as false.
            if (payResp.flag == true) {
                AppNavigator.navigation(activity, PageType.PaySuccess.redirectUrl)
                activity?.finish()
            } else {
                ToastUtils.showShort(getString(R.string.payfail))
            }
        }
    }
}
