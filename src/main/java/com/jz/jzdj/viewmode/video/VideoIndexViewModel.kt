package com.jz.jzdj.viewmode.video

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.base.BaseViewModel
import com.jz.jzdj.model.bean.BaseListBean
import com.jz.jzdj.model.bean.video.VideoIndexBean
import com.jz.jzdj.model.bean.video.XjcBean
import com.jz.jzdj.viewmode.request

/** The video variant's lists: the dramas of its index and the articles of its little theatre. */
class VideoIndexViewModel : BaseViewModel() {
    val submitting = MutableLiveData<Boolean>()
    val videoIndexResult = MutableLiveData<BaseListBean<VideoIndexBean>>()
    val xjcListResult = MutableLiveData<BaseListBean<XjcBean>>()

    fun postVideoIndex(params: Map<*, *>) = request("videoIndex", params, videoIndexResult, submitting)

    fun postXjcList(params: Map<*, *>) = request("xjcList", params, xjcListResult, submitting)
}
