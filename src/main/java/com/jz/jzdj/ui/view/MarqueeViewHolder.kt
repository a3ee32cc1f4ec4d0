package com.jz.jzdj.ui.view

import android.view.View

/** One row of a marquee view. */
class MarqueeViewHolder(val itemView: View)
