/*
 * Keeps a paged list of recently watched items. fetchHistory reloads the first page and replaces
 * the list, while loadMoreHistory fetches pageNum and appends to it. Both check and set the shared
 * loading flag, so a call made while a request is pending does nothing. pageNum always holds the
 * next page to fetch.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util.AppHelper
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

/**
 * 最近观看
 */
class HomeVideoHistoryViewModel : BaseViewModel() {

    private var loading: Boolean = false

    var history = MutableLiveData<MutableList<SimpleTheaterBean>>()

    var pageNum: Int = 1

    val pageSize: Int = 18

    fun fetchHistory() {
        if (loading)
            return
        loading = true
        rxHttpRequest {
            onRequest = {
                val bean =
                    AppHelper
                        .fetchRecentLookList(1, pageSize)
                        .await()

                val list = bean.list
                if (list.isNullOrEmpty()) {
                    // An empty result publishes an empty list instead of null, so a later
                    // loadMoreHistory has a list to append to.
                    history.value = arrayListOf()
                    pageNum = 1
                } else {
                    pageNum = 2
                    history.value = list
                }

                loading = false
            }

            onError = {
                loading = false
            }
        }
    }

    /**
     * Returns false only when a request is already in flight; true means a request was started,
     * not that more items arrived.
     */
    fun loadMoreHistory(): Boolean {
        if (loading)
            return false

        loading = true
        rxHttpRequest {
            onRequest = {
                val bean = AppHelper
                    .fetchRecentLookList(pageNum, pageSize)
                    .await()

                val list = bean.list
                if (!list.isNullOrEmpty()) {
                    // The list is mutated in place, and reassigning the same instance afterwards
                    // is what notifies observers.
                    history.value?.addAll(list)
                    pageNum += 1
                }
                history.value = history.value

                loading = false
            }

            onError = {
                loading = false
            }
        }
        return true
    }
}
