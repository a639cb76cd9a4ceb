/*
 * Sends check-in and reward requests to the server and turns each reply into a typed BaseEntity.
 * Every method follows one path: RequestFactory builds a JSON string, it is posted through
 * NetManager's apiService, the loosely typed data is re-parsed with Gson into the bean class, and
 * failures go to proceedError. Errors are reported when the reply has no data and is not a
 * success, or when a step throws. In the throwing case, a new BaseEntity with the mapped code and
 * description is returned. Each call fetches the shared NetManager instance afresh.
 */
package com.caldavio.foot.model.repository

import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.FragDialogBean
import com.caldavio.foot.model.bean.FragExchangeBean
import com.caldavio.foot.model.bean.GiftFragBean
import com.caldavio.foot.model.bean.RocketDialogBean
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable
import com.caldavio.foot.utils.GsonUtil
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Has no fields; any shared state lives in NetManager.
 */
class CheckInRepository @Inject constructor(){
    /**
     * Posts the sign-in request and returns the reply with data typed as RocketDialogBean, or null
     * data when the reply has none.
     */
    suspend fun signIn(): BaseEntity<RocketDialogBean> {
        val param = RequestFactory.signIn()
        val netManager = NetManager.getInstance()
        return try {
            // The JSON string from RequestFactory becomes the request body, with NetManager.JSON
            // as its media type.
            val requestBody = param.toRequestBody(NetManager.JSON)
            val result = netManager.apiService.fetch(requestBody, "1")
            // data equals "" only when it holds an empty string; such data is treated like null
            // rather than parsed.
            if (result.data != null && result.data != "") {
                // data arrives untyped, so it is written back to JSON and read again as the bean;
                // for example, if data holds a map of the reply's fields, it comes out as a
                // RocketDialogBean with those fields.
                val toJson = netManager.gson.toJson(result.data)
                result.data = netManager.gson.fromJson(toJson, RocketDialogBean::class.java)
            } else {
                // A success reply with empty data is not an error, so proceedError runs here only
                // when isSuccess is false.
                if (!result.isSuccess()) {
                    val responeThrowable = ResponeThrowable(result.code, result.desc)
                    netManager.proceedError(responeThrowable, null)
                }
                // Setting null here replaces an empty string, so callers only need to test data
                // for null.
                result.data = null
            }
            // Unchecked cast: the generic type is not verified at run time. Only the assignments
            // above make data either the bean or null.
            result as BaseEntity<RocketDialogBean>
        } catch (e: java.lang.Exception) {
            // Any Exception but a cancellation thrown while building, sending or parsing,
            // including a Gson parse error, is mapped here to a code and description.
            val responeThrowable = ApiException.getResponeThrowable(e)
            netManager.proceedError(responeThrowable, null)
            // Callers receive the mapped code and desc with null data instead of the exception.
            BaseEntity(responeThrowable.code, responeThrowable.desc, null)
        }
    }

    /**
     * Same flow as signIn, with GiftFragBean as the data type.
     */
    suspend fun givePhoneGift(): BaseEntity<GiftFragBean> {
        val param = RequestFactory.givePhoneGift()
        val netManager = NetManager.getInstance()
        return try {
            val requestBody = param.toRequestBody(NetManager.JSON)
            val result = netManager.apiService.fetch(requestBody, "1")
            if (result.data != null && result.data != "") {
                val toJson = netManager.gson.toJson(result.data)
                result.data = netManager.gson.fromJson(toJson, GiftFragBean::class.java)
            } else {
                if (!result.isSuccess()) {
                    val responeThrowable = ResponeThrowable(result.code, result.desc)
                    netManager.proceedError(responeThrowable, null)
                }
                result.data = null
            }
            result as BaseEntity<GiftFragBean>
        } catch (e: java.lang.Exception) {
            val responeThrowable = ApiException.getResponeThrowable(e)
            netManager.proceedError(responeThrowable, null)
            BaseEntity(responeThrowable.code, responeThrowable.desc, null)
        }
    }

