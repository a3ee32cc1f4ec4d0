/*
 * Holds a container of drama cards inside an inflated layout. setData rebuilds the container from
 * a list by inflating one card per SimpleTheaterBean, filling in its title and its cover loaded
 * through Glide, and attaching a ClickDispatcher built from the bean.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.listeners.ClickDispatcher
import com.bumptech.glide.Glide
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.jzdj.databinding.WatchingPlayItemViewBinding
import com.jz.jzdj.databinding.WatchingPlayViewBinding
import com.pellenex.ccdj.R

/** The Me page's strip of followed dramas: cover and title of each, scrolled sideways. */
class WatchingPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val items = WatchingPlayViewBinding.inflate(LayoutInflater.from(context), this, true)
        .root.findViewById<LinearLayout>(R.id.play_layout)

    fun setData(list: List<SimpleTheaterBean>?) {
        // Clearing first makes each call replace the cards rather than add to them. A null or
        // empty list leaves the container empty.
        items.removeAllViews()
        list?.forEach { bean ->
            val item = WatchingPlayItemViewBinding.inflate(LayoutInflater.from(context), items, true).root
            item.findViewById<TextView>(R.id.play_txt).text = bean.title
            // Glide.with(this) ties the load to the lifecycle of the fragment or activity that
            // hosts this view, so loads stop when that host stops.
            Glide.with(this).load(bean.image).into(item.findViewById<ImageView>(R.id.play_img))
            // A tap opens the drama in the player (ClickDispatcher 6).
            item.setOnClickListener(ClickDispatcher(bean, 6))
        }
    }
}
