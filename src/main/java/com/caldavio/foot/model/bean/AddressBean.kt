/*
 * Mutable address record; strings default to empty and zoneId defaults to 0.
 */
package com.caldavio.foot.model.bean

data class AddressBean(
    var name: String = "",
    var mobilephone: String = "",
    var address: String = "",
    var zoneId: Int = 0
)
