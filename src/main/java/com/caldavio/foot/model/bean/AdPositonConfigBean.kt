/*
 * Groups a list of advertising entries under one ad-position id and pool type.
 */
package com.caldavio.foot.model.bean

data class AdPositonConfigBean(
    val advertisingDataList: List<AdvertisingData>,
    val appAdsenseId: Int,
    val poolType: String
)
