/*
 * Holds a gold reward amount with its id and an integer canClickDate.
 */
package com.caldavio.foot.model.bean

data class RewardGold(
    val canClickDate: Int,
    val goldCount: Int,
    val id: Int
)
