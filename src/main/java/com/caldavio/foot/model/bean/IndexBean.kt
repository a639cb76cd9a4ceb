/*
 * Wraps a single integer index in an immutable data class.
 */
package com.caldavio.foot.model.bean

data class IndexBean (

    val index: Int
)
