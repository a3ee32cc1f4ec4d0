package app.dialogs

import kotlin.reflect.KProperty

class ObservableDelegate(
    initialValue: Boolean?,
    val defaultProvider: (() -> Any?)?,
    val onChanged: (Any?) -> Unit,
    val onlyIfChanged: Boolean
) : j6.a_2<Any?>(initialValue) {
    override fun b(oldValue: Any?, newValue: Any?, property: KProperty<*>): Boolean {
        if (onlyIfChanged) {
            return newValue != oldValue
        }
        return true
    }

    override fun a(newValue: Any?, property: KProperty<*>) {
        onChanged(newValue)
    }
    fun getValue(property: KProperty<*>): Any? {
        return defaultProvider?.invoke()?: this.a
    }
}
