/*
 * Reads and writes the user's health profile by sending JSON bodies from RequestFactory to
 * apiService.fetch, with isNeedAuth set to "1". Both methods follow one pattern. They rebuild
 * non-empty data through a Gson round trip and report server failures to NetManager.proceedError.
 * They also turn thrown exceptions into a BaseEntity, so callers always receive a BaseEntity
 * rather than an exception.
 */
package com.caldavio.foot.model.repository

import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.BodyInfoBean
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody

class BodyInfoRepository @Inject constructor() {

    suspend fun getHealthData(): BaseEntity<BodyInfoBean>{
        val requestStr = RequestFactory.getHealthData()
        val netManager = NetManager.instance
        return try {
            val body = requestStr.toRequestBody(NetManager.JSON)
            val baseEntity = netManager.apiService.fetch(
                body,
                isNeedAuth = "1"
            ) as BaseEntity<BodyInfoBean>
            // data counts as missing when it is null or an empty string. Otherwise it is
            // re-serialized and parsed as BodyInfoBean so callers get a typed object.
            if (baseEntity.data != null && "" != (baseEntity.data as Any?)) {
                val json = netManager.gson.toJson(baseEntity.data)
                baseEntity.data = netManager.gson.fromJson(json, BodyInfoBean::class.java)
            } else {
                // Server errors are reported only when data is missing and isSuccess is false. In
                // that branch data always ends up null.
                if (!baseEntity.isSuccess) {
                    val error: ResponeThrowable = ResponeThrowable(baseEntity.code, baseEntity.desc)
                    netManager.proceedError(error, null)
                }
                baseEntity.data = null
            }
            baseEntity
        } catch (e: Exception) {
            // The exception is mapped to a ResponeThrowable, reported like a server error, and
            // returned with null data instead of being rethrown.
            val error = ApiException.getResponeThrowable(e)
            netManager.proceedError(error, null)
            BaseEntity(error.code, error.desc, null)
        }
    }

    suspend fun writeHealthData(
        male: String,
        age: String,
        height: String,
        weight: String,
        targetStep: String,
        bmi: String
    ): BaseEntity<Any>{
        val requestStr = RequestFactory.writeHealthData(male, age, height, weight, targetStep, bmi)
        val netManager = NetManager.instance
        return try {
            val body = requestStr.toRequestBody(NetManager.JSON)
            val baseEntity = netManager.apiService.fetch(
                body,
                isNeedAuth = "1"
            ) as BaseEntity<Any>
            // This follows the same flow as getHealthData, but the round trip targets Any, so data
            // becomes Gson's untyped maps, lists or primitives.
            if (baseEntity.data != null && "" != baseEntity.data) {
                val json = netManager.gson.toJson(baseEntity.data)
                baseEntity.data = netManager.gson.fromJson(json, Any::class.java)
            } else {
                if (!baseEntity.isSuccess) {
                    val error: ResponeThrowable = ResponeThrowable(baseEntity.code, baseEntity.desc)
                    netManager.proceedError(error, null)
                }
                baseEntity.data = null
            }
            baseEntity
        } catch (e: Exception) {
            val error = ApiException.getResponeThrowable(e)
            netManager.proceedError(error, null)
            BaseEntity(error.code, error.desc, null)
        }
    }
}
