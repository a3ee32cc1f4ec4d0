package app.listeners2

import androidx.lifecycle.Observer
import com.jz.jzdj.ui.fragment.VideoHistoryFragment

/** 最近在看: the dramas watched lately, for VideoHistoryFragment's grid. */
class WatchHistoryObserver(private val fragment: VideoHistoryFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.adapter.m(value as List<Any?>?)
        fragment.binding.refreshLayout.k(true)
    }
}
