/*
 * Holds mutable latitude and longitude, both stored as strings, not numbers.
 */
package com.caldavio.foot.model.bean

data class LocationBean (
    var latitude: String,
    var longitude: String)
