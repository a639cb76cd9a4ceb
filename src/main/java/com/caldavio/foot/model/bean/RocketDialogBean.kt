/*
 * Holds a dialog's gold count and double status; id defaults to -1.
 */
package com.caldavio.foot.model.bean

data class RocketDialogBean(
    val goldCount: Int,
    val doubleStatus: Int,
    val id: Int = -1
)
