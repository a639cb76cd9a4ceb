/*
 * Holds body measurements, step goal and BMI, each as a mutable String.
 */
package com.caldavio.foot.model.bean

data class BodyInfoBean (
    var male: String,
    var age: String,
    var height: String,
    var weight: String,
    var targetStep: String,
    var bmi: String
)
