package com.caldavio.foot.constants

/**
 * Keys of intent extras, bundle arguments and stored values shared between screens.
 */
object BaseNameConstants {
    //CommonActivity 承载的fragment类
    const val KEY_CLASS = "key_class"
    //CommonActivity 传给fragment的参数
    const val KEY_BUNDLE_FRAG = "key_bundle_frag"
    const val KEY_BMI = "key_bmi"
    const val KEY_BODY_INFO = "key_body_info"
}
