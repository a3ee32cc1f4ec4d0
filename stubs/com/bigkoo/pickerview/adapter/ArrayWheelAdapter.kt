// Stand-in for PickerView's ArrayWheelAdapter (not on Maven Central): the choices of one wheel.
package com.bigkoo.pickerview.adapter

class ArrayWheelAdapter<T>(private val items: List<T>) {
    val itemsCount: Int get() = items.size

    fun getItem(index: Int): T = items[index]
}
