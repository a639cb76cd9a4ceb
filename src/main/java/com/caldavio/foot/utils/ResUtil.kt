package com.caldavio.foot.utils

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

object ResUtil {
    fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)
}
