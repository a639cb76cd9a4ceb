package com.caldavio.common.utils

/**
 * Tags passed as the tag argument of logD to group messages.
 */
const val HTTP_TAG = "http_tag"

const val BASE_TAG = "base_tag"

const val TEST_TAG = "test_tag"

// Log output is disabled in this build.
fun logD(msg:String,tag:String= BASE_TAG){
}

/**
 * Like logD, these have empty bodies, so callers still build message strings that are discarded.
 */
fun logDh(msg:String){
}

fun logTest(msg:String){
}

fun logeTest(msg:String){
}
