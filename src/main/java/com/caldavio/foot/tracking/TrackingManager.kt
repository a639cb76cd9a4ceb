package com.caldavio.foot.tracking

import com.caldavio.foot.App
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Reports an event to the server in the background; a failure is dropped, as tracking never
 * stops the user.
 */
object TrackingManager {
    fun upload(event: TrackingEnum, extra: String = "") {
        App.applicationScope.launch {
            try {
                val body = RequestFactory.tracking(event.name, extra).toRequestBody(NetManager.JSON)
                NetManager.instance.apiService.fetch(body, "1")
            } catch (e: Exception) {
            }
        }
    }
}
