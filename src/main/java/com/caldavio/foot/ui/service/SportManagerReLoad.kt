package com.caldavio.foot.ui.service

//重新设置运动
data class SportManagerReLoad(var flag: Boolean)
