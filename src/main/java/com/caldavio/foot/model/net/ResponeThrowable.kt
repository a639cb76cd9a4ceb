package com.caldavio.foot.model.net

/**
 * A failed call: the server's code and desc, or those ApiException gives a local failure.
 */
class ResponeThrowable(val code: Int, val desc: String) : Exception(desc)
