package com.jz.jzdj.ui.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.data.response.MineIncomeGoldListBean;
import com.jz.jzdj.data.response.member.MemberGoodsListBean;
import com.jz.jzdj.databinding.FragmentCoinRechargeBinding;
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding;
import com.jz.jzdj.ui.dialog.AddFavDialog;
import com.lib.common.ext.CommExtKt;

import java.util.List;

import adapter.BindingUtils;
import json.JsonConverter;
import toast.ToastUtil;

/**
 * Serves five screens. The type picks the branch and fixes the classes expected for target and for
 * the emitted value; a mismatch throws ClassCastException.
 */
public final class SwitchObserver implements Observer {
    public final int type;
    public final Object target;

    public SwitchObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
        case 0:
            PageRefreshLayout refreshLayout = (PageRefreshLayout) this.target;
            MineIncomeGoldListBean mineIncomeGoldListBean = (MineIncomeGoldListBean) obj;
            // The page list and a callback built from the same bean go to the refresh layout.
            PageRefreshLayout.z(refreshLayout, mineIncomeGoldListBean.getList(), new MineIncomeGoldFragment$initData$1$1$1(mineIncomeGoldListBean));
            return;
        case 1:
            CoinRechargeFragment fragment = (CoinRechargeFragment) this.target;
            MemberGoodsListBean memberGoodsListBean = (MemberGoodsListBean) obj;
            int i = CoinRechargeFragment.FIRST_INDEX;
            RecyclerView recyclerView = ((FragmentCoinRechargeBinding) fragment.getBinding()).rvKb;
            // The list is set before the first row is selected, so index 0 exists when it is used.
            BindingUtils.getBindingAdapter(recyclerView).m(memberGoodsListBean.getData());
            // Null or empty data selects nothing and leaves defaultGood unchanged.
            if (memberGoodsListBean.getData() != null) {
                if (!memberGoodsListBean.getData().isEmpty()) {
                recyclerView = ((FragmentCoinRechargeBinding) fragment.getBinding()).rvKb;
                BindingUtils.getBindingAdapter(recyclerView).l(0, true);
                // The default good always mirrors the first row.
                fragment.getCommonModel().defaultGood.setValue(memberGoodsListBean.getData().get(0));
            }
            }
            return;
        }
    }
}
