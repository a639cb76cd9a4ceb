package com.caldavio.foot.utils

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils

object CommonUtil {
    fun getAndroidId(): String = DeviceUtils.getAndroidID()

    fun isMobileExact(s: CharSequence?): Boolean = RegexUtils.isMobileExact(s)

    //复制到剪贴板
    fun copy(text: String) {
        ClipboardUtils.copyText(text)
    }

    /**
     * Drops trailing zeros of a price: "9.90" gives "9.9", "10.00" gives "10".
     */
    fun clearZero(price: String): String =
        if (price.contains('.')) price.trimEnd('0').trimEnd('.') else price

    fun showAttentionToast(msg: String) {
        ToastUtils.showShort(msg)
    }
}
