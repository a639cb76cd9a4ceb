/*
 * Read-only pair of a title string and a description string.
 */
package com.caldavio.foot.model.bean

data class MonthSignUpTitleBean(
    val title: String,
    val desc: String
)
