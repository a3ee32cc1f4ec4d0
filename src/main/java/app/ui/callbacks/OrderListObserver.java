package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jz.jzdj.data.response.member.OrderDetailBean;
import com.jz.jzdj.data.response.member.OrderListBean;
import com.jz.jzdj.ui.activity.MineOrderListActivity;

import java.util.List;

/** 充值订单: a page of orders (pay/v1/pay/list) for MineOrderListActivity's list. */
public final class OrderListObserver implements Observer {
    public final MineOrderListActivity activity;

    public OrderListObserver(MineOrderListActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MineOrderListActivity mineOrderListActivity = this.activity;
        OrderListBean orderListBean = (OrderListBean) obj;
        List<OrderDetailBean> data;
        // an empty page means there is nothing more to load
        if ((orderListBean == null || (data = orderListBean.getData()) == null || data.size() != 0) ? false : true) {
            BaseQuickAdapter baseQuickAdapter = mineOrderListActivity.adapter;
            if (baseQuickAdapter != null) {
                baseQuickAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        } else {
            BaseQuickAdapter baseQuickAdapter2 = mineOrderListActivity.adapter;
            if (baseQuickAdapter2 != null) {
                baseQuickAdapter2.getLoadMoreModule().loadMoreComplete();
            }
        }
        if (mineOrderListActivity.pageIndex == 1) {
            mineOrderListActivity.adapter.setList(orderListBean.getData());
        } else {
            mineOrderListActivity.adapter.addData(orderListBean.getData());
        }
        mineOrderListActivity.pageIndex++;
    }
}
