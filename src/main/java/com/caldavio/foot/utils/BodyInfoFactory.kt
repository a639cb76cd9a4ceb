package com.caldavio.foot.utils

import com.blankj.utilcode.util.Utils
import com.caldavio.foot.R

/**
 * The choices of the body info wheels; all but the gender are whole numbers.
 */
object BodyInfoFactory {
    val genderData: List<String>
        get() = listOf(Utils.getApp().getString(R.string.gender_male), Utils.getApp().getString(R.string.gender_female))

    //年龄 岁
    val ageData = (1..100).map { it.toString() }

    //身高 cm
    val bodyHeightData = (100..230).map { it.toString() }

    //体重 kg
    val bodyWeightData = (30..150).map { it.toString() }

    //目标步数
    val targetStepCountData = (1..30).map { (it * 1000).toString() }
}
