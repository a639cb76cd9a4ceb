package com.caldavio.foot.model.bean

/**
 * 商品
 */
data class GoodsData (
    val detail: String,//商品详情
    val goodType: Int,//类型
    val haveStock: Int,
    val id: Int,
    val logoUrl: String,//图标
    val name: String,
    val posterUrl: String,
    val price: String,
    val priceType: Int,
    val restrictionCount: Int,
    val restrictionType: String,
    val shippingPrice: String,
    val srcPrice: String,
    val srcShippingPrice: String

)
