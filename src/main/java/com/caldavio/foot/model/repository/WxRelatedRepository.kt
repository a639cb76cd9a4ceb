/*
 * Sends the share request and the login request built by RequestFactory and returns their results
 * as BaseEntity values. Each method turns its request into a JSON body, posts it through
 * NetManager's apiService with the argument "1", and re-reads the data field through Gson as the
 * expected class. Missing or empty data is returned as null. proceedError is called only for a
 * response that is not a success.
 */
package com.caldavio.foot.model.repository

import com.caldavio.foot.model.bean.Account
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Both calls follow the pattern of reporting errors and returning a BaseEntity, throwing only
 * a cancellation.
 */
class WxRelatedRepository @Inject constructor() {
    suspend fun shareToFriends(): BaseEntity<String> {
        val request = RequestFactory.shareToFriends()
        val netManager = NetManager.instance
        return try {
            val body: RequestBody = request.toRequestBody(NetManager.JSON)
            val result = netManager.apiService.fetch(body, "1") as BaseEntity<String>
            // Empty-string data is treated like null. For example, data abc is written to JSON as
            // a quoted string, and reading that back as String yields abc again.
            if (result.data != null && result.data != "") {
                val json = netManager.gson.toJson(result.data)
                result.data = netManager.gson.fromJson(json, String::class.java)
            } else {
                if (!result.isSuccess()) {
                    netManager.proceedError(ResponeThrowable(result.code, result.desc), null)
                }
                result.data = null
            }
            result
        } catch (e: Exception) {
            val responeThrowable = ApiException.getResponeThrowable(e)
            netManager.proceedError(responeThrowable, null)
            BaseEntity(responeThrowable.code,responeThrowable.desc, null)
        }
    }

    suspend fun wxLogin(code: String, status: String, androidId: String): BaseEntity<Account> {
        // The three arguments go unchanged into the request that doRegister builds, and nothing
        // here checks them for blank values.
        val request = RequestFactory.doRegister(code, status, androidId)
        val netManager = NetManager.instance
        return try {
            val body: RequestBody = request.toRequestBody(NetManager.JSON)
            val result = netManager.apiService.fetch(body, "1") as BaseEntity<Account>
            if (result.data != null && !"".equals(result.data)) {
                val json = netManager.gson.toJson(result.data)
                // The Gson round trip turns the erased data object into an Account. If the
                // conversion fails, the catch path returns an entity with the mapped error code
                // and null data.
                result.data = netManager.gson.fromJson(json, Account::class.java)
            } else {
                if (!result.isSuccess()) {
                    netManager.proceedError(ResponeThrowable(result.code, result.desc), null)
                }
                // A success with no account still returns a success code with null data, so a
                // caller cannot rely on the code alone.
                result.data = null
            }
            result
        } catch (e: Exception) {
            val responeThrowable = ApiException.getResponeThrowable(e)
            netManager.proceedError(responeThrowable, null)
            BaseEntity(responeThrowable.code,responeThrowable.desc, null)
        }
    }
}
