/*
 * Fetches the ad position configuration as a list, following the same request, re-parse and
 * error-reporting path as the shop calls but through apiService.fetchList.
 */
package com.caldavio.foot.model.repository

import com.caldavio.foot.model.bean.AdPositonConfigBean
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable
import com.caldavio.foot.utils.GsonUtil
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody

@Suppress("UNCHECKED_CAST")
class SplashRepository @Inject constructor(){



    suspend fun requstAdPostionConfig() : BaseEntity<List<AdPositonConfigBean>> {
        val jsonQuest = RequestFactory.requstAdPostionConfig( )
        val manager = NetManager.instance
        return try {
            val entity = manager.apiService.fetchList(jsonQuest.toRequestBody(NetManager.JSON),"1")
            // re-parse the raw data into a list of config beans
            if (entity.data != null && "[]" != entity.data && "" != entity.data) {
                // GsonUtil.fromJsonArray reads the re-serialized array as AdPositonConfigBean
                // items; a parse error falls to the catch.
                entity.data = GsonUtil.fromJsonArray(manager.gson.toJson(entity.data), AdPositonConfigBean::class.java)
            } else {
                if (!entity.isSuccess()) {
                    manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
                }
                entity.data = null
            }
            entity as BaseEntity<List<AdPositonConfigBean>>
        } catch (e: Exception) {
            val responeThrowable = ApiException.getResponeThrowable(e)
            manager.proceedError(responeThrowable, null)
            // A failure returns null data just like an empty config, so callers must check code or
            // isSuccess to tell them apart.
            BaseEntity(responeThrowable.code, responeThrowable.desc, null)
        }
   }

}
