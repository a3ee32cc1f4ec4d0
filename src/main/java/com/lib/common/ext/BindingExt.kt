/*
 * Creates a ViewBinding by reflection, so a screen only names its binding type in its superclass's
 * type arguments.
 */
package com.lib.common.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Inflates the binding class that [owner]'s generic superclass names, through its static inflate. */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
    // Climbs from the owner's class through each superclass and uses the first ViewBinding type
    // argument found. Type variables are not Class objects and are filtered out.
    var cls: Class<*>? = owner.javaClass
    while (cls != null) {
        val type = cls.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.filterIsInstance<Class<*>>()
                .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
                ?.let {
                    // Calls the static inflate(LayoutInflater, ViewGroup, boolean) with attach
                    // false; a binding class without that method throws NoSuchMethodException.
                    return it.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, container, false) as VB
                }
        }
        cls = cls.superclass
    }
    // Reached only when no class in the chain has a ViewBinding type argument.
    throw IllegalArgumentException("No ViewBinding type argument on ${owner.javaClass}")
}
