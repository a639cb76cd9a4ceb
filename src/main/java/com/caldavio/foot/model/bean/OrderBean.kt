/*
 * Immutable order record with buyer, payment and shipping fields, nested WalkGoodsData, and a
 * numeric id beside the string orderId.
 */
package com.caldavio.foot.model.bean

data class OrderBean(
    val address: String,
    val count: Int,
    val createTime: Long,
    val expressId: String,
    val orderId: String,
    val id: Int, //订单的id
    val mobilephone: String,
    val paymentUrl: String,
    val realPay: String,
    val status: Int,
    val userName: String,
    val walkGoodsData: WalkGoodsData
)
