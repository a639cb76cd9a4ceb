/*
 * Wraps four shop requests (goods page, goods detail, address and purchase) in one pattern. Each
 * builds a JSON body with RequestFactory, posts it through NetManager's apiService.fetch, then
 * writes the loosely typed data back to JSON with Gson and reads it as the needed bean. Server
 * failures without data, and every caught exception, are passed to NetManager.proceedError, and a
 * BaseEntity is returned instead of the exception being rethrown. The class holds no state; the
 * methods share only the NetManager singleton and its Gson.
 */
package com.caldavio.foot.model.repository

import com.caldavio.foot.model.bean.AddressBean
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.PaySuccessBean
import com.caldavio.foot.model.bean.ShopBean
import com.caldavio.foot.model.bean.WalkGoodsData
import com.caldavio.foot.model.net.ApiException
import com.caldavio.foot.model.net.NetManager
import com.caldavio.foot.model.net.RequestFactory
import com.caldavio.foot.model.net.ResponeThrowable
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The casts at the end of each try block rely on erased generics: the entity from fetch is
 * relabeled with the bean type once its data is replaced, so the cast checks nothing.
 */
@Suppress("UNCHECKED_CAST")
class ShopRepository @Inject constructor(){



    /**
     * pageNo and pageSize are passed to RequestFactory.getGoods unchanged, still as strings.
     */
    suspend fun getGoods( pageNo: String, pageSize: String) : BaseEntity<ShopBean> {
        val jsonQuest = RequestFactory.getGoods( pageNo,  pageSize)
        val manager = NetManager.instance
        return try {
            val entity = manager.apiService.fetch(jsonQuest.toRequestBody(NetManager.JSON),"1")
            // re-parse the raw data into the expected bean type
            if (entity.data != null && "" != entity.data) {
                // A Gson failure in this round trip jumps to the catch below, so a malformed
                // payload yields an error entity rather than a partly typed one.
                val json = manager.gson.toJson(entity.data)
                entity.data = manager.gson.fromJson(json, ShopBean::class.java)
            } else {
                // Missing data alone is no error: a successful reply with no payload returns
                // quietly with null data, and only a non-success code is reported, using the
                // server's code and desc.
                if (!entity.isSuccess()) {
                    manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
                }
                entity.data = null
            }
            entity as BaseEntity<ShopBean>
        } catch (e: Exception) {
            // Any exception but a cancellation, including a network failure or a Gson parse error,
            // is turned into a ResponeThrowable. It is reported and returned with null data, so
            // callers see no failure thrown.
            val responeThrowable = ApiException.getResponeThrowable(e)
            manager.proceedError(responeThrowable, null)
            BaseEntity(responeThrowable.code, responeThrowable.desc, null)
        }
   }

    /**
     * Same flow as getGoods with WalkGoodsData as the target type; a change to the shared pattern
     * has to be repeated in each method.
     */
    suspend fun getGoodDetail( goodId: String) : BaseEntity<WalkGoodsData> {
        val jsonQuest = RequestFactory.getGoodDetail( goodId )
        val manager = NetManager.instance
        return try {
            val entity = manager.apiService.fetch(jsonQuest.toRequestBody(NetManager.JSON),"1")
            // re-parse the raw data into the expected bean type
            if (entity.data != null && "" != entity.data) {
                val json = manager.gson.toJson(entity.data)
                entity.data = manager.gson.fromJson(json, WalkGoodsData::class.java)
            } else {
                if (!entity.isSuccess()) {
                    manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
                }
                entity.data = null
            }
            entity as BaseEntity<WalkGoodsData>
        } catch (e: Exception) {
            val responeThrowable = ApiException.getResponeThrowable(e)
            manager.proceedError(responeThrowable, null)
            BaseEntity(responeThrowable.code, responeThrowable.desc, null)
        }
   }

    /**
     * RequestFactory.getAddress builds the whole body with no arguments, and the reply is read as
     * a single AddressBean.
     */
    suspend fun getAddress() : BaseEntity<AddressBean> {
        val jsonQuest = RequestFactory.getAddress( )
        val manager = NetManager.instance
        return try {
            val entity = manager.apiService.fetch(jsonQuest.toRequestBody(NetManager.JSON),"1")
            // re-parse the raw data into the expected bean type
            if (entity.data != null && "" != entity.data) {
                val json = manager.gson.toJson(entity.data)
                entity.data = manager.gson.fromJson(json, AddressBean::class.java)
            } else {
                if (!entity.isSuccess()) {
                    manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
                }
                entity.data = null
            }
            entity as BaseEntity<AddressBean>
        } catch (e: Exception) {
            val responeThrowable = ApiException.getResponeThrowable(e)
            manager.proceedError(responeThrowable, null)
            BaseEntity(responeThrowable.code, responeThrowable.desc, null)
        }
   }

    /**
     * Sends the good id with the chosen AddressBean; a successful reply without data still returns
     * null data, so callers needing PaySuccessBean should check for null.
     */
    suspend fun buyGoods( goodId: String,userAddressDetail:AddressBean) : BaseEntity<PaySuccessBean> {
        val jsonQuest = RequestFactory.buyGoods( goodId ,userAddressDetail)
        val manager = NetManager.instance
        return try {
            val entity = manager.apiService.fetch(jsonQuest.toRequestBody(NetManager.JSON),"1")
            // re-parse the raw data into the expected bean type
            if (entity.data != null && "" != entity.data) {
                val json = manager.gson.toJson(entity.data)
                entity.data = manager.gson.fromJson(json, PaySuccessBean::class.java)
            } else {
                if (!entity.isSuccess()) {
                    manager.proceedError(ResponeThrowable(entity.code, entity.desc), null)
                }
                entity.data = null
            }
            entity as BaseEntity<PaySuccessBean>
        } catch (e: Exception) {
            val responeThrowable = ApiException.getResponeThrowable(e)
            manager.proceedError(responeThrowable, null)
            BaseEntity(responeThrowable.code, responeThrowable.desc, null)
        }
   }


}
