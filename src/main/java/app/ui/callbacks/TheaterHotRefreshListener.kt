package app.ui.callbacks

import com.jz.jzdj.ui.activity.TheaterHotActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** Pull to refresh on the hot list: loads it again from its first page. */
class TheaterHotRefreshListener(private val activity: TheaterHotActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.pageIndex = 1
        activity.loadPage()
    }
}
