/*
 * Property delegate that calls onChanged with each new value after an assignment is accepted.
 */
package app.dialogs

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ObservableDelegate<T>(
    initialValue: T,
    val defaultProvider: (() -> T)?,
    val onChanged: (T) -> Unit,
    val onlyIfChanged: Boolean
) : ObservableProperty<T>(initialValue) {
    override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean {
        // When onlyIfChanged is set, an equal value is rejected: the old value stays, and
        // afterChange, and therefore onChanged, is skipped.
        if (onlyIfChanged) {
            return newValue != oldValue
        }
        return true
    }

    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        onChanged(newValue)
    }
}
