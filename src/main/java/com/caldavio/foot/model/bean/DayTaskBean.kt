/*
 * Groups two LevelBean values, one under easyData and one under hardData.
 */
package com.caldavio.foot.model.bean

data class DayTaskBean(
    val easyData :LevelBean,
    val hardData :LevelBean
)
