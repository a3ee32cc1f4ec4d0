package app.listeners2;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.member.CoinAddDetailBean;
import com.jz.jzdj.data.response.member.CoinAddListBean;
import com.jz.jzdj.ui.adapter.MineCoinAddRecordAdapter;
import com.jz.jzdj.ui.fragment.CoinAddRecordsFragment;

import java.util.List;

/** 获得记录: a page of coins gained (pay/v1/tickets) for CoinAddRecordsFragment's list. */
public final class CoinAddObserver implements Observer {
    public final CoinAddRecordsFragment fragment;

    public CoinAddObserver(CoinAddRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CoinAddListBean bean = (CoinAddListBean) obj;
        List<CoinAddDetailBean> data = bean != null ? bean.getData() : null;
        MineCoinAddRecordAdapter adapter = fragment.getCoinAddRecordAdapter();
        if (adapter == null) {
            return;
        }
        // An empty page ends loading; page 1 replaces the rows, later pages append.
        if (data != null && data.isEmpty()) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        if (fragment.getPageNumber() == 1) {
            adapter.setList(data);
        } else if (data != null) {
            adapter.addData(data);
        }
        fragment.setPageNumber(fragment.getPageNumber() + 1);
    }
}
