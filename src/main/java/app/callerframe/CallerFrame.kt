/*
 * Single-method interface whose implementer returns a CallerFrame or null.
 */
package app.callerframe

fun interface CallerFrame {
    fun getCallerFrame(): CallerFrame?
}
