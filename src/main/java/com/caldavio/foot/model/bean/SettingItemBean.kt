/*
 * Describes a settings row by string resource and flag, with a mutable on-state.
 */
package com.caldavio.foot.model.bean

import androidx.annotation.StringRes

data class SettingItemBean(
    @StringRes val stringRes: Int,
    val flag: Int,
    val isShowOffOn: Boolean=false,
    var  isOn: Boolean=true
)
