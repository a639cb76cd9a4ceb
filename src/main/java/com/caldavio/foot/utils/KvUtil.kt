package com.caldavio.foot.utils

import com.tencent.mmkv.MMKV

/**
 * Key-value storage over MMKV; App.onCreate initialises MMKV before the first use.
 */
object KvUtil {
    private val kv get() = MMKV.defaultMMKV()

    fun decodeString(key: String, default: String = ""): String = kv.decodeString(key, default) ?: default

    fun encodeString(key: String, value: String) {
        kv.encode(key, value)
    }

    fun decodeBoolean(key: String, default: Boolean = false): Boolean = kv.decodeBool(key, default)

    fun encodeBoolean(key: String, value: Boolean) {
        kv.encode(key, value)
    }

    fun decodeInt(key: String, default: Int = 0): Int = kv.decodeInt(key, default)

    fun encodeInt(key: String, value: Int) {
        kv.encode(key, value)
    }

    fun decodeLong(key: String, default: Long = 0L): Long = kv.decodeLong(key, default)

    fun encodeLong(key: String, value: Long) {
        kv.encode(key, value)
    }
}
