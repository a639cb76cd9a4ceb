/*
 * Adds a sessionid header to requests whose isNeedAuth header is "1", logging in first when
 * InitManager.session_id is empty. Requests without that flag pass through unchanged. The login's
 * response is parsed as BaseEntity and then as Account, which goes to InitManager.updateAccount
 * only when its sessionId is non-empty.
 */
package com.caldavio.foot.model.net

import android.text.TextUtils
import com.google.gson.Gson
import com.caldavio.common.utils.logD
import com.caldavio.common.utils.logDh
import com.caldavio.foot.InitManager
import com.caldavio.foot.model.bean.Account
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.utils.CommonUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * app token 拦截器...
 */
class TokenInterceptor : Interceptor {

    val gson by lazy { Gson() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val header = chain.request().header("isNeedAuth")
        val hasToken = "1" == header
        val thread = Thread.currentThread()
        if (!hasToken) {
            logD("不需要验证 header=$header  thread name=${thread.name}")
            return chain.proceed(chain.request())
        }
        if (TextUtils.isEmpty(InitManager.session_id)) {
            // The class-wide lock makes concurrent requests wait behind one login, and the
            // repeated emptiness check lets a waiting thread skip its own login if session_id was
            // filled in meanwhile.
            synchronized(TokenInterceptor::class.java) {
                if (TextUtils.isEmpty(InitManager.session_id)) {
                    //Token 为空，先登录获取 session
                    val loginRequest = RequestFactory.login(CommonUtil.getAndroidId())
                    try {
                        // The login call runs synchronously and blocks the intercepting thread
                        // until its response arrives.
                        val call = NetManager.instance.fetchSync(loginRequest, isNeedAuth = false)
                        val execute = call.execute()
                        var json: String? = null
                        val body = execute.body()
                        if(body!=null){
                            json = body.string()
                        }
                        if (json != null) {
                            val baseEntity = gson.fromJson(json, BaseEntity::class.java)
                            if (baseEntity != null) {
                                if (null != baseEntity.data) {
                                    // data is written back to JSON and parsed again to turn it
                                    // into a typed Account.
                                    val account =
                                        gson.fromJson(gson.toJson(baseEntity.data), Account::class.java)
                                    if (!TextUtils.isEmpty(account.sessionId)) {
                                        InitManager.updateAccount(account)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Failures are only logged, and the request then proceeds with whatever
                        // session_id currently holds.
                        logDh("tokenhead" + " exception=${e.message}")
                    }
                }
            }
        }

        val newBuilder = chain.request().newBuilder()
            .header("sessionid", InitManager.session_id)

        return chain.proceed(newBuilder.build())
    }
}
