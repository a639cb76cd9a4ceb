/*
 * Fetches medal data and submits a medal award through NetManager's api service, with each request
 * built as JSON by RequestFactory. Every method runs the same steps: serialise the request and
 * call the service. Any payload is then round-tripped through Gson into the concrete type;
 * otherwise the data is cleared and a failed response is reported through proceedError. An
 * exception from any of these steps becomes a ResponeThrowable and is returned as an entity
 * carrying its code and description.
 */
package com.caldavio.foot.model.repository

import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.MedalBean
import com.caldavio.foot.model.bean.MedalDetailBean
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable
import com.caldavio.foot.utils.GsonUtil
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each call posts a JSON body from RequestFactory and throws only a cancellation. Failures are
 * passed to proceedError and returned as an entity with null data.
 */
class MyMedalRepository @Inject constructor() {

    @Suppress("UNCHECKED_CAST")
    suspend fun getAchievementDetails(achievementId: String): BaseEntity<MedalDetailBean> {
        val request = RequestFactory.getAchievementDetails(achievementId)
        val manager = NetManager.instance
        return try {
            val body = request.toRequestBody(NetManager.JSON)
            val entity = manager.apiService.fetch(body, "1")
            // A payload that is neither null nor the empty string returns here, before isSuccess
            // is checked, so an entity with data never reaches proceedError in this branch.
            if (entity.data != null && "" != entity.data) {
                // Re-parse the raw payload into the concrete bean type
                val json = manager.gson.toJson(entity.data)
                entity.data = manager.gson.fromJson(json, MedalDetailBean::class.java)
                return entity as BaseEntity<MedalDetailBean>
            }
            if (!entity.isSuccess()) {
                manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
            }
            // Reached only for a null or empty-string payload; data is cleared so callers see null
            // whether or not the response was a success.
            entity.data = null
            entity as BaseEntity<MedalDetailBean>
        } catch (e: Exception) {
            // Network errors and Gson parse failures land here alike, so an Exception thrown in
            // the try block reaches the caller only as this entity's code and description.
            val throwable = ApiException.getResponeThrowable(e)
            manager.proceedError(throwable, null)
            BaseEntity(throwable.code, throwable.desc, null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getAchievementList(): BaseEntity<List<MedalBean>> {
        val request = RequestFactory.getAchievementList()
        val manager = NetManager.instance
        return try {
            val body = request.toRequestBody(NetManager.JSON)
            val entity = manager.apiService.fetchList(body, "1")
            // Only the literal strings "[]" and "" count as no payload; they fall through and end
            // as null data, not as an empty List.
            if (entity.data != null && "[]" != entity.data && "" != entity.data) {
                // Re-parse the raw payload into a list of the concrete bean type
                entity.data = GsonUtil.fromJsonArray(manager.gson.toJson(entity.data), MedalBean::class.java)
                return entity as BaseEntity<List<MedalBean>>
            }
            if (!entity.isSuccess()) {
                manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
            }
            entity.data = null
            entity as BaseEntity<List<MedalBean>>
        } catch (e: Exception) {
            val throwable = ApiException.getResponeThrowable(e)
            manager.proceedError(throwable, null)
            BaseEntity(throwable.code, throwable.desc, null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun postAchievement(achievementId: String): BaseEntity<Int> {
        val request = RequestFactory.postAchievement(achievementId)
        val manager = NetManager.instance
        return try {
            val body = request.toRequestBody(NetManager.JSON)
            val entity = manager.apiService.fetch(body, "1")
            if (entity.data != null && "" != entity.data) {
                val json = manager.gson.toJson(entity.data)
                // Gson is asked for the boxed java.lang.Integer class, which matches the Int type
                // parameter of the returned entity.
                entity.data = manager.gson.fromJson(json, Int::class.javaObjectType)
                return entity as BaseEntity<Int>
            }
            if (!entity.isSuccess()) {
                manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
            }
            entity.data = null
            entity as BaseEntity<Int>
        } catch (e: Exception) {
            val throwable = ApiException.getResponeThrowable(e)
            manager.proceedError(throwable, null)
            BaseEntity(throwable.code, throwable.desc, null)
        }
    }
}