    /**
     * id is passed to RequestFactory to select which exchange reward's detail is fetched.
     */
    suspend fun getExchangeRewardDetail(id: String): BaseEntity<FragExchangeBean> {
        val param = RequestFactory.fragExchangeRewardDetail(id)
        val netManager = NetManager.getInstance()
        return try {
            val requestBody = param.toRequestBody(NetManager.JSON)
            val result = netManager.apiService.fetch(requestBody, "1")
            if (result.data != null && result.data != "") {
                val toJson = netManager.gson.toJson(result.data)
                result.data = netManager.gson.fromJson(toJson, FragExchangeBean::class.java)
            } else {
                if (!result.isSuccess()) {
                    val responeThrowable = ResponeThrowable(result.code, result.desc)
                    netManager.proceedError(responeThrowable, null)
                }
                result.data = null
            }
            result as BaseEntity<FragExchangeBean>
        } catch (e: java.lang.Exception) {
            val responeThrowable = ApiException.getResponeThrowable(e)
            netManager.proceedError(responeThrowable, null)
            BaseEntity(responeThrowable.code, responeThrowable.desc, null)
        }
    }

    suspend fun exchangeReward(
        exchangeId: String,
        username: String,
        mobile: String,
        address: String
    ): BaseEntity<FragExchangeBean> {
        // All four values go into the request exactly as given; nothing is checked in this method.
        val param = RequestFactory.exchangeReward(exchangeId, username, mobile, address)
        val netManager = NetManager.getInstance()
        return try {
            val requestBody = param.toRequestBody(NetManager.JSON)
            val result = netManager.apiService.fetch(requestBody, "1")
            if (result.data != null && result.data != "") {
                val toJson = netManager.gson.toJson(result.data)
                result.data = netManager.gson.fromJson(toJson, FragExchangeBean::class.java)
            } else {
                if (!result.isSuccess()) {
                    val responeThrowable = ResponeThrowable(result.code, result.desc)
                    netManager.proceedError(responeThrowable, null)
                }
                result.data = null
            }
            result as BaseEntity<FragExchangeBean>
        } catch (e: java.lang.Exception) {
            val responeThrowable = ApiException.getResponeThrowable(e)
            netManager.proceedError(responeThrowable, null)
            BaseEntity(responeThrowable.code, responeThrowable.desc, null)
        }
    }


    /**
     * Same flow as the other methods, but the request goes through fetchList and data becomes a
     * list of FragDialogBean.
     */
    suspend fun doFragQuestionTask(): BaseEntity<List<FragDialogBean>> {
        val json = RequestFactory.doFragQuestionTask()
        val netManager = NetManager.getInstance()
        return try {
            val requestBody = json.toRequestBody(NetManager.JSON)
            val result = netManager.apiService.fetchList(requestBody, "1")
            // Data equal to the string "[]" is also treated as empty, so that reply ends with null
            // data rather than an empty list.
            if (result.data != null && result.data != "[]" && result.data != "") {
                val gson = netManager.gson.toJson(result.data)
                // GsonUtil.fromJsonArray parses the re-serialized array into bean elements, since
                // a plain Class object cannot name List<FragDialogBean>.
                val bean: List<FragDialogBean>? =
                    GsonUtil.fromJsonArray(gson, FragDialogBean::class.java)
                result.data = bean
            } else {
                if (!result.isSuccess()) {
                    val responeThrowable = ResponeThrowable(result.code, result.desc)
                    netManager.proceedError(responeThrowable, null)
                }
                result.data = null
            }
            result as BaseEntity<List<FragDialogBean>>
        } catch (e: java.lang.Exception) {
            val responeThrowable = ApiException.getResponeThrowable(e)
            netManager.proceedError(responeThrowable, null)
            // As in the other methods, the failure entity carries null data, never an empty list.
            BaseEntity(responeThrowable.code, responeThrowable.desc, null)
        }

    }
}
