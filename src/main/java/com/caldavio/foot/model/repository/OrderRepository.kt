/*
 * Loads one page of orders through NetManager's list endpoint, passing the page number and page
 * size to RequestFactory as strings. A payload other than null, "[]" or "" is turned into a List
 * of OrderBean by a Gson round trip. Any other payload leaves null data, after proceedError is
 * called if the response was not a success.
 */
package com.caldavio.foot.model.repository

import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.OrderBean
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable
import com.caldavio.foot.utils.GsonUtil
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody

class OrderRepository @Inject constructor() {

    @Suppress("UNCHECKED_CAST")
    suspend fun getOrders(pageNo: String, pageSize: String): BaseEntity<List<OrderBean>> {
        val request = RequestFactory.getOrders(pageNo, pageSize)
        val manager = NetManager.instance
        return try {
            val body = request.toRequestBody(NetManager.JSON)
            val entity = manager.apiService.fetchList(body, "1")
            if (entity.data != null && "[]" != entity.data && "" != entity.data) {
                // Re-parse the raw payload into a list of the concrete bean type
                entity.data = GsonUtil.fromJsonArray(manager.gson.toJson(entity.data), OrderBean::class.java)
                return entity as BaseEntity<List<OrderBean>>
            }
            if (!entity.isSuccess()) {
                manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
            }
            entity.data = null
            entity as BaseEntity<List<OrderBean>>
        } catch (e: Exception) {
            // Any exception, including a Gson failure while converting the list, is reported once
            // to proceedError and returned as an entity with null data.
            val throwable = ApiException.getResponeThrowable(e)
            manager.proceedError(throwable, null)
            BaseEntity(throwable.code, throwable.desc, null)
        }
    }

}
