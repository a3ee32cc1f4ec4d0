package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

/** A grid of dramas read a page at a time; [result] holds every page loaded since the last [loadData]. */
abstract class TheaterListViewModel : BaseViewModel() {
    protected val result = MutableLiveData<MutableList<SimpleTheaterBean>>()
    private var loading = false
    private var pageNum = 1

    protected abstract suspend fun fetchPage(pageNum: Int, pageSize: Int): List<SimpleTheaterBean>?

    /** Reloads from page 1. */
    fun loadData() {
        load(1)
    }

    /** Appends the next page; false when a request is already running. */
    fun loadMore(): Boolean = load(pageNum)

    private fun load(page: Int): Boolean {
        if (loading) return false
        loading = true
        rxHttpRequest {
            onRequest = {
                val list = fetchPage(page, PAGE_SIZE).orEmpty()
                result.value = if (page == 1) list.toMutableList() else (result.value ?: arrayListOf()).apply { addAll(list) }
                // An empty page is asked for again next time.
                pageNum = if (list.isEmpty()) page else page + 1
                loading = false
            }
            onError = {
                loading = false
            }
        }
        return true
    }

    companion object {
        const val PAGE_SIZE = 18
    }
}
