package com.caldavio.foot.model.net

import com.caldavio.foot.model.bean.BaseEntity
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every operation is one POST of a RequestFactory body. isNeedAuth "1" makes TokenInterceptor
 * log in first when there is no session and send the session.
 */
interface ApiService {
    @POST("api")
    suspend fun fetch(@Body body: RequestBody, @Header("isNeedAuth") isNeedAuth: String): BaseEntity<Any?>

    /** The same call for operations whose data is a JSON array. */
    @POST("api")
    suspend fun fetchList(@Body body: RequestBody, @Header("isNeedAuth") isNeedAuth: String): BaseEntity<Any?>

    @POST("api")
    fun fetchSync(@Body body: RequestBody, @Header("isNeedAuth") isNeedAuth: String): Call<ResponseBody>
}
