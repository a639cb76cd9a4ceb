/*
 * Holds one user's ranking entry: identity, logo, step count, optional achievement logos.
 */
package com.caldavio.foot.model.bean

data class RankDetail(
    val achievementLogos: List<String>?,
    val questionNames: String,
    val stepCount: Int,
    val userId: Any,
    val userLogo: String,
    val userName: String,
)
