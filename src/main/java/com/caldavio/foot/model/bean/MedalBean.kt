/*
 * Medal data whose rewardValue is typed Any, so callers must cast it before use.
 */
package com.caldavio.foot.model.bean

data class MedalBean(
    val desc: String,
    val id: Int,
    val logo: String,
    val logoDisable: String,
    val name: String,
    val rewardType: Int,
    val rewardValue: Any,
    val status: Int,
    val type: String
)
