/*
 * One shared instance builds the Retrofit ApiService once. Repositories post RequestFactory JSON
 * through it and send failures to proceedError. The gson field is the same one the converter uses,
 * so repositories can turn an untyped data value back into JSON and then into a bean.
 */
package com.caldavio.foot.model.net

import com.blankj.utilcode.util.ToastUtils
import com.caldavio.foot.BuildConfig
import com.caldavio.foot.InitManager
import com.caldavio.foot.utils.KvUtil
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit over OkHttp, with TokenInterceptor on the client, against BuildConfig.BASE_URL.
 */
class NetManager private constructor() {
    /**
     * This Gson is shared with GsonConverterFactory and with repositories that re-read the data
     * field as a bean.
     */
    val gson = Gson()

    val apiService: ApiService = Retrofit.Builder()
        .baseUrl(BuildConfig.BASE_URL)
        .client(OkHttpClient.Builder().addInterceptor(TokenInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(ApiService::class.java)

    /**
     * The Boolean is sent as the isNeedAuth header: true becomes "1" and false becomes "0".
     */
    fun fetchSync(json: String, isNeedAuth: Boolean): Call<ResponseBody> =
        apiService.fetchSync(json.toRequestBody(JSON), if (isNeedAuth) "1" else "0")

    /**
     * Shows the failure to the user. An invalid session is dropped, so the next call logs in again.
     */
    fun proceedError(t: ResponeThrowable, extra: Any?) {
        // Code 401 clears the session both in memory and in stored key-value data before the
        // toast. This way, later calls do not reuse the dropped session.
        if (t.code == SESSION_INVALID) {
            InitManager.session_id = ""
            KvUtil.encodeString("sessionid", "")
        }
        ToastUtils.showShort(t.desc)
    }

    companion object {
        const val SESSION_INVALID = 401

        @JvmField
        val JSON: MediaType = "application/json; charset=utf-8".toMediaType()

        /**
         * The instance is created once, when the companion first loads, and getInstance returns
         * that same object.
         */
        @JvmField
        val instance = NetManager()

        fun getInstance() = instance
    }
}
