/*
 * Wraps five task-related server calls that all follow one pattern: a RequestFactory method builds
 * the request string, it is sent as a JSON body through NetManager's apiService.fetch, and the
 * reply's data is rebuilt as the expected type. A failed reply with no data, or any exception
 * caught in the try block, goes to NetManager.proceedError and comes back as a BaseEntity, so
 * callers check the entity's code or success flag. The class holds no state, and each call reads
 * NetManager.instance afresh.
 */
package com.caldavio.foot.model.repository

import com.caldavio.foot.model.bean.AnswerTaskBean
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.RocketDialogBean
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable

import javax.inject.Inject

import okhttp3.RequestBody.Companion.toRequestBody

class TaskRepository @Inject constructor() {

        /**
         * Sends rightCount through RequestFactory.getAnswerAward and returns the reply with data
         * as a boxed Int, or with null data when the server sent none or an empty string.
         */
        suspend fun getAnswerAward(rightCount: Int): BaseEntity<Int> {
        val question = RequestFactory.getAnswerAward(rightCount)
        var responseBean: BaseEntity<Int>
        val netManager = NetManager.instance
        try {
            // toRequestBody encodes the string with NetManager.JSON as its media type; this and
            // every step below sit inside the try, so a network or parse failure is caught.
            val requestBody = question.toRequestBody(NetManager.JSON)
            val response = netManager.apiService.fetch(requestBody, "1")
            // Generic type erasure leaves this cast unchecked at runtime, so data still holds
            // whatever object the response parser produced; the Gson round trip below is what
            // turns it into the declared type.
            responseBean = response as BaseEntity<Int>
            // The cast to Any? lets the Int-typed data be compared with an empty string, so a
            // server that sends an empty string instead of null falls into the else branch.
            if (responseBean.data != null && "" != (responseBean.data as Any?)) {
                val jsonStr = netManager.gson.toJson(responseBean.data)
                // javaObjectType gives java.lang.Integer rather than primitive int, so Gson
                // returns a boxed value that fits the nullable data field.
                responseBean.data = netManager.gson.fromJson<Int>(jsonStr, Int::class.javaObjectType)
            } else {
                // Only a failed reply is reported; a successful reply without data is returned
                // quietly with null data.
                if (!responseBean.isSuccess) {
                    netManager.proceedError(ResponeThrowable(responseBean.code, responseBean.desc),null)
                }
                // Clears an empty-string payload, so callers see only null or a real value.
                responseBean.data = null
            }
        } catch (e: Exception) {
            val throwable = ApiException.getResponeThrowable(e)
            netManager.proceedError(throwable, null) //统一处理错误
            // Replaces the reply with one carrying the error's code and description, so the caller
            // gets a result either way.
            responseBean = BaseEntity(throwable.code, throwable.desc, null)
        }
        return responseBean
    }

    /**
     * Same flow as getAnswerAward but without request arguments; data is rebuilt as an
     * AnswerTaskBean.
     */
    suspend fun getQuestions(): BaseEntity<AnswerTaskBean> {
        val question = RequestFactory.getQuestions()
        var responseBean: BaseEntity<AnswerTaskBean>
        val netManager = NetManager.instance
        try {
            val requestBody = question.toRequestBody(NetManager.JSON)
            val response = netManager.apiService.fetch(requestBody, "1")
            responseBean = response as BaseEntity<AnswerTaskBean>
            if (responseBean.data != null && "" != (responseBean.data as Any?)) {
                val jsonStr = netManager.gson.toJson(responseBean.data)
                // Gson fills AnswerTaskBean by reflection from the re-serialized JSON, so its
                // fields are matched to the keys of the parsed data.
                responseBean.data = netManager.gson.fromJson<AnswerTaskBean>(jsonStr, AnswerTaskBean::class.java)
            } else {
                if (!responseBean.isSuccess) {
                    netManager.proceedError(ResponeThrowable(responseBean.code, responseBean.desc),null)
                }
                responseBean.data = null
            }
        } catch (e: Exception) {
            val throwable = ApiException.getResponeThrowable(e)
            netManager.proceedError(throwable, null) //统一处理错误
            responseBean = BaseEntity(throwable.code, throwable.desc, null)
        }
        return responseBean
    }

