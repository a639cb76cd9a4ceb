/*
 * Wraps five backend calls behind suspend functions that all follow one pattern. Each builds a
 * request string with RequestFactory, sends it as a JSON body through NetManager's apiService, and
 * then checks the untyped data. Null or empty-string data is cleared to null, and proceedError is
 * called when isSuccess is false. Otherwise the data is re-encoded through Gson into the declared
 * type. The class keeps no state between calls, so they can run in any order.
 */
package com.caldavio.foot.model.repository

import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.DayRecordBean
import com.caldavio.foot.model.bean.DayTaskBean
import com.caldavio.foot.model.bean.EggsTaskBean
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable
import com.caldavio.foot.utils.GsonUtil
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each call posts a JSON body and throws only a cancellation. Failures come back as a
 * BaseEntity whose data is null.
 */
class EggsRepository @Inject constructor(){
  //蛋情榜每日任务
  suspend fun getDayChallenge(): BaseEntity<DayTaskBean> {
    val params =  RequestFactory.getDayChallenge()
    // Inside run, apiService, gson and proceedError resolve against NetManager.instance, and
    // because run is inline each return leaves the suspend function itself.
    return NetManager.instance.run {
      try {
        val body = params.toRequestBody(NetManager.JSON)
        // The cast is unchecked because of type erasure, so data may still hold a generic JSON
        // shape rather than DayTaskBean until the round trip below.
        val baseEntity = apiService.fetch(body, "1") as BaseEntity<DayTaskBean>
        // A response that succeeds but carries null or "" data skips proceedError and reaches the
        // caller with its own code and null data.
        if (baseEntity.data == null || baseEntity.data as Any? == "") {
          if (!baseEntity.isSuccess) {
            proceedError(ResponeThrowable(baseEntity.code, baseEntity.desc), null)
          }
          // Clearing "" to null means callers test only for null.
          baseEntity.data = null
          return baseEntity
        } else {
          // Serialising the untyped data back to JSON and parsing it as DayTaskBean gives it the
          // real type. If the shape does not match, Gson throws, and the catch below handles it.
          baseEntity.data = gson.fromJson(gson.toJson(baseEntity.data), DayTaskBean::class.java)
          return baseEntity
        }
      } catch (e: Exception) {
        // ApiException turns any caught exception into the code and desc returned to the caller.
        val responeThrowable = ApiException.getResponeThrowable(e)
        proceedError(responeThrowable, null)
        // Any exception but a cancellation, including a parse failure above, is reported through
        // proceedError and returned as code and desc with null data.
        return BaseEntity(responeThrowable.code, responeThrowable.desc, null)
      }
    }
  }

  //蛋情榜每日任务打卡记录
  suspend fun getDayChallengeRecord(): BaseEntity<List<DayRecordBean>> {
    val params =  RequestFactory.getDayChallengeRecord()
    return NetManager.instance.run {
      try {
        val body = params.toRequestBody(NetManager.JSON)
        val baseEntity = apiService.fetchList(body, "1") as BaseEntity<List<DayRecordBean>>
        // The literal string "[]" also counts as empty here. An empty list that was parsed as a
        // list is not equal to that string, so it goes through the else branch instead.
        if (baseEntity.data == null || baseEntity.data as Any? == "[]" || baseEntity.data as Any? == "") {
          if (!baseEntity.isSuccess) {
            proceedError(ResponeThrowable(baseEntity.code, baseEntity.desc), null)
          }
          baseEntity.data = null
          return baseEntity
        } else {
          // The element class is passed separately because List<DayRecordBean> is erased at
          // runtime, and GsonUtil builds the typed list from the JSON array.
          baseEntity.data = GsonUtil.fromJsonArray(gson.toJson(baseEntity.data), DayRecordBean::class.java)
          return baseEntity
        }
      } catch (e: Exception) {
        val responeThrowable = ApiException.getResponeThrowable(e)
        proceedError(responeThrowable, null)
        return BaseEntity(responeThrowable.code, responeThrowable.desc, null)
      }
    }
  }

  //蛋情榜七周任务
  suspend fun getEggsTaskData(): BaseEntity<EggsTaskBean> {
    val params =  RequestFactory.getEggsTaskData()
    return NetManager.instance.run {
      try {
        val body = params.toRequestBody(NetManager.JSON)
        val baseEntity = apiService.fetch(body, "1") as BaseEntity<EggsTaskBean>
        // Same check as the daily challenge: null or "" clears the data, and only a failed code is
        // reported.
        if (baseEntity.data == null || baseEntity.data as Any? == "") {
          if (!baseEntity.isSuccess) {
            proceedError(ResponeThrowable(baseEntity.code, baseEntity.desc), null)
          }
          baseEntity.data = null
          return baseEntity
        } else {
          baseEntity.data = gson.fromJson(gson.toJson(baseEntity.data), EggsTaskBean::class.java)
          return baseEntity
        }
      } catch (e: Exception) {
        val responeThrowable = ApiException.getResponeThrowable(e)
        proceedError(responeThrowable, null)
        return BaseEntity(responeThrowable.code, responeThrowable.desc, null)
      }
    }
  }

  //观看激励视频后打卡
  suspend fun signUpByVedio(questionId :Int): BaseEntity<Any> {
    val params =  RequestFactory.signUpByVedio(questionId.toString())
    return NetManager.instance.run {
      try {
        val body = params.toRequestBody(NetManager.JSON)
        val baseEntity = apiService.fetch(body, "1") as BaseEntity<Any>
        // Here data is already typed Any, so the comparison with "" needs no widening cast.
        if (baseEntity.data == null || baseEntity.data == "") {
          if (!baseEntity.isSuccess) {
            proceedError(ResponeThrowable(baseEntity.code, baseEntity.desc), null)
          }
          baseEntity.data = null
          return baseEntity
        } else {
          // Parsing to Any gives back Gson's default objects, such as maps, lists, doubles and
          // strings, so this step only rebuilds the value without adding a type.
          baseEntity.data = gson.fromJson(gson.toJson(baseEntity.data), Any::class.java)
          return baseEntity
        }
      } catch (e: Exception) {
        val responeThrowable = ApiException.getResponeThrowable(e)
        proceedError(responeThrowable, null)
        return BaseEntity(responeThrowable.code, responeThrowable.desc, null)
      }
    }
  }

  //激励视频打卡获取蛋
  suspend fun signUpForGetReward(questionId :Int): BaseEntity<Int> {
    val params =  RequestFactory.signUpForGetReward(questionId.toString())
    return NetManager.instance.run {
      try {
        val body = params.toRequestBody(NetManager.JSON)
        val baseEntity = apiService.fetch(body, "1") as BaseEntity<Int>
        if (baseEntity.data == null || baseEntity.data as Any? == "") {
          if (!baseEntity.isSuccess) {
            proceedError(ResponeThrowable(baseEntity.code, baseEntity.desc), null)
          }
          baseEntity.data = null
          return baseEntity
        } else {
          // javaObjectType asks for java.lang.Integer, which fits BaseEntity<Int>. A value
          // serialised as 5.0 parses to 5, while 2.5 throws and is handled by the catch.
          baseEntity.data = gson.fromJson(gson.toJson(baseEntity.data), Int::class.javaObjectType)
          return baseEntity
        }
      } catch (e: Exception) {
        val responeThrowable = ApiException.getResponeThrowable(e)
        proceedError(responeThrowable, null)
        return BaseEntity(responeThrowable.code, responeThrowable.desc, null)
      }
    }
  }
}
