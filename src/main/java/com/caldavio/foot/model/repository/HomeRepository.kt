/*
 * Wraps five backend calls, each a suspend function that builds a JSON body with RequestFactory,
 * posts it through NetManager's apiService.fetch and returns a BaseEntity of the expected type. A
 * non-empty payload is round-tripped through Gson into the target class. An empty one is cleared
 * to null after a non-success code is reported. Any Exception thrown inside the try is mapped by
 * ApiException, reported through proceedError and returned as an entity, so callers read code,
 * desc and data.
 */
package com.caldavio.foot.model.repository

import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.HomeBean
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Needed for the casts to BaseEntity of each method's own type argument, which erasure leaves
 * unchecked at runtime; only the Gson step before each cast makes data match the declared type.
 */
@Suppress("UNCHECKED_CAST")
class HomeRepository @Inject constructor(){
    /**
     * Failures never propagate. Any exception but a cancellation is reported through proceedError
     * and returned as an entity with null data, so callers check the entity instead of catching.
     */
    suspend fun getHomeData(time: String): BaseEntity<HomeBean> {
        // The body is built before the try, so an exception from RequestFactory leaves the method
        // instead of becoming an error entity.
        val body = RequestFactory.getHomeData(time)
        val manager = NetManager.instance
        try {
            val requestBody = body.toRequestBody(NetManager.JSON)
            val entity = manager.apiService.fetch(requestBody, "1")
            // Re-parse the untyped payload into the expected bean
            if (entity.data != null && "" != entity.data) {
                // The payload is written back to a JSON string and read again with HomeBean as the
                // target class.
                val json = manager.gson.toJson(entity.data)
                entity.data = manager.gson.fromJson(json, HomeBean::class.java)
                // A non-empty payload returns here without an isSuccess check, so a non-success
                // response that still carries data is not reported.
                return entity as BaseEntity<HomeBean>
            }
            // Reached only when data is null or an empty string: a success returns quietly, a
            // failure is also passed to proceedError.
            if (!entity.isSuccess()) {
                manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
            }
            // Replaces an empty-string payload with null, so a caller never sees a String where a
            // HomeBean is declared.
            entity.data = null
            return entity as BaseEntity<HomeBean>
        } catch (e: Exception) {
            // Failures from the fetch or the Gson conversion are mapped to an object with the same
            // code and desc fields as server errors, then returned in a new entity with null data.
            val throwable = ApiException.getResponeThrowable(e)
            manager.proceedError(throwable, null)
            return BaseEntity(throwable.code, throwable.desc, null)
        }
    }



    /**
     * Same request, conversion and error path as getHomeData, with the payload converted to an
     * Int.
     */
    suspend fun exchangeCoin(): BaseEntity<Int> {
        val body = RequestFactory.exchangeCoin()
        val manager = NetManager.instance
        try {
            val requestBody = body.toRequestBody(NetManager.JSON)
            val entity = manager.apiService.fetch(requestBody, "1")
            if (entity.data != null && "" != entity.data) {
                val json = manager.gson.toJson(entity.data)
                // Int's boxed Java class is passed as the Gson target.
                entity.data = manager.gson.fromJson(json, Int::class.javaObjectType)
                return entity as BaseEntity<Int>
            }
            if (!entity.isSuccess()) {
                manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
            }
            entity.data = null
            return entity as BaseEntity<Int>
        } catch (e: Exception) {
            val throwable = ApiException.getResponeThrowable(e)
            manager.proceedError(throwable, null)
            return BaseEntity(throwable.code, throwable.desc, null)
        }
    }

    /**
     * Matches exchangeCoin except for the RequestFactory body it sends.
     */
    suspend fun receiveVideogoldreward(): BaseEntity<Int> {
        val body = RequestFactory.receiveVideogoldreward()
        val manager = NetManager.instance
        try {
            val requestBody = body.toRequestBody(NetManager.JSON)
            val entity = manager.apiService.fetch(requestBody, "1")
            if (entity.data != null && "" != entity.data) {
                val json = manager.gson.toJson(entity.data)
                entity.data = manager.gson.fromJson(json, Int::class.javaObjectType)
                return entity as BaseEntity<Int>
            }
            if (!entity.isSuccess()) {
                manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
            }
            entity.data = null
            return entity as BaseEntity<Int>
        } catch (e: Exception) {
            val throwable = ApiException.getResponeThrowable(e)
            manager.proceedError(throwable, null)
            return BaseEntity(throwable.code, throwable.desc, null)
        }
    }

    /**
     * The id only feeds RequestFactory; the payload is typed Any, so the conversion does not shape
     * it into a bean.
     */
    suspend fun receivegoldreward(id: String): BaseEntity<Any> {
        val body = RequestFactory.receivegoldreward(id)
        val manager = NetManager.instance
        try {
            val requestBody = body.toRequestBody(NetManager.JSON)
            val entity = manager.apiService.fetch(requestBody, "1")
            if (entity.data != null && "" != entity.data) {
                val json = manager.gson.toJson(entity.data)
                // Reading into Any lets Gson choose generic types, such as maps for objects, lists
                // for arrays and doubles for numbers.
                entity.data = manager.gson.fromJson(json, Any::class.java)
                return entity as BaseEntity<Any>
            }
            if (!entity.isSuccess()) {
                manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
            }
            entity.data = null
            return entity as BaseEntity<Any>
        } catch (e: Exception) {
            val throwable = ApiException.getResponeThrowable(e)
            manager.proceedError(throwable, null)
            return BaseEntity(throwable.code, throwable.desc, null)
        }
    }
    /**
     * Apart from the body it sends, this matches receivegoldreward, including the Any payload.
     */
    suspend fun upLoadStep(): BaseEntity<Any> {
        val body = RequestFactory.upLoadStep()
        val manager = NetManager.instance
        try {
            val requestBody = body.toRequestBody(NetManager.JSON)
            val entity = manager.apiService.fetch(requestBody, "1")
            if (entity.data != null && "" != entity.data) {
                val json = manager.gson.toJson(entity.data)
                entity.data = manager.gson.fromJson(json, Any::class.java)
                return entity as BaseEntity<Any>
            }
            if (!entity.isSuccess()) {
                manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
            }
            entity.data = null
            return entity as BaseEntity<Any>
        } catch (e: Exception) {
            val throwable = ApiException.getResponeThrowable(e)
            manager.proceedError(throwable, null)
            return BaseEntity(throwable.code, throwable.desc, null)
        }
    }

}
