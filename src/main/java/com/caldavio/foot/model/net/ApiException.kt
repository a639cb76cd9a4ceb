package com.caldavio.foot.model.net

import com.google.gson.JsonParseException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Maps what a call threw to a code and a message the user can read.
 */
object ApiException {
    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val TIMEOUT_ERROR = 1003

    /** A cancelled call is no failure: the cancellation goes on up, so that its coroutine stops. */
    fun getResponeThrowable(e: Exception): ResponeThrowable = when (e) {
        is CancellationException -> throw e
        is HttpException -> ResponeThrowable(e.code(), "网络错误(${e.code()})")
        is JsonParseException, is IllegalStateException, is ClassCastException ->
            ResponeThrowable(PARSE_ERROR, "数据解析错误")
        is SocketTimeoutException -> ResponeThrowable(TIMEOUT_ERROR, "网络连接超时")
        is ConnectException, is UnknownHostException -> ResponeThrowable(NETWORK_ERROR, "网络连接失败")
        else -> ResponeThrowable(UNKNOWN, e.message ?: "未知错误")
    }
}
