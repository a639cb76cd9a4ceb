/*
 * Holds coupon and gold counts plus the list of walk goods offered.
 */
package com.caldavio.foot.model.bean

data class ShopBean(
    val couponCount: Int,
    val goldCount: Int,
    val walkGoodsDataList: List<WalkGoodsData>
)
