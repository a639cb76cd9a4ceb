/*
 * Pairs a fixed index with a mutable isDrink flag, changeable in place.
 */
package com.caldavio.foot.model.bean

data class DrinkTaskBean(
    val index: Int,
    var isDrink: Boolean
)
