package com.caldavio.foot.model.bean

/**
 * One advertising slot of an ad position; no field is read by the app.
 */
data class AdvertisingData(
    val advertisingId: String?,
    val advertisingType: String?
)
