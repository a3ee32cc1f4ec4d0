/*
 * Loads and shows a list of items from the view model. lazyLoadData asks VideoIndexViewModel for
 * the list with an empty parameter map, and observe copies each list posted on xjcListResult into
 * the adapter. A tap starts XjcActivity with the tapped item passed under the key "data".
 */
package com.jz.jzdj.ui.video

import android.util.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.base.BaseVmFragment
import com.jz.jzdj.viewmode.video.VideoIndexViewModel
import com.pellenex.ccdj.R
import unnamed.ActivityHelper

/** The video variant's "小剧场" tab: its articles; a tap opens one in XjcActivity. */
class XjcFragment : BaseVmFragment<VideoIndexViewModel>() {
    private val adapter = XjcAdapter()

    override fun layoutRes(): Int = R.layout.fragment_xjc

    override fun viewModelClass(): Class<VideoIndexViewModel> = VideoIndexViewModel::class.java

    override fun initView() {
        showTitle("小剧场")
        requireView().findViewById<RecyclerView>(R.id.rv_index).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@XjcFragment.adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            ActivityHelper.startActivity(XjcActivity::class.java, mapOf("data" to adapter.getItem(position)))
        }
    }

    override fun observe() {
        super.observe()
        // setList replaces the rows instead of appending, so only the latest result is shown.
        // Observing with viewLifecycleOwner stops the updates once the fragment's view is
        // destroyed.
        mViewModel.xjcListResult.observe(viewLifecycleOwner) { adapter.setList(it.list) }
    }

    override fun lazyLoadData() {
        mViewModel.postXjcList(ArrayMap<String, Any>())
    }
}
