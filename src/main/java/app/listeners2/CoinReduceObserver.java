package app.listeners2;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jz.jzdj.data.response.member.CoinDetailBean;
import com.jz.jzdj.data.response.member.CoinListBean;
import com.jz.jzdj.ui.fragment.CoinReduceRecordsFragment;

import java.util.List;

/** 金币消耗记录: a page of coins spent (/pay/v1/tickets/records) for CoinReduceRecordsFragment's list. */
public final class CoinReduceObserver implements Observer {
    public final CoinReduceRecordsFragment fragment;

    public CoinReduceObserver(CoinReduceRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CoinReduceRecordsFragment coinReduceRecordsFragment = this.fragment;
        CoinListBean coinListBean = (CoinListBean) obj;
        boolean z8 = false;
        if (coinListBean != null) {
            List<CoinDetailBean> data = coinListBean.getData();
            // Only a non-null, empty data list ends loading. A null bean or null list completes it.
            z8 = data != null && data.size() == 0;
        }
        BaseQuickAdapter t3 = coinReduceRecordsFragment.getAdapter();
        if (z8) {
            t3.getLoadMoreModule().loadMoreEnd(true);
        } else {
            t3.getLoadMoreModule().loadMoreComplete();
        }
        // Page 1 replaces the adapter's data. Later pages append, and a null list on those
        // pages adds nothing.
        if (coinReduceRecordsFragment.getPage() == 1) {
            coinReduceRecordsFragment.getAdapter().setList(coinListBean.getData());
        } else {
            List<CoinDetailBean> list = coinListBean.getData();
            if (list != null) {
                coinReduceRecordsFragment.getAdapter().addData(list);
            }
        }
        // page advances after every delivery, so the next request asks for the following
        // page.
        coinReduceRecordsFragment.setPage(coinReduceRecordsFragment.getPage() + 1);
    }
}
