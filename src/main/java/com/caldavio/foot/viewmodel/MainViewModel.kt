/*
 * Fetches the upgrade configuration through the NetManager singleton instead of a repository, and
 * holds a step count LiveData for its observers. getUpgradeConfig builds a JSON request body,
 * calls apiService.fetch, converts any payload to UpgradeBean, and turns both server errors and
 * thrown exceptions into a BaseEntity after passing them to proceedError.
 */
package com.caldavio.foot.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.UpgradeBean
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable
import okhttp3.RequestBody.Companion.toRequestBody

class MainViewModel : ViewModel() {
    /**
     * Starts as the string "0" so observers get a value before any step count is posted.
     */
    val stepCount: MutableLiveData<String> = MutableLiveData<String>().apply { value = "0" }

    @Suppress("UNCHECKED_CAST")
    suspend fun getUpgradeConfig(): BaseEntity<UpgradeBean> {
        val upgradeConfig = RequestFactory.getUpgradeConfig()
        val manager = NetManager.getInstance()
        return try {
            val body = upgradeConfig.toRequestBody(NetManager.JSON)
            val entity = manager.apiService.fetch(body, "1")
            // The payload arrives untyped; round-trip it through Gson into UpgradeBean
            if (entity.data != null && "" != entity.data) {
                val json = manager.gson.toJson(entity.data)
                entity.data = manager.gson.fromJson(json, UpgradeBean::class.java)
                return entity as BaseEntity<UpgradeBean>
            }
            // Reached only when no payload is present; proceedError then runs just for a
            // non-success code.
            if (!entity.isSuccess()) {
                manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
            }
            entity.data = null
            entity as BaseEntity<UpgradeBean>
        } catch (e: Exception) {
            val responeThrowable = ApiException.getResponeThrowable(e)
            manager.proceedError(responeThrowable, null)
            BaseEntity(responeThrowable.code, responeThrowable.desc, null)
        }
    }
}