    /**
     * Sends rightCount through RequestFactory.getQuestionsCoin; handling matches getAnswerAward,
     * including the boxed Int result.
     */
    suspend fun getQuestionsCoin(rightCount: Int): BaseEntity<Int> {
        val question = RequestFactory.getQuestionsCoin(rightCount)
        var responseBean: BaseEntity<Int>
        val netManager = NetManager.instance
        try {
            val requestBody = question.toRequestBody(NetManager.JSON)
            val response = netManager.apiService.fetch(requestBody, "1")
            responseBean = response as BaseEntity<Int>
            if (responseBean.data != null && "" != (responseBean.data as Any?)) {
                val jsonStr = netManager.gson.toJson(responseBean.data)
                responseBean.data = netManager.gson.fromJson<Int>(jsonStr, Int::class.javaObjectType)
            } else {
                if (!responseBean.isSuccess) {
                    netManager.proceedError(ResponeThrowable(responseBean.code, responseBean.desc),null)
                }
                responseBean.data = null
            }
        } catch (e: Exception) {
            val throwable = ApiException.getResponeThrowable(e)
            netManager.proceedError(throwable, null) //统一处理错误
            responseBean = BaseEntity(throwable.code, throwable.desc, null)
        }
        return responseBean
    }



    /**
     * Sends questionType through RequestFactory.taskGet and rebuilds data as a RocketDialogBean;
     * an empty or absent payload yields null data.
     */
    suspend fun taskGet(questionType: String): BaseEntity<RocketDialogBean> {
        val question = RequestFactory.taskGet(questionType)
        var responseBean: BaseEntity<RocketDialogBean>
        val netManager = NetManager.instance
        try {
            val requestBody = question.toRequestBody(NetManager.JSON)
            val response = netManager.apiService.fetch(requestBody, "1")
            responseBean = response as BaseEntity<RocketDialogBean>
            if (responseBean.data != null && "" != (responseBean.data as Any?)) {
                val jsonStr = netManager.gson.toJson(responseBean.data)
                responseBean.data = netManager.gson.fromJson<RocketDialogBean>(jsonStr, RocketDialogBean::class.java)
            } else {
                if (!responseBean.isSuccess) {
                    netManager.proceedError(ResponeThrowable(responseBean.code, responseBean.desc),null)
                }
                responseBean.data = null
            }
        } catch (e: Exception) {
            val throwable = ApiException.getResponeThrowable(e)
            netManager.proceedError(throwable, null) //统一处理错误
            responseBean = BaseEntity(throwable.code, throwable.desc, null)
        }
        return responseBean
    }

    /**
     * Sends questionType through RequestFactory.wakeTaskComplete; the Int result and error
     * handling follow getAnswerAward.
     */
    suspend fun wakeTaskComplete(questionType: String): BaseEntity<Int> {
        val question = RequestFactory.wakeTaskComplete(questionType)
        var responseBean: BaseEntity<Int>
        val netManager = NetManager.instance
        try {
            val requestBody = question.toRequestBody(NetManager.JSON)
            val response = netManager.apiService.fetch(requestBody, "1")
            responseBean = response as BaseEntity<Int>
            if (responseBean.data != null && "" != (responseBean.data as Any?)) {
                val jsonStr = netManager.gson.toJson(responseBean.data)
                responseBean.data = netManager.gson.fromJson<Int>(jsonStr, Int::class.javaObjectType)
            } else {
                if (!responseBean.isSuccess) {
                    netManager.proceedError(ResponeThrowable(responseBean.code, responseBean.desc),null)
                }
                responseBean.data = null
            }
        } catch (e: Exception) {
            val throwable = ApiException.getResponeThrowable(e)
            netManager.proceedError(throwable, null) //统一处理错误
            responseBean = BaseEntity(throwable.code, throwable.desc, null)
        }
        return responseBean
    }

}
