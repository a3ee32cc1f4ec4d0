/*
 * Single LiveData observer that picks one of five update paths by type, casting the target and the
 * value differently in each. Type 0 appends gold income records to a refresh layout. Type 1 fills
 * the coin recharge goods list and preselects its first entry. Type 2 replaces the history list
 * and then calls the refresh view. Type 3 shows a dialog or a toast after a favourite add, and any
 * other type fills the VIP marquee.
 */
package com.jz.jzdj.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.data.response.MarqueeBean;
import com.jz.jzdj.data.response.MineIncomeGoldListBean;
import com.jz.jzdj.data.response.member.MemberGoodsListBean;
import com.jz.jzdj.ui.dialog.AddFavDialog;

import java.util.List;

import com.drake.brv.utils.RecyclerUtilsKt;
import factory.VipMarqueeFactory;
import com.gongwen.marqueen.MarqueeFactory;
import toast.ToastUtil;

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
            // Paging continues while adapter.g() is below the response total; for example 20
            // against 45 keeps loading, while 45 against 45 stops.
            refreshLayout.addData(mineIncomeGoldListBean.getList(), adapter -> adapter.g() < mineIncomeGoldListBean.getTotal());
            return;
        case 1:
            CoinRechargeFragment fragment = (CoinRechargeFragment) this.target;
            MemberGoodsListBean memberGoodsListBean = (MemberGoodsListBean) obj;
            RecyclerView recyclerView = fragment.getBinding().rvKb;
            // Models are set before the null check, so a null list still reaches setModels.
            RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(memberGoodsListBean.getData());
            if (memberGoodsListBean.getData() != null) {
                // For a non-empty list the first goods entry is checked in the adapter and
                // published as the selected goods, so the list and the LiveData agree.
                if (!memberGoodsListBean.getData().isEmpty()) {
                recyclerView = fragment.getBinding().rvKb;
                RecyclerUtilsKt.getBindingAdapter(recyclerView).setChecked(0, true);
                fragment.getCommonModel().getSelectedGoodsLiveData().setValue(memberGoodsListBean.getData().get(0));
            }
            }
            return;
        case 2:
            HomeVideoHistoryFragment homeVideoHistoryFragment = (HomeVideoHistoryFragment) this.target;
            List list = (List) obj;
            BindingAdapter bindingAdapter = homeVideoHistoryFragment.adapter;
            // Models are set only when an adapter exists, but the refresh call below runs either
            // way.
            if (bindingAdapter != null) {
                bindingAdapter.setModels(list);
            }
            homeVideoHistoryFragment.getBinding().refresh.k(true);
            return;
        case 3:
            VideoFragment videoFragment = (VideoFragment) this.target;
            Boolean bool = (Boolean) obj;
            // true opens AddFavDialog on the fragment's context; false shows the toast instead.
            if (bool.booleanValue()) {
                Context requireContext = videoFragment.requireContext();
                new AddFavDialog(requireContext).show();
            } else {
                ToastUtil.show("成功添加至追剧\n稍后可在【我的】页面查看");
            }
            return;
        default:
            // Covers every type other than 0 to 3.
            VipRechargeFragment vipRechargeFragment = (VipRechargeFragment) this.target;
            MarqueeBean marqueeBean = (MarqueeBean) obj;
            // The list must be non-null. An empty list hides the view as INVISIBLE, which
            // keeps its layout space.
            if (marqueeBean.getList().size() <= 0) {
                vipRechargeFragment.getBinding().marqueeView.setVisibility(View.INVISIBLE);
                return;
            }
            vipRechargeFragment.getBinding().marqueeView.setVisibility(View.VISIBLE);
            Context requireContext2 = vipRechargeFragment.requireContext();
            // A fresh factory holding the new list is set on the view before flipping starts, so
            // the marquee shows the latest entries.
            MarqueeFactory<ConstraintLayout, String> marqueeFactory = new VipMarqueeFactory(requireContext2);
            marqueeFactory.setData(marqueeBean.getList());
            vipRechargeFragment.getBinding().marqueeView.setMarqueeFactory(marqueeFactory);
            vipRechargeFragment.getBinding().marqueeView.startFlipping();
            return;
        }
    }
}
