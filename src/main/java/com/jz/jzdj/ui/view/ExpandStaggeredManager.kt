package com.jz.jzdj.ui.view

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** A vertical staggered grid of [spanCount] columns whose items keep their columns. */
class ExpandStaggeredManager(spanCount: Int) : StaggeredGridLayoutManager(spanCount, VERTICAL) {
    init {
        gapStrategy = GAP_HANDLING_NONE
    }
}
