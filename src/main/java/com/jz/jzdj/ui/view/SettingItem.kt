/*
 * Inflates a settings-row layout into itself and fills its title and hint text views from the
 * standard android:text and android:hint XML attributes. Later, setTitle, setHint and the hint
 * getter read or replace those same two views directly.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.pellenex.ccdj.R
import com.jz.jzdj.databinding.LayoutSettingItemBinding

/** A settings row: its title (android:text), a hint on the right (android:hint) and an arrow. */
class SettingItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val root = LayoutSettingItemBinding.inflate(LayoutInflater.from(context), this, true).root

    init {
        // The getText indexes follow the order of this array, so 0 is text and 1 is hint. An
        // attribute that is missing gives null, which leaves that TextView empty.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text, android.R.attr.hint))
        root.findViewById<TextView>(R.id.tv_title).text = a.getText(0)
        root.findViewById<TextView>(R.id.tv_hint).text = a.getText(1)
        a.recycle()
    }

    /**
     * Read from the view each time, so it reflects setHint as well as the value from XML.
     */
    val hint: CharSequence
        get() = root.findViewById<TextView>(R.id.tv_hint).text

    fun setTitle(title: String) {
        root.findViewById<TextView>(R.id.tv_title).text = title
    }

    fun setHint(hint: String) {
        root.findViewById<TextView>(R.id.tv_hint).text = hint
    }
}
