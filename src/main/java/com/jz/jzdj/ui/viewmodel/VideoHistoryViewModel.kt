package com.jz.jzdj.ui.viewmodel

import app.util.AppHelper
import com.jz.jzdj.data.response.SimpleTheaterBean

/** 最近在看: the dramas watched lately, each at the episode reached (like/recent_look_list). */
class VideoHistoryViewModel : TheaterListViewModel() {
    val historyListResult get() = result

    override suspend fun fetchPage(pageNum: Int, pageSize: Int): List<SimpleTheaterBean>? =
        AppHelper.fetchRecentLookList(pageNum, pageSize).await().list
}
