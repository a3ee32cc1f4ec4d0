package app.dialogs

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ObservableDelegate(
    initialValue: Boolean?,
    val defaultProvider: (() -> Any?)?,
    val onChanged: (Boolean) -> Unit,
    val onlyIfChanged: Boolean
) : ObservableProperty<Boolean>(initialValue ?: false) {
    override fun beforeChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean): Boolean {
        if (onlyIfChanged) {
            return newValue != oldValue
        }
        return true
    }

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        onChanged(newValue)
    }
}
