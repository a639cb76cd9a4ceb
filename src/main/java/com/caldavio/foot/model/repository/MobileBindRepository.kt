/*
 * Both calls post a RequestFactory body with isNeedAuth "1" and return a BaseEntity instead of
 * throwing. The one exception is cancellation, which ApiException rethrows. A thrown failure is
 * turned into a code and a message, shown through proceedError, and returned with null data.
 * requestVerifyCode turns its data into an SmsBean. bindMobile returns its data as the converter
 * produced it.
 */
package com.caldavio.foot.model.repository

import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.SmsBean
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Binding a phone: an SMS code is asked for with the image code, then sent back with its msgId.
 */
class MobileBindRepository @Inject constructor() {

    @Suppress("UNCHECKED_CAST")
    suspend fun requestVerifyCode(mobilePhone: String, captchaCode: String): BaseEntity<SmsBean> {
        val manager = NetManager.instance
        return try {
            val body = RequestFactory.requestVerifyCode(mobilePhone, captchaCode).toRequestBody(NetManager.JSON)
            val entity = manager.apiService.fetch(body, "1")
            // The converter leaves data untyped, for example as a map. It is written back to JSON
            // with the same Gson and read as an SmsBean. Null data and an empty string both count
            // as no data.
            if (entity.data != null && "" != entity.data) {
                entity.data = manager.gson.fromJson(manager.gson.toJson(entity.data), SmsBean::class.java)
            } else {
                // A failure code is only shown to the user on this branch, where no data came
                // back.
                if (!entity.isSuccess()) {
                    manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
                }
                entity.data = null
            }
            // The cast is unchecked. By this point data is either an SmsBean or null.
            entity as BaseEntity<SmsBean>
        } catch (e: Exception) {
            val throwable = ApiException.getResponeThrowable(e)
            manager.proceedError(throwable, null)
            // The returned code is the one ApiException chose. For example, a timeout gives 1003
            // with the timeout message.
            BaseEntity(throwable.code, throwable.desc, null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun bindMobile(mobilePhone: String, smsCode: String, captchaCode: String, msgId: String): BaseEntity<Any> {
        val manager = NetManager.instance
        return try {
            val body = RequestFactory.bindMobile(mobilePhone, smsCode, captchaCode, msgId).toRequestBody(NetManager.JSON)
            val entity = manager.apiService.fetch(body, "1")
            // Here the code is checked whatever the data is, because bindMobile leaves data
            // unconverted.
            if (!entity.isSuccess()) {
                manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
            }
            entity as BaseEntity<Any>
        } catch (e: Exception) {
            val throwable = ApiException.getResponeThrowable(e)
            manager.proceedError(throwable, null)
            // A thrown failure comes back as a BaseEntity with null data, so callers check the
            // code instead of catching.
            BaseEntity(throwable.code, throwable.desc, null)
        }
    }
}
