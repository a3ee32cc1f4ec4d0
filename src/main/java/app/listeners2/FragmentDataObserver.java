package app.listeners2;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drake.brv.BindingAdapter;
import com.jz.jzdj.app.presenter.ConfigPresenter;
import com.jz.jzdj.data.response.AdConfigBean;
import com.jz.jzdj.data.response.AdConfigBigBean;
import com.jz.jzdj.data.response.AdConfigTagBean;
import com.jz.jzdj.data.response.HomeTabItemBean;
import com.jz.jzdj.data.response.HomeTabItemBigBean;
import com.jz.jzdj.data.response.MarqueeBean;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.data.response.RecommendVideoBigBean;
import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.databinding.FragmentCoinRechargeBinding;
import com.jz.jzdj.databinding.FragmentHomeTabBinding;
import com.jz.jzdj.databinding.FragmentVideoBinding;
import com.jz.jzdj.databinding.FragmentVideoLikeBinding;
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter;
import com.jz.jzdj.ui.fragment.BaseFragment;
import com.jz.jzdj.ui.fragment.CoinRechargeFragment;
import com.jz.jzdj.ui.fragment.HomeTabFragment;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.jz.jzdj.ui.fragment.VideoLikeListFragment;
import com.ss.ttvideoengine.source.DirectUrlSource;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.AppCallbacks;
import app.player.RecommendItem;

/**
 * Handles LiveData results for four fragments; type picks both the cast of fragment and the cast
 * of obj, so the two must match.
 */
public final class FragmentDataObserver implements Observer {
    public final int type;
    public final BaseFragment fragment;

    public FragmentDataObserver(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // i9 is used only in case 1, as the size of the delivered page, and stays 0 when the list
        // is missing.
        int i9 = 0;
        switch (type) {
            /** 充值中心 */
            case 0: {
                CoinRechargeFragment coinRechargeFragment = (CoinRechargeFragment) fragment;
                MarqueeBean marqueeBean = (MarqueeBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coinRechargeFragment, "this$0");
                // An empty list hides the marquee with INVISIBLE rather than GONE, so its space in
                // the layout is kept.
                if (marqueeBean.getList().size() > 0) {
                    ((FragmentCoinRechargeBinding) coinRechargeFragment.getBinding()).marqueeView.setVisibility(View.VISIBLE);
                    Context requireContext = coinRechargeFragment.requireContext();
                    m1.a_2 marqueeFactory = new m1.b<>(requireContext);
                    marqueeFactory.c(marqueeBean.getList());
                    ((FragmentCoinRechargeBinding) coinRechargeFragment.getBinding()).marqueeView.setMarqueeFactory(marqueeFactory);
                    ((FragmentCoinRechargeBinding) coinRechargeFragment.getBinding()).marqueeView.startFlipping();
                } else {
                    ((FragmentCoinRechargeBinding) coinRechargeFragment.getBinding()).marqueeView.setVisibility(View.INVISIBLE);
                }
                return;
            }
            /** 喜欢列表 */
            default: {
                VideoLikeListFragment videoLikeListFragment = (VideoLikeListFragment) fragment;
                // The like list always replaces the adapter's contents. There is no paging here.
                List<RecommendVideoBean> list2 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoLikeListFragment, "this$0");
                BindingAdapter bindingAdapter2 = videoLikeListFragment.adapter;
                if (bindingAdapter2 != null) {
                    bindingAdapter2.m(list2);
                }
                ((FragmentVideoLikeBinding) videoLikeListFragment.getBinding()).refreshLayout.k(true);
                return;
            }
        }
    }
}
