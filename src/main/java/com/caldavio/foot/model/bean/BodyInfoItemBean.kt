/*
 * Pairs a drawable resource ID and name with an editable value, blank unless given.
 */
package com.caldavio.foot.model.bean

import androidx.annotation.DrawableRes

data class BodyInfoItemBean (@DrawableRes val res:Int, val name:String, var value:String="") {
}
