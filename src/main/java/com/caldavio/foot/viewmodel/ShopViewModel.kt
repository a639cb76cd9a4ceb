/*
 * Serves the shop screens by forwarding goods listing, address lookup, purchase and goods detail
 * requests to the repository, returning each whole response. A purchase takes a goods id plus an
 * AddressBean, the same type getAddress returns.
 */
package com.caldavio.foot.viewmodel

import androidx.lifecycle.ViewModel
import com.caldavio.foot.model.bean.AddressBean
import com.caldavio.foot.model.bean.BaseEntity
import com.caldavio.foot.model.bean.PaySuccessBean
import com.caldavio.foot.model.bean.ShopBean
import com.caldavio.foot.model.bean.WalkGoodsData
import com.caldavio.foot.model.repository.ShopRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShopViewModel @Inject constructor(private val shopRepository: ShopRepository) : ViewModel() {


    suspend fun getShopGoods(pageNo:String,pageSize:String):BaseEntity<ShopBean>{
        return shopRepository.getGoods(pageNo,pageSize)
    }

    suspend fun getAddress():BaseEntity<AddressBean>{
        return shopRepository.getAddress()
    }

    /**
     * The whole address object is passed along rather than an id.
     */
    suspend fun buyGoods(goodId:String,userAddressDetail:AddressBean):BaseEntity<PaySuccessBean>{
        return shopRepository.buyGoods(goodId,userAddressDetail)
    }


    suspend fun getShopDetail(goodId:String):BaseEntity<WalkGoodsData>{
        return shopRepository.getGoodDetail(goodId)
    }
}
