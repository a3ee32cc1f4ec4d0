package app.listeners2;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jz.jzdj.app.presenter.ConfigPresenter;
import com.jz.jzdj.data.response.AdConfigBean;
import com.jz.jzdj.data.response.AdConfigBigBean;
import com.jz.jzdj.data.response.AdConfigTagBean;
import com.jz.jzdj.data.response.HomeTabItemBean;
import com.jz.jzdj.data.response.HomeTabItemBigBean;
import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.databinding.FragmentHomeTabBinding;
import com.jz.jzdj.ui.fragment.HomeTabFragment;

import java.util.List;

/**
 * A page of one theater category (theater/parent/list) for its HomeTabFragment.
 */
public final class HomeTabDataObserver implements Observer {
    public final HomeTabFragment fragment;

    public HomeTabDataObserver(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i9 = 0;
        Iterable<AdConfigBean> adList;
        HomeTabFragment homeTabFragment = (HomeTabFragment) fragment;
        HomeTabItemBigBean responseBean = (HomeTabItemBigBean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeTabFragment, "this$0");
        // The response is stored before the rest runs because every later step reads
        // homeTabFragment.bigItem, not responseBean.
        homeTabFragment.bigItem = responseBean;
        boolean isFirstPage = homeTabFragment.page == 1;
        AdConfigBigBean adConfig = ConfigPresenter.INSTANCE.getAdConfig();
        // If several trigger-7 entries match this tab's classId, the last one in the list
        // is kept.
        if (adConfig != null && (adList = adConfig.getList()) != null) {
            for (AdConfigBean adConfigBean : adList) {
                if (adConfigBean.getTrigger() == 7) {
                    AdConfigTagBean ad_put_rules_info = adConfigBean.getAd_put_rules_info();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(ad_put_rules_info != null ? ad_put_rules_info.getClass_two_id() : null, homeTabFragment.classId)) {
                        homeTabFragment.adConfig = adConfigBean;
                    }
                }
            }
        }
        // While homeTabFragment.adConfig is non-null, whether set here or earlier, this
        // observer leaves the adapter untouched. Only the load-more state below is still
        // updated.
        if (homeTabFragment.adConfig == null) {
            if (isFirstPage) {
                // topItem is cleared first so a first page without a theater on its first
                // item drops the previous top item.
                homeTabFragment.selectedItem = null;
                HomeTabItemBigBean bigItem = homeTabFragment.bigItem;
                List<HomeTabItemBean> items = bigItem != null ? bigItem.getList() : null;
                HomeTabItemBean firstItem = items != null && items.size() > 0 ? items.get(0) : null;
                TheaterDetailItemBean theater = firstItem != null ? firstItem.getTheater() : null;
                if (theater != null) {
                    // the first item with a theater is shown on its own, the rest goes to the list
                    homeTabFragment.selectedItem = firstItem;
                    HomeTabFragment.HomeTabItemClickListener topItemListener = homeTabFragment.listener;
                    if (topItemListener != null) {
                        topItemListener.onItemSelected(firstItem);
                    }
                    BaseQuickAdapter adapter = homeTabFragment.adapter;
                    if (adapter != null) {
                        HomeTabItemBigBean current = homeTabFragment.bigItem;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(current);
                        // The first item is handed out separately, so the adapter gets the
                        // rest. For example, 10 items give the adapter 9.
                        adapter.setList(current.getList().subList(1, current.getList().size()));
                    }
                } else {
                    BaseQuickAdapter adapter = homeTabFragment.adapter;
                    if (adapter != null) {
                        HomeTabItemBigBean current = homeTabFragment.bigItem;
                        adapter.setList(current != null ? current.getList() : null);
                    }
                }
                ((FragmentHomeTabBinding) homeTabFragment.getBinding()).rvList.smoothScrollToPosition(0);
            } else {
                HomeTabItemBigBean bigItem = homeTabFragment.bigItem;
                List<HomeTabItemBean> items = bigItem != null ? bigItem.getList() : null;
                if (items != null && items.size() > 0) {
                    BaseQuickAdapter adapter = homeTabFragment.adapter;
                    if (adapter != null) {
                        HomeTabItemBigBean current = homeTabFragment.bigItem;
                        List<HomeTabItemBean> moreItems = current != null ? current.getList() : null;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(moreItems);
                        adapter.addData(moreItems);
                    }
                }
            }
        }
        HomeTabItemBigBean bigItemn = homeTabFragment.bigItem;
        if (bigItemn != null && bigItemn.getList() != null) {
            i9 = bigItemn.getList().size();
        }
        // A short page takes l() and a full page takes k(true). With defPageSize 20, a
        // page of 12 items, or a missing list counted as 0, takes l().
        if (i9 < homeTabFragment.pageSize) {
            ((FragmentHomeTabBinding) homeTabFragment.getBinding()).refresh.finishLoadMoreWithNoMoreData();
        } else {
            ((FragmentHomeTabBinding) homeTabFragment.getBinding()).refresh.finishLoadMore(true);
        }
        return;
    }
}
