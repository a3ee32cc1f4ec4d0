package com.jz.jzdj.app.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/** A screen's own title bar. */
class CustomToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {
    fun setCenterTitle(title: CharSequence?) {
        setTitle(title)
    }

    fun setCenterTitleColor(color: Int) {
        setTitleTextColor(color)
    }

    fun setBackTintColor(color: Int) {
        navigationIcon?.setTint(color)
    }
}
