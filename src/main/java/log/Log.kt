package log

import android.util.Log
import com.lib.common.util.XLog

/** Debug, info and plain log lines through XLog, which App can switch off. */
fun logDebug(message: Any?, tag: String) = XLog.printLog(tag, Log.DEBUG, 7, message)

fun logInfo(message: Any?) = XLog.printLog("logInfo", Log.INFO, 7, message)

fun logValue(message: Any?, tag: String?) = XLog.printLog(tag ?: "logValue", Log.VERBOSE, 7, message)
