/*
 * Read-only single-value holder; with covariant T, a ValueHolder<Sub> can be used wherever a
 * ValueHolder<Super> is expected.
 */
package app.meta

interface ValueHolder<out T> {

    val value: T
}
