/*
 * Single-method interface that returns an ImageLoader2, or null, when called.
 */
package app.loadmore

fun interface LoaderProvider {
    fun getLoader(): ImageLoader2?
}
