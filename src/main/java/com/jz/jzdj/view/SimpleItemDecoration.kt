/*
 * Reserves space for a drawable divider after each RecyclerView item and paints it, for vertical
 * or horizontal lists. getItemOffsets adds the divider's intrinsic height below each item when
 * vertical, or its intrinsic width to the right when horizontal. onDraw then paints the divider
 * inside that strip, using the child's decorated bounds plus its translation so the divider
 * follows animating items. Any orientation value other than LinearLayout.VERTICAL is treated as
 * horizontal.
 */
package com.jz.jzdj.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pellenex.ccdj.R

class SimpleItemDecoration(
    context: Context,
    divider: Drawable?,
    private var mOrientation: Int
) : RecyclerView.ItemDecoration() {
    private var mDivider: Drawable? = null // 分割线Drawable
    /**
     * A reused scratch rect, filled by getDecoratedBoundsWithMargins for each child, so drawing
     * allocates nothing per frame.
     */
    private val mBounds: Rect = Rect()

    init {
        // A null divider argument falls back to line_divider_cc. If that lookup also yields null,
        // no offsets are added and nothing is drawn.
        mDivider = divider ?: ContextCompat.getDrawable(context, R.drawable.line_divider_cc)
    }

    // 水平绘制
    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        c.save()
        val top: Int
        val bottom: Int
        // When the list clips to padding, dividers are clipped to the padded area so they never
        // cover the padding. Otherwise they span the full height.
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            c.clipRect(
                parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager
            layoutManager!!.getDecoratedBoundsWithMargins(child, mBounds)
            // The divider ends at the item's right edge. For example, right 300 with intrinsic
            // width 2 gives horizontal bounds 298..300.
            val right: Int = mBounds.right + Math.round(child.translationX)
            val left: Int = right - mDivider!!.intrinsicWidth
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(c)
        }
        c.restore()
    }

    // 垂直绘制
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        // Iterates only to childCount - 1, so the last attached child has no divider drawn below
        // it.
        for (i in 0 until childCount - 1) {
            val child: View = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            val bottom: Int = mBounds.bottom + Math.round(child.translationY)
            val top: Int = bottom - mDivider!!.intrinsicHeight
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
        }
        canvas.restore()
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (mOrientation == LinearLayout.VERTICAL)
            outRect.set(0, 0, 0, mDivider!!.intrinsicHeight)
        else
            outRect.set(0, 0, mDivider!!.intrinsicWidth, 0)
    }

    override fun onDraw(
        c: Canvas, parent: RecyclerView, state: RecyclerView.State
    ) {
        if (parent.layoutManager == null || mDivider == null) {
            return
        }
        if (mOrientation == LinearLayout.VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }
}
