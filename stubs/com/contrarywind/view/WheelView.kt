// Stand-in for PickerView's WheelView (not on Maven Central): a column that lists its choices, each as the
// choice's text; a tap makes one current (shown in green) and tells the listener.
package com.contrarywind.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

fun interface OnItemSelectedListener {
    fun onItemSelected(index: Int)
}

class WheelView(context: Context) : LinearLayout(context) {
    private var adapter: ArrayWheelAdapter<*>? = null
    private var listener: OnItemSelectedListener? = null
    var currentItem: Int = 0
        set(value) {
            field = value
            for (i in 0 until childCount) (getChildAt(i) as TextView).setTextColor(if (i == value) Color.parseColor("#02AF66") else Color.GRAY)
        }

    init {
        orientation = VERTICAL
    }

    fun setAdapter(adapter: ArrayWheelAdapter<*>) {
        this.adapter = adapter
        removeAllViews()
        for (i in 0 until adapter.itemsCount) addView(TextView(context).apply {
            text = adapter.getItem(i).toString()
            gravity = Gravity.CENTER
            setPadding(0, 16, 0, 16)
            setOnClickListener { currentItem = i; listener?.onItemSelected(i) }
        })
        currentItem = currentItem.coerceAtMost(adapter.itemsCount - 1).coerceAtLeast(0)
    }

    /** Every wheel here is an option picker's: nothing to change. */
    fun setIsOptions(options: Boolean) {}

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }
}
