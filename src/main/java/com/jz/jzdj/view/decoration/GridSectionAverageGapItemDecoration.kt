package com.jz.jzdj.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid whose sections start with full-width headers: [gapHorizontalDp] between the
 * columns, [gapVerticalDp] between the rows, [sectionEdgeHPaddingDp] at the left and right edges.
 */
class GridSectionAverageGapItemDecoration(
    private val gapHorizontalDp: Float,
    private val gapVerticalDp: Float,
    private val sectionEdgeHPaddingDp: Float,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = manager.spanCount
        val lookup = manager.spanSizeLookup
        if (lookup.getSpanSize(position) == spanCount) return
        val density = parent.resources.displayMetrics.density
        val gap = gapHorizontalDp * density
        val edge = sectionEdgeHPaddingDp * density
        val column = lookup.getSpanIndex(position, spanCount)
        // Every cell gives up the same width, so the columns stay equal.
        val perCell = (2 * edge + (spanCount - 1) * gap) / spanCount
        val left = edge + column * (gap - perCell)
        outRect.set(left.toInt(), 0, (perCell - left).toInt(), (gapVerticalDp * density).toInt())
    }
}
