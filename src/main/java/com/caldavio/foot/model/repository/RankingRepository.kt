/*
 * Loads ranking data as a single RankingBean through NetManager's single-object endpoint, using a
 * request built by RequestFactory. A present payload is written back to JSON with the shared Gson,
 * read as RankingBean and returned before the success check. A null or empty-string payload
 * instead clears the data and reports a failed code to proceedError.
 */
package com.caldavio.foot.model.repository

import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.RankingBean
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody

class RankingRepository @Inject constructor() {

    @Suppress("UNCHECKED_CAST")
    suspend fun getRankData(): BaseEntity<RankingBean> {
        val request = RequestFactory.getRankData()
        val manager = NetManager.instance
        return try {
            val body = request.toRequestBody(NetManager.JSON)
            val entity = manager.apiService.fetch(body, "1")
            if (entity.data != null && "" != entity.data) {
                // Re-parse the raw payload into the concrete bean type
                val json = manager.gson.toJson(entity.data)
                entity.data = manager.gson.fromJson(json, RankingBean::class.java)
                return entity as BaseEntity<RankingBean>
            }
            if (!entity.isSuccess()) {
                manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
            }
            entity.data = null
            entity as BaseEntity<RankingBean>
        } catch (e: Exception) {
            // Exceptions from building the request, making the call or parsing are mapped to a
            // ResponeThrowable whose code and description fill the returned entity.
            val throwable = ApiException.getResponeThrowable(e)
            manager.proceedError(throwable, null)
            BaseEntity(throwable.code, throwable.desc, null)
        }
    }

}
