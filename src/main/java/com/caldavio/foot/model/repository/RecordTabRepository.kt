/*
 * The three public calls differ only in the RequestFactory method they build. All of them go
 * through fetchRecords, which posts the body with auth and turns the untyped data into a list of
 * GoldRecordBean. Failures are shown through proceedError and returned with null data instead of
 * being thrown; a cancellation still passes through.
 */
package com.caldavio.foot.model.repository

import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.GoldRecordBean
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable
import com.caldavio.foot.utils.GsonUtil
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Paged record lists; type "0" is gains, "1" is spending.
 */
class RecordTabRepository @Inject constructor() {

    suspend fun getFragRecord(pageNo: String, pageSize: String, type: String) =
        fetchRecords(RequestFactory.getFragRecord(pageNo, pageSize, type))

    suspend fun getGoldRecord(pageNo: String, pageSize: String, type: String) =
        fetchRecords(RequestFactory.getGoldRecord(pageNo, pageSize, type))

    suspend fun getGoldCouponRecord(pageNo: String, pageSize: String, type: String) =
        fetchRecords(RequestFactory.getGoldCouponRecord(pageNo, pageSize, type))

    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchRecords(request: String): BaseEntity<List<GoldRecordBean>> {
        val manager = NetManager.instance
        return try {
            // fetchList declares the same type as fetch. Its data arrives untyped, for example as
            // a list of maps.
            val entity = manager.apiService.fetchList(request.toRequestBody(NetManager.JSON), "1")
            if (entity.data != null && "" != entity.data) {
                // The data is written back to JSON with the shared Gson and parsed as a list of
                // GoldRecordBean. Null data and an empty string skip this step.
                entity.data = GsonUtil.fromJsonArray(manager.gson.toJson(entity.data), GoldRecordBean::class.java)
            } else {
                // A failure code is only shown when no data came back. A failing answer that does
                // carry data is parsed as usual.
                if (!entity.isSuccess()) {
                    manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
                }
                entity.data = null
            }
            entity as BaseEntity<List<GoldRecordBean>>
        } catch (e: Exception) {
            val throwable = ApiException.getResponeThrowable(e)
            manager.proceedError(throwable, null)
            // For example, an unreachable host gives code 1002 with null data. Callers tell that
            // apart from an empty page by its code.
            BaseEntity(throwable.code, throwable.desc, null)
        }
    }
}
