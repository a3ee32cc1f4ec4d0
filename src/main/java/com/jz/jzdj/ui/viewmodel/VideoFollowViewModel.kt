/*
 * Plugs the follow-list request into TheaterListViewModel's paging. fetchPage awaits
 * AppHelper.fetchDoingLookList for the page and returns its list, and the base class merges that
 * list into result.
 */
package com.jz.jzdj.ui.viewmodel

import app.util.AppHelper
import com.jz.jzdj.data.response.SimpleTheaterBean

/** 在追剧: the dramas the user follows (like/doing_look_list). */
class VideoFollowViewModel : TheaterListViewModel() {
    val followListResult get() = result

    override suspend fun fetchPage(pageNum: Int, pageSize: Int): List<SimpleTheaterBean>? =
        AppHelper.fetchDoingLookList(pageNum, pageSize).await().list
}
