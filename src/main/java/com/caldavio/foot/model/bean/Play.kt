/*
 * Immutable pair of an icon string and a redirect string, compared by value.
 */
package com.caldavio.foot.model.bean

data class Play(
    val icon: String,
    val redirect: String
)
