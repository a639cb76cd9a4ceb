/*
 * Sends each month-challenge request built by RequestFactory as a JSON body through the shared
 * NetManager's apiService.fetch, always with the second argument "1". Every method follows the
 * same path. A non-empty payload is written back to JSON with NetManager's Gson and parsed into
 * the method's target type. A null or empty-string payload has its data set to null, and a
 * non-success response is reported through proceedError. A thrown Exception is mapped by
 * ApiException, reported, and returned as a BaseEntity with null data, so callers get a result
 * object instead of a thrown Exception.
 */
package com.caldavio.foot.model.repository

import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.MonthClockInBean
import com.caldavio.foot.model.bean.MonthTaskBean
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 月赛接口
 */

class MonthRepository @Inject constructor() {

    /**
     * Returns the response with its payload re-read as a String, or with null data when the server
     * sends nothing.
     */
    suspend fun checkapplyForMonth(): BaseEntity<String> {
        val request = RequestFactory.checkapplyForMonth()
        val netManager = NetManager.getInstance()
        try {
            val res = netManager.apiService.fetch(
                    request.toRequestBody(NetManager.JSON),
                    "1"
            ) as BaseEntity<String>
            // Null and the empty string both count as no payload. For example, a successful
            // response with data "" takes the else branch and comes back with null data and no
            // error reported.
            return if (res?.data != null && "" != res.data as Any?) {
                // The toJson/fromJson round trip converts whatever Gson built from the raw
                // response into the requested type.
                res.data = netManager.gson.fromJson(netManager.gson.toJson(res.data), String::class.java)
                res
            } else {
                // Only non-success responses are passed to proceedError; an empty but successful
                // reply returns quietly.
                if (!res.isSuccess) {
                    netManager.proceedError(ResponeThrowable(res.code, res.desc), null)
                }
                // Data is cleared so an empty-string payload never reaches a caller expecting the
                // typed value.
                res.data = null
                res
            }
        } catch (e: Exception) {
            // The exception becomes a code and description that are both reported to NetManager
            // and returned, so the caller can still branch on the code.
            val respThrowable = ApiException.getResponeThrowable(e)
            netManager.proceedError(respThrowable, null)
            return BaseEntity(respThrowable.code, respThrowable.desc, null)
        }
    }

    /**
     * 月赛详情
     */
    suspend fun getMonthQuestionHome(): BaseEntity<MonthTaskBean> {
        val request = RequestFactory.getMonthQuestionHome()
        val netManager = NetManager.getInstance()
        try {
            // The result is left uncast here and cast only after its data has been replaced with a
            // MonthTaskBean.
            val res = netManager.apiService.fetch(
                    request.toRequestBody(NetManager.JSON),
                    "1"
            )
            return if (res?.data != null && "" != res.data) {
                // Gson turns a JSON object into a generic map inside the raw entity, and
                // re-serializing it lets it be bound to MonthTaskBean's fields.
                res.data = netManager.gson.fromJson(netManager.gson.toJson(res.data), MonthTaskBean::class.java)
                // Because of generic erasure this cast is not checked at runtime; it is consistent
                // because data now holds a MonthTaskBean.
                res as BaseEntity<MonthTaskBean>
            } else {
                if (!res.isSuccess) {
                    netManager.proceedError(ResponeThrowable(res.code, res.desc), null)
                }
                res.data = null
                res as BaseEntity<MonthTaskBean>
            }
        } catch (e: Exception) {
            val respThrowable = ApiException.getResponeThrowable(e)
            netManager.proceedError(respThrowable, null)
            // The failure entity carries only the code and description, never a partial
            // MonthTaskBean.
            return BaseEntity(respThrowable.code, respThrowable.desc, null)
        }
    }

    /**
     * 放弃月赛
     */
    suspend fun giveupMonthTask(): BaseEntity<Any> {
        val request = RequestFactory.giveupMonthTask()
        val netManager = NetManager.getInstance()
        try {
            val res = netManager.apiService.fetch(
                    request.toRequestBody(NetManager.JSON),
                    "1"
            ) as BaseEntity<Any>
            return if (res?.data != null && "" != res.data as Any?) {
                // Parsing into Any leaves the payload untyped. Gson yields maps, lists, strings or
                // Doubles, so a JSON 5 comes back as 5.0.
                res.data = netManager.gson.fromJson(netManager.gson.toJson(res.data), Any::class.java)
                res
            } else {
                if (!res.isSuccess) {
                    netManager.proceedError(ResponeThrowable(res.code, res.desc), null)
                }
                res.data = null
                res
            }
        } catch (e: Exception) {
            val respThrowable = ApiException.getResponeThrowable(e)
            netManager.proceedError(respThrowable, null)
            return BaseEntity(respThrowable.code, respThrowable.desc, null)
        }
    }

