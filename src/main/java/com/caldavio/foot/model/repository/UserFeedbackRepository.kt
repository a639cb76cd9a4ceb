/*
 * Sends a user's email and feedback text as one JSON request through NetManager and returns the
 * server's reply wrapped in BaseEntity, reporting failures to NetManager.proceedError instead of
 * throwing them.
 */
package com.caldavio.foot.model.repository

import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable

import javax.inject.Inject

import okhttp3.RequestBody.Companion.toRequestBody

class UserFeedbackRepository @Inject constructor() {

    suspend fun feedBack(email: String, content: String): BaseEntity<Any> {
        val question = RequestFactory.userFeedBack(email, content)
        var responseBean: BaseEntity<Any>
        val netManager = NetManager.instance
        try {
            val requestBody = question.toRequestBody(NetManager.JSON)
            val response = netManager.apiService.fetch(requestBody, "1")
            responseBean = response as BaseEntity<Any>
            // data is typed Any, so it is compared with the empty string directly, without an
            // extra cast; an empty or null payload is cleared to null.
            if (responseBean.data != null && "" != responseBean.data) {
                val jsonStr = netManager.gson.toJson(responseBean.data)
                // With Any as the target, Gson picks a generic type for the JSON, such as a map,
                // list, string or number, so data is not a specific bean.
                responseBean.data = netManager.gson.fromJson<Any>(jsonStr, Any::class.java)
            } else {
                if (!responseBean.isSuccess) {
                    netManager.proceedError(ResponeThrowable(responseBean.code, responseBean.desc),null)
                }
                responseBean.data = null
            }
        } catch (e: Exception) {
            val throwable = ApiException.getResponeThrowable(e)
            netManager.proceedError(throwable, null) //统一处理错误
            // Exceptions from encoding, the call or the conversion end here as a returned entity
            // carrying the error code and description.
            responseBean = BaseEntity(throwable.code, throwable.desc, null)
        }
        return responseBean
    }

}
