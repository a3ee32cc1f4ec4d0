package com.lib.base_module.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/** The title bar above each base activity's content. */
class CustomToolBar2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {
    fun setCenterTitle(title: CharSequence?) {
        setTitle(title)
    }
}
