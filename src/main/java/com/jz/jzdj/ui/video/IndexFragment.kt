/*
 * A fragment titled "介绍" that lists rows from VideoIndexViewModel. lazyLoadData posts the request
 * with an empty parameter map, and each videoIndexResult replaces the adapter's whole list.
 */
package com.jz.jzdj.ui.video

import android.util.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.base.BaseVmFragment
import com.jz.jzdj.viewmode.video.VideoIndexViewModel
import com.pellenex.ccdj.R

/** The video variant's "介绍" tab: its dramas, one row each. */
class IndexFragment : BaseVmFragment<VideoIndexViewModel>() {
    /**
     * Owned by the fragment, so it outlives the RecyclerView that initView attaches it to.
     */
    private val adapter = VideoIndexAdapter()

    override fun layoutRes(): Int = R.layout.fragment_index

    override fun viewModelClass(): Class<VideoIndexViewModel> = VideoIndexViewModel::class.java

    override fun initView() {
        showTitle("介绍")
        requireView().findViewById<RecyclerView>(R.id.rv_index).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@IndexFragment.adapter
        }
    }

    override fun observe() {
        super.observe()
        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed
        // even though the fragment remains.
        mViewModel.videoIndexResult.observe(viewLifecycleOwner) { adapter.setList(it.list) }
    }

    override fun lazyLoadData() {
        mViewModel.postVideoIndex(ArrayMap<String, Any>())
    }
}
