/*
 * Marks a component that can be asked to reload its content through refresh.
 */
package list

interface Refreshable {
    fun refresh()
}