    /**
     * 月赛报名
     */
    suspend fun paymentForMonth(): BaseEntity<Any> {
        val request = RequestFactory.paymentForMonth()
        val netManager = NetManager.getInstance()
        try {
            val res = netManager.apiService.fetch(
                    request.toRequestBody(NetManager.JSON),
                    "1"
            ) as BaseEntity<Any>
            return if (res?.data != null && "" != res.data as Any?) {
                // The payload stays untyped, so a caller must inspect the map or value itself.
                res.data = netManager.gson.fromJson(netManager.gson.toJson(res.data), Any::class.java)
                res
            } else {
                if (!res.isSuccess) {
                    netManager.proceedError(ResponeThrowable(res.code, res.desc), null)
                }
                res.data = null
                res
            }
        } catch (e: Exception) {
            val respThrowable = ApiException.getResponeThrowable(e)
            netManager.proceedError(respThrowable, null)
            return BaseEntity(respThrowable.code, respThrowable.desc, null)
        }
    }

    /**
     * 月赛中断补签
     */
    suspend fun reissueForMonth(day: String): BaseEntity<Any> {
        // The day argument is handed to RequestFactory unchanged, and no format check happens
        // here.
        val request = RequestFactory.reissueForMonth(day)
        val netManager = NetManager.getInstance()
        try {
            val res = netManager.apiService.fetch(
                    request.toRequestBody(NetManager.JSON),
                    "1"
            ) as BaseEntity<Any>
            // Same empty-payload rule as the other calls: a null or "" payload yields an entity
            // with null data.
            return if (res?.data != null && "" != res.data as Any?) {
                res.data = netManager.gson.fromJson(netManager.gson.toJson(res.data), Any::class.java)
                res
            } else {
                if (!res.isSuccess) {
                    netManager.proceedError(ResponeThrowable(res.code, res.desc), null)
                }
                res.data = null
                res
            }
        } catch (e: Exception) {
            val respThrowable = ApiException.getResponeThrowable(e)
            netManager.proceedError(respThrowable, null)
            return BaseEntity(respThrowable.code, respThrowable.desc, null)
        }
    }

    /**
     * 月赛签到
     */
    suspend fun signUpForMonth(): BaseEntity<MonthClockInBean> {
        val request = RequestFactory.signUpForMonth()
        val netManager = NetManager.getInstance()
        try {
            val res = netManager.apiService.fetch(
                    request.toRequestBody(NetManager.JSON),
                    "1"
            )
            return if (res?.data != null && "" != res.data) {
                // The clock-in payload is rebound from Gson's generic structure to
                // MonthClockInBean before the cast below.
                res.data = netManager.gson.fromJson(netManager.gson.toJson(res.data), MonthClockInBean::class.java)
                res as BaseEntity<MonthClockInBean>
            } else {
                if (!res.isSuccess) {
                    netManager.proceedError(ResponeThrowable(res.code, res.desc), null)
                }
                res.data = null
                res as BaseEntity<MonthClockInBean>
            }
        } catch (e: Exception) {
            val respThrowable = ApiException.getResponeThrowable(e)
            netManager.proceedError(respThrowable, null)
            // Like every method here, a failed call still returns a BaseEntity, so the caller
            // checks the code rather than catching an exception.
            return BaseEntity(respThrowable.code, respThrowable.desc, null)
        }
    }

    /**
     * 月赛签到领取奖励
     */
    suspend fun signUpForMonthGetReward(): BaseEntity<Any> {
        val request = RequestFactory.signUpForMonthGetReward()
        val netManager = NetManager.getInstance()
        try {
            val res = netManager.apiService.fetch(
                    request.toRequestBody(NetManager.JSON),
                    "1"
            ) as BaseEntity<Any>
            // On success with no payload, the reward call returns an entity with null data, so
            // callers should judge success by the entity's status rather than by its data.
            return if (res?.data != null && "" != res.data as Any?) {
                res.data = netManager.gson.fromJson(netManager.gson.toJson(res.data), Any::class.java)
                res
            } else {
                if (!res.isSuccess) {
                    netManager.proceedError(ResponeThrowable(res.code, res.desc), null)
                }
                res.data = null
                res
            }
        } catch (e: Exception) {
            val respThrowable = ApiException.getResponeThrowable(e)
            netManager.proceedError(respThrowable, null)
            return BaseEntity(respThrowable.code, respThrowable.desc, null)
        }
    }

}
