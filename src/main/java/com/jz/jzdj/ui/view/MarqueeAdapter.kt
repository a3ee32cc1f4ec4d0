package com.jz.jzdj.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.gongwen.marqueen.MarqueeView

/** The rows of a marquee view: each item of [data] is shown in a view made from [layoutId]. */
abstract class MarqueeAdapter<T>(@LayoutRes private val layoutId: Int, private val data: List<T>) {
    abstract fun bindHandler(holder: MarqueeViewHolder, item: T, position: Int)

    fun createViews(parent: ViewGroup): List<View> = data.mapIndexed { position, item ->
        val holder = MarqueeViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
        bindHandler(holder, item, position)
        holder.itemView
    }
}

/** The adapter a marquee view takes its rows from; setting one replaces the rows. */
var MarqueeView<*, *>.adapter: MarqueeAdapter<*>?
    get() = tag as? MarqueeAdapter<*>
    set(value) {
        tag = value
        removeAllViews()
        value?.createViews(this)?.forEach { addView(it) }
    }
