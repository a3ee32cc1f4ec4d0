package logging

import log.logValue

/** The older version's log helper, on the app's log (XLog). */
object LogUtil {
    fun log(message: Any?) = logValue(message, "LogUtil")
}
