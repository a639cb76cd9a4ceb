package com.caldavio.foot.model.bean

/**
 * A prize exchanged for fragments: the fragments it needs and those the user has.
 * status: 0 not enough fragments, 1 can exchange, 2 exchanged.
 */
data class ExchangeRewardData(
    val id: Int,
    val logoUrl: String,
    val name: String,
    val mustFragmentTypeCount: Int,
    val haveFragmentCount: Int,
    val desc: String? = null,
    val status: Int = 0
)
