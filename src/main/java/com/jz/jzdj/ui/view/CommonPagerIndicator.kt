/*
 * Draws a drawable under one tab title of the navigator that holds it, sized to the title or to a
 * fixed width. onPageSelected is the only thing that moves the selection: it calls the listener's
 * b with the old index and c with the new one, then redraws. The scroll callbacks do nothing, so
 * the drawable jumps to the new title instead of sliding. Nothing is drawn until a drawable is
 * set.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * A tab indicator: draws its drawable at the bottom, centred under the selected title of its
 * navigator, as wide as the title or, in LinePagerIndicator.MODE_EXACTLY, as the width set.
 */
class CommonPagerIndicator(context: Context) : View(context), IPagerIndicator {
    private var mode = 0
    private var indicatorDrawable: Drawable? = null
    private var drawableWidth = 0f
    private var drawableHeight = 0f
    private var listener: CommonPagerTitleView.OnPagerTitleChangeListener? = null
    /**
     * Index into the navigator's row of titles. It starts at 0, so the first title has the
     * drawable under it before any page is selected.
     */
    private var selected = 0

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun setIndicatorDrawable(drawable: Drawable?) {
        indicatorDrawable = drawable
    }

    fun setDrawableWidth(width: Float) {
        drawableWidth = width
    }

    fun setDrawableHeight(height: Float) {
        drawableHeight = height
    }

    fun setOnPagerTitleChangeListener(listener: CommonPagerTitleView.OnPagerTitleChangeListener) {
        this.listener = listener
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // b gets the previous index before selected is overwritten, and c gets the new one.
        // invalidate then makes onDraw place the drawable under the new title.
        listener?.b(selected)
        selected = position
        listener?.c(position)
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onDraw(canvas: Canvas) {
        val drawable = indicatorDrawable ?: return
        // The navigator lays the titles out in a row, its first child.
        val title = ((parent as? ViewGroup)?.getChildAt(0) as? ViewGroup)?.getChildAt(selected) ?: return
        // In MODE_EXACTLY a drawableWidth left at its default of 0 gives an indicator with no
        // width.
        val width = if (mode == LinePagerIndicator.MODE_EXACTLY) drawableWidth.toInt() else title.width
        // Centres the drawable on the title. For example, a title spanning 100..180 with width 40
        // gives left = (100 + 180 - 40) / 2 = 120, so the bounds run from 120 to 160.
        val left = (title.left + title.right - width) / 2
        drawable.setBounds(left, height - drawableHeight.toInt(), left + width, height)
        drawable.draw(canvas)
    }
}
