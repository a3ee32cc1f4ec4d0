package app.listeners;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jz.jzdj.data.response.TheaterHotBean;
import com.jz.jzdj.data.response.TheaterHotBigBean;
import com.jz.jzdj.databinding.ActivityTheaterHotBinding;
import com.jz.jzdj.ui.activity.TheaterHotActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * A page of the hot list (theater/hot) for TheaterHotActivity.
 */
public final class TheaterHotObserver implements Observer {
    public final TheaterHotActivity target;

    public TheaterHotObserver(TheaterHotActivity target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        TheaterHotActivity theaterHotActivity = (TheaterHotActivity) this.target;
        TheaterHotBigBean theaterHotBigBean = (TheaterHotBigBean) obj;
        int hotValue = TheaterHotActivity.NO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theaterHotActivity, "this$0");
        ActivityTheaterHotBinding binding = theaterHotActivity.getBinding();
        SmartRefreshLayout smartRefreshLayout;
        if (binding != null && (smartRefreshLayout = binding.refreshLayout) != null) {
            smartRefreshLayout.finishRefresh(true);
        }
        // Page 1 replaces the list, even with null. Later pages append and skip a null
        // bean or list.
        if (theaterHotActivity.pageIndex == 1) {
            BaseQuickAdapter baseQuickAdapter = theaterHotActivity.hotAdapter;
            if (baseQuickAdapter != null) {
                baseQuickAdapter.setList(theaterHotBigBean != null ? theaterHotBigBean.getList() : null);
            }
        } else if (theaterHotBigBean != null) {
            ArrayList<TheaterHotBean> list = theaterHotBigBean.getList();
            if (list != null) {
                BaseQuickAdapter baseQuickAdapter2 = theaterHotActivity.hotAdapter;
                if (baseQuickAdapter2 != null) {
                    baseQuickAdapter2.addData(list);
                }
            }
        }
        BaseQuickAdapter baseQuickAdapter3 = theaterHotActivity.hotAdapter;
        int itemCount = baseQuickAdapter3 != null ? baseQuickAdapter3.getItemCount() : 0;
        Integer total = theaterHotBigBean.getTotal();
        // A null total counts as 0. When the adapter holds total items, paging stops and
        // pageIndex stays; otherwise it advances. For example, total 25 with 20 items
        // shown moves to the next page.
        if (itemCount == (total != null ? total.intValue() : 0)) {
            BaseQuickAdapter baseQuickAdapter4 = theaterHotActivity.hotAdapter;
            if (baseQuickAdapter4 != null) {
                baseQuickAdapter4.getLoadMoreModule().loadMoreEnd(false);
                return;
            }
            return;
        }
        theaterHotActivity.pageIndex++;
        BaseQuickAdapter baseQuickAdapter5 = theaterHotActivity.hotAdapter;
        if (baseQuickAdapter5 != null) {
            baseQuickAdapter5.getLoadMoreModule().loadMoreComplete();
            return;
        }
        return;
    }
}
