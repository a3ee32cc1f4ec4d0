/*
 * Delivers LiveData results to three fragments, chosen by the type given at construction: 0 pages
 * the coin spending records, 1 stores a fresh user profile, and any other value replaces the
 * followed-series list. The stored fragment and the posted value are cast to the types of the
 * chosen branch, so both must match it. The coin branch finishes load-more before it fills the
 * adapter, and then it moves the page counter on itself.
 */
package app.listeners2;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drake.brv.BindingAdapter;
import com.jz.jzdj.app.presenter.FloatGoldJobPresent;
import com.jz.jzdj.data.response.member.CoinDetailBean;
import com.jz.jzdj.data.response.member.CoinListBean;
import com.jz.jzdj.ui.fragment.BaseFragment;
import com.jz.jzdj.ui.fragment.CoinReduceRecordsFragment;
import com.jz.jzdj.ui.fragment.MeFragment;
import com.jz.jzdj.ui.fragment.VideoFollowFragment;
import com.lib.base_module.User;
import com.lib.base_module.user.UserBean;

import java.util.List;

public final class FragmentUpdateObserver implements Observer {
    /**
     * Selects the branch in onChanged. Values other than 0 and 1 fall to the followed-list branch.
     */
    public final int type;
    public final BaseFragment fragment;

    public FragmentUpdateObserver(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (type) {
            /** 金币消耗记录 */
            case 0: {
                CoinReduceRecordsFragment coinReduceRecordsFragment = (CoinReduceRecordsFragment) fragment;
                CoinListBean coinListBean = (CoinListBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coinReduceRecordsFragment, "this$0");
                boolean z8 = false;
                if (coinListBean != null) {
                    List<CoinDetailBean> data = coinListBean.getData();
                    // Only a non-null, empty data list takes the loadMoreEnd(true) path. A null
                    // bean or null list falls through to loadMoreComplete().
                    z8 = data != null && data.size() == 0;
                }
                if (z8) {
                    BaseQuickAdapter t3 = coinReduceRecordsFragment.adapter;
                    if (t3 != null) {
                        t3.getLoadMoreModule().loadMoreEnd(true);
                    }
                } else {
                    BaseQuickAdapter t4 = coinReduceRecordsFragment.adapter;
                    if (t4 != null) {
                        t4.getLoadMoreModule().loadMoreComplete();
                    }
                }
                // Page 1 replaces the list, even with null data. Later pages append only a
                // non-null list.
                if (coinReduceRecordsFragment.page == 1) {
                    coinReduceRecordsFragment.adapter.setList(coinListBean != null ? coinListBean.getData() : null);
                } else {
                    List<CoinDetailBean> list = coinListBean != null ? coinListBean.getData() : null;
                    if (list != null) {
                        coinReduceRecordsFragment.adapter.addData(list);
                    }
                }
                // The page moves forward after every response, including an empty or null one. For
                // example, after page 1 arrives page becomes 2, so the next result is appended.
                coinReduceRecordsFragment.page++;
                return;
            }
            /** "我的" */
            case 1: {
                MeFragment meFragment = (MeFragment) fragment;
                UserBean userBean = (UserBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(meFragment, "this$0");
                // The user is stored globally before the gold-job state is refreshed and the
                // screen is updated.
                User.INSTANCE.set(userBean);
                FloatGoldJobPresent.Companion.getInstance().refreshState();
                meFragment.updateUserInfo();
                return;
            }
            /** 追剧列表 */
            default: {
                VideoFollowFragment videoFollowFragment = (VideoFollowFragment) fragment;
                List list2 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoFollowFragment, "this$0");
                BindingAdapter bindingAdapter = videoFollowFragment.adapter;
                if (bindingAdapter != null) {
                    // The whole posted list replaces the models. No paging is done in this branch.
                    bindingAdapter.setModels(list2);
                }
                videoFollowFragment.getBinding().refreshLayout.k(true);
                return;
            }
        }
    }
}
