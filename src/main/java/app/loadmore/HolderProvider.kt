/*
 * Single-method interface that supplies an AppHelper, or null, when called.
 */
package app.loadmore

fun interface HolderProvider {
    fun getHolder(): AppHelper?
}
