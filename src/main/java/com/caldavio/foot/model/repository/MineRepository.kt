/*
 * Requests data for CenterBean and RocketDialogBean through NetManager with the same steps as
 * HomeRepository. Each call builds a JSON body, calls apiService.fetch and re-reads a non-empty
 * payload with Gson into the declared bean. Non-success codes and thrown exceptions are reported
 * through proceedError, and a BaseEntity is returned either way.
 */
package com.caldavio.foot.model.repository

import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.CenterBean
import com.caldavio.foot.model.bean.RocketDialogBean
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody

@Suppress("UNCHECKED_CAST")
class MineRepository @Inject constructor(){
    /**
     * A CenterBean is present only when the payload is non-empty; otherwise data is null and, for
     * a non-success code, the error has already gone to proceedError.
     */
    suspend fun center(): BaseEntity<CenterBean> {
        val body = RequestFactory.center()
        val manager = NetManager.instance
        try {
            val requestBody = body.toRequestBody(NetManager.JSON)
            val entity = manager.apiService.fetch(requestBody, "1")
            // Re-parse the untyped payload into the expected bean
            if (entity.data != null && "" != entity.data) {
                val json = manager.gson.toJson(entity.data)
                entity.data = manager.gson.fromJson(json, CenterBean::class.java)
                return entity as BaseEntity<CenterBean>
            }
            if (!entity.isSuccess()) {
                manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
            }
            entity.data = null
            return entity as BaseEntity<CenterBean>
        } catch (e: Exception) {
            val throwable = ApiException.getResponeThrowable(e)
            manager.proceedError(throwable, null)
            return BaseEntity(throwable.code, throwable.desc, null)
        }
    }
    /**
     * questionId is passed to RequestFactory.taskGetById outside the try, so an exception while
     * building the body leaves this method.
     */
    suspend fun taskGet(questionId:String): BaseEntity<RocketDialogBean>{
        val body = RequestFactory.taskGetById(questionId)
        val manager = NetManager.instance
        try {
            val requestBody = body.toRequestBody(NetManager.JSON)
            val entity = manager.apiService.fetch(requestBody, "1")
            if (entity.data != null && "" != entity.data) {
                val json = manager.gson.toJson(entity.data)
                entity.data = manager.gson.fromJson(json, RocketDialogBean::class.java)
                return entity as BaseEntity<RocketDialogBean>
            }
            if (!entity.isSuccess()) {
                manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
            }
            entity.data = null
            return entity as BaseEntity<RocketDialogBean>
        } catch (e: Exception) {
            // Exceptions inside the try, including a Gson failure to parse the payload as
            // RocketDialogBean, end here as an entity with null data.
            val throwable = ApiException.getResponeThrowable(e)
            manager.proceedError(throwable, null)
            return BaseEntity(throwable.code, throwable.desc, null)
        }
    }

}
