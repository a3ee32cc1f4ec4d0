package com.jz.jzdj.app.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/** A screen's own title bar: a back arrow that leaves the screen, and the title. */
class CustomToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {
    init {
        setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        setNavigationOnClickListener { (context as? Activity)?.onBackPressed() }
    }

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
