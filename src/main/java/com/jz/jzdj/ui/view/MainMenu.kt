package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jz.jzdj.databinding.LayoutMainMenuBinding
import com.pellenex.ccdj.R

/**
 * A bottom-menu item: its icon (android:src) over its name (android:text). The selected item's
 * name stands out; button mode (the dark menu bar) writes it in white instead of dark grey.
 */
class MainMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val root = LayoutMainMenuBinding.inflate(LayoutInflater.from(context), this, true).root
    private val icon = root.findViewById<ImageView>(R.id.icon_menu)
    private val text = root.findViewById<TextView>(R.id.tv_menu)
    private var buttonMode = false

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        icon.setImageDrawable(a.getDrawable(0))
        text.text = a.getText(1)
        a.recycle()
    }

    fun setButtonMode(active: Boolean) {
        buttonMode = active
        refresh()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        refresh()
    }

    private fun refresh() {
        val color = when {
            !isSelected -> R.color.c_999999
            buttonMode -> R.color.white
            else -> R.color.c_333333
        }
        text.setTextColor(ContextCompat.getColor(context, color))
    }
}
