/*
 * Immutable record of one goods item; prices are kept as strings, counts and type codes as Int,
 * and no field has a default.
 */
package com.caldavio.foot.model.bean

data class WalkGoodsData(
    val detail: String,
    val goodType: Int,
    val haveStock: Int,
    val id: Int,
    val logoUrl: String,
    val name: String,
    val posterUrl: String,
    val price: String,
    val priceType: Int,
    val restrictionCount: Int,
    val restrictionType: String,
    val shippingPrice: String,
    val srcPrice: String,
    val srcShippingPrice: String,
    val couponCount: Int,
    val goldCount: Int,
    val redirectUrl: String
)
