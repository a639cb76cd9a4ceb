/*
 * Fetches the weekly question apply data and home data, and returns each as a typed BaseEntity.
 * Both methods build a request from RequestFactory, post it as a JSON body through NetManager's
 * apiService with the argument "1", and then re-read the data field as the target bean. Missing or
 * empty data becomes null.
 */
package com.caldavio.foot.model.repository

import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.WeekApplyBean
import com.caldavio.foot.model.bean.WeekTaskBean
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class WeekRepository @Inject constructor() {
    suspend fun getWeekQuestionApply(): BaseEntity<WeekApplyBean> {
        val request = RequestFactory.weekQuestionApply
        val netManager = NetManager.instance

        return try {
            val body: RequestBody = request.toRequestBody(NetManager.JSON)
            // The cast checks only BaseEntity at runtime because its type argument is erased, so
            // data may hold whatever object fetch produced until it is converted below.
            val result = netManager.apiService.fetch(body, "1") as BaseEntity<WeekApplyBean>
            // An empty string counts as no data, the same as null.
            if (result.data != null && !"".equals(result.data)) {
                val json = netManager.gson.toJson(result.data)
                // Writing data back to JSON and reading it as WeekApplyBean turns that object into
                // the bean class. A Gson failure here falls into the catch block like a network
                // error.
                result.data = netManager.gson.fromJson(json, WeekApplyBean::class.java)
            } else {
                if (!result.isSuccess()) {
                    netManager.proceedError(ResponeThrowable(result.code, result.desc), null)
                }
                // A successful response with no data is returned with null data and no error
                // report, so callers must check data as well as the code.
                result.data = null
            }
            result
        } catch (e: Exception) {
            // Any exception but a cancellation becomes a code and description, reported once and
            // returned with null data.
            val responeThrowable = ApiException.getResponeThrowable(e)
            netManager.proceedError(responeThrowable, null)
            BaseEntity(responeThrowable.code,responeThrowable.desc, null)
        }
    }

    suspend fun getWeekQuestionHome(): BaseEntity<WeekTaskBean> {
        val request = RequestFactory.weekQuestionHome
        val netManager = NetManager.instance

        return try {
            val body: RequestBody = request.toRequestBody(NetManager.JSON)
            val result = netManager.apiService.fetch(body, "1") as BaseEntity<WeekTaskBean>
            if (result.data != null && !"".equals(result.data)) {
                val json = netManager.gson.toJson(result.data)
                // This is the same conversion as in getWeekQuestionApply, but it targets
                // WeekTaskBean.
                result.data = netManager.gson.fromJson(json, WeekTaskBean::class.java)
            } else {
                if (!result.isSuccess()) {
                    netManager.proceedError(ResponeThrowable(result.code, result.desc), null)
                }
                result.data = null
            }
            result
        } catch (e: Exception) {
            val responeThrowable = ApiException.getResponeThrowable(e)
            netManager.proceedError(responeThrowable, null)
            BaseEntity(responeThrowable.code,responeThrowable.desc, null)
        }
    }
}
