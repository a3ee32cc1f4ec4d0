package com.lib.common.util

import android.util.Log

/** Log output that App can switch off; level is an android.util.Log priority. */
object XLog {
    @JvmField
    var enabled = true

    @JvmStatic
    fun log(tag: String, level: Int, depth: Int, message: Any?) {
        if (enabled) Log.println(level.coerceIn(Log.VERBOSE, Log.ASSERT), tag, message.toString())
    }

    @JvmStatic
    fun printLog(tag: String, level: Int, depth: Int, message: Any?) = log(tag, level, depth, message)
}
