/*
 * Runs account requests through NetManager's API service directly. Both public calls build a JSON
 * body with RequestFactory and share suspendRequest, which posts it, remaps the loosely typed data
 * onto the wanted class and turns failures into entities.
 */
package com.caldavio.foot.viewmodel

import androidx.lifecycle.ViewModel

import com.caldavio.foot.model.bean.Account
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable
import com.caldavio.foot.model.repository.WxRelatedRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class WxRelatedViewModel @Inject constructor(
    private val wxRelatedRepository: WxRelatedRepository
) : ViewModel() {
    suspend fun shareToFriends(): BaseEntity<String> {
        return suspendRequest(
            requestJson = RequestFactory.shareToFriends(),
            type = String::class.java
        )
    }

    /**
     * The three values go only into the register request body, and the returned data is mapped
     * onto Account.
     */
    suspend fun wxLogin(code: String, status: String, androidId: String): BaseEntity<Account>{
        return suspendRequest(
            requestJson = RequestFactory.doRegister(code, status, androidId), type = Account::class.java)
    }

    /**
     * Throws only a cancellation. Network, parse and mapping failures go through proceedError and
     * come back as an entity with the error code, description and null data.
     */
    private suspend fun <T> suspendRequest(requestJson: String, type: Class<T>): BaseEntity<T> {
        val manager = NetManager.instance
        return try {
            val body = requestJson.toRequestBody(NetManager.JSON)
            @Suppress("UNCHECKED_CAST")
            val entity = manager.apiService.fetch(body, "1") as BaseEntity<T>
            // An empty string counts as no data, so it never reaches Gson as the target type.
            if (entity.data != null && "" != entity.data) {
                // Re-serialize the raw data so Gson maps it onto the requested type
                val json = manager.gson.toJson(entity.data)
                entity.data = manager.gson.fromJson(json, type)
                entity
            } else {
                // Only a failed response is reported; a success with no data returns quietly with
                // null data.
                if (!entity.isSuccess()) {
                    manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
                }
                // Clearing the field keeps an empty string from escaping as a T.
                entity.data = null
                entity
            }
        } catch (e: Exception) {
            val responeThrowable = ApiException.getResponeThrowable(e)
            manager.proceedError(responeThrowable, null)
            // Callers therefore get an entity in every non-thrown case, carrying the mapped code
            // and description.
            BaseEntity(responeThrowable.code, responeThrowable.desc, null)
        }
    }
}
