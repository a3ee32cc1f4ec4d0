package com.jz.jzdj.ui.viewmodel

import app.util.AppHelper
import com.jz.jzdj.data.response.SimpleTheaterBean

/** 点赞: the episodes the user liked, as their dramas (like/record). */
class VideoLikeViewModel : TheaterListViewModel() {
    val followListResult get() = result

    override suspend fun fetchPage(pageNum: Int, pageSize: Int): List<SimpleTheaterBean>? =
        AppHelper.fetchLikeRecord(pageNum, pageSize).await().list
}
