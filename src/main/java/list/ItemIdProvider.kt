/*
 * Exposes a Long itemId for list items that carry an identifier.
 */
package list

interface ItemIdProvider {
    val itemId: Long
}
