/*
 * Observer that appends each loaded page of income records to the refresh layout. It also stores
 * the response's last id on the fragment so the next request can continue from there.
 */
package com.jz.jzdj.ui.fragment;

import androidx.lifecycle.Observer;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.data.response.MineIncomeMoneyListBean;

public final class MineIncomeMoneyObserver implements Observer {
        public final MineIncomeMoneyFragment fragment;
        public final PageRefreshLayout refreshLayout;

        public MineIncomeMoneyObserver(MineIncomeMoneyFragment mineIncomeMoneyFragment, PageRefreshLayout pageRefreshLayout) {
            this.fragment = mineIncomeMoneyFragment;
            this.refreshLayout = pageRefreshLayout;
        }

        @Override
        public final void onChanged(Object it) {
            MineIncomeMoneyFragment fragment = this.fragment;
            PageRefreshLayout refreshLayout = this.refreshLayout;
            MineIncomeMoneyListBean mineIncomeMoneyListBean = (MineIncomeMoneyListBean) it;
            // page holds the last record id from the response, not a page count, so the next load
            // continues after that record.
            fragment.page = mineIncomeMoneyListBean.getLast_id();
            // The predicate tells the layout whether more data may follow, and an empty list ends
            // paging; getList must not be null or this line throws.
            refreshLayout.addData(mineIncomeMoneyListBean.getList(), adapter -> !mineIncomeMoneyListBean.getList().isEmpty());
        }
    }
