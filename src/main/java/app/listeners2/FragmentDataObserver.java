/*
 * Routes one LiveData result into one of four fragments, chosen by the type passed at
 * construction: 0 fills the coin recharge marquee, 1 pages the home tab list, 2 builds the
 * recommended video feed, and any other value replaces the liked video list. Each branch casts
 * both the stored fragment and the posted value to the types its case expects, so the type and the
 * fragment must match or the cast throws ClassCastException. Branches 1 and 2 read page numbers
 * kept on the fragment to decide between replacing and appending. Case 2 advances pageNum itself,
 * while case 1 leaves page to the load-more listener.
 */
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

public final class FragmentDataObserver implements Observer {
    /**
     * Selects the branch in onChanged. Values other than 0, 1 and 2 fall to the liked-list branch.
     */
    public final int type;
    public final BaseFragment fragment;

    public FragmentDataObserver(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Used only by case 1 to hold the item count of the page just received. It stays 0 when
        // the response or its list is null.
        int i9 = 0;
        switch (type) {
            /** 充值中心 */
            case 0: {
                CoinRechargeFragment coinRechargeFragment = (CoinRechargeFragment) fragment;
                MarqueeBean marqueeBean = (MarqueeBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coinRechargeFragment, "this$0");
                // An empty list hides the marquee with INVISIBLE, so its layout space is kept.
                if (marqueeBean.getList().size() > 0) {
                    coinRechargeFragment.getBinding().marqueeView.setVisibility(View.VISIBLE);
                    Context requireContext = coinRechargeFragment.requireContext();
                    // A new factory is built for each result and given its data before it is
                    // attached, and flipping starts only after attaching.
                    com.gongwen.marqueen.MarqueeFactory marqueeFactory = new com.gongwen.marqueen.SimpleMF<>(requireContext);
                    marqueeFactory.setData(marqueeBean.getList());
                    coinRechargeFragment.getBinding().marqueeView.setMarqueeFactory(marqueeFactory);
                    coinRechargeFragment.getBinding().marqueeView.startFlipping();
                } else {
                    coinRechargeFragment.getBinding().marqueeView.setVisibility(View.INVISIBLE);
                }
                return;
            }
            /** 首页tab列表 */
            case 1: {
                Iterable<AdConfigBean> adList;
                HomeTabFragment homeTabFragment = (HomeTabFragment) fragment;
                HomeTabItemBigBean responseBean = (HomeTabItemBigBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeTabFragment, "this$0");
                // The response is stored first, because every later step in this branch reads the
                // list back through bigItem.
                homeTabFragment.bigItem = responseBean;
                // Page 1 means the adapter list is replaced; any other page appends to it.
                boolean isFirstPage = homeTabFragment.page == 1;
                AdConfigBigBean adConfig = ConfigPresenter.INSTANCE.getAdConfig();
                // Scans the ad config for trigger 7 entries whose class_two_id equals the
                // fragment's classId. The loop keeps overwriting, so the last match wins. Nothing
                // here clears adConfig, so a match from an earlier call persists.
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
                // When an ad config is matched, the adapter is not touched here and only the
                // load-more state below is finished.
                if (homeTabFragment.adConfig == null) {
                    if (isFirstPage) {
                        homeTabFragment.selectedItem = null;
                        HomeTabItemBigBean bigItem = homeTabFragment.bigItem;
                        List<HomeTabItemBean> items = bigItem != null ? bigItem.getList() : null;
                        // firstItem is null for a null or empty list, which leads to the
                        // whole-list branch below.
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
                                // Drops the header item that is shown on its own. For example, a
                                // page of 10 items puts the 9 items at indices 1 to 9 into the
                                // adapter. subList is a view backed by the response list, not a
                                // copy.
                                adapter.setList(current.getList().subList(1, current.getList().size()));
                            }
                        } else {
                            BaseQuickAdapter adapter = homeTabFragment.adapter;
                            if (adapter != null) {
                                HomeTabItemBigBean current = homeTabFragment.bigItem;
                                // Without a theater on the first item, selectedItem stays null and
                                // the whole list goes to the adapter.
                                adapter.setList(current != null ? current.getList() : null);
                            }
                        }
                        // After a first page replaces the list, the view scrolls back to the top.
                        homeTabFragment.getBinding().rvList.smoothScrollToPosition(0);
                    } else {
                        HomeTabItemBigBean bigItem = homeTabFragment.bigItem;
                        List<HomeTabItemBean> items = bigItem != null ? bigItem.getList() : null;
                        // A later page with a null or empty list adds nothing.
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
                // A short page takes finishLoadMoreWithNoMoreData() and a full page takes
                // finishLoadMore(true). With defPageSize 20, a page of 12 items, or a missing list
                // counted as 0, takes finishLoadMoreWithNoMoreData().
                if (i9 < homeTabFragment.pageSize) {
                    homeTabFragment.getBinding().refresh.finishLoadMoreWithNoMoreData();
                } else {
                    homeTabFragment.getBinding().refresh.finishLoadMore(true);
                }
                return;
            }
            /** 推荐视频 */
            case 2: {
                ArrayList<RecommendVideoBean> recommendItemList;
                VideoFragment videoFragment = (VideoFragment) fragment;
                RecommendVideoBigBean recommendVideoBigBean = (RecommendVideoBigBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                // Refresh is finished on every response, including one with no list.
                videoFragment.getBinding().pageRefresh.finishRefresh();
                // arrayList holds only this page's entries for the adapter, while playItemList
                // collects the entries of all pages.
                ArrayList arrayList = new ArrayList();
                // A first page starts the play list from scratch, so earlier pages are not kept.
                if (videoFragment.pageNum == 1) {
                    videoFragment.playItemList.clear();
                }
                AdConfigBean adConfigBean2 = videoFragment.adConfig;
                AdConfigTagBean ad_put_rules_info2 = adConfigBean2 != null ? adConfigBean2.getAd_put_rules_info() : null;
                if (recommendVideoBigBean != null && (recommendItemList = recommendVideoBigBean.getList()) != null) {
                    recommendItemList.size();
                } else {
                    int adCount = (ad_put_rules_info2 != null && ad_put_rules_info2.getInterval() == 0) ? 0 : 0 / (ad_put_rules_info2 != null ? ad_put_rules_info2.getInterval() : 1);
                }
                // Without placement rules, start and interval are both 0, and an interval of 0
                // inserts no ad entries.
                int start = ad_put_rules_info2 != null ? ad_put_rules_info2.getStart() : 0;
                int interval2 = ad_put_rules_info2 != null ? ad_put_rules_info2.getInterval() : 0;
                if (recommendVideoBigBean != null && (recommendItemList = recommendVideoBigBean.getList()) != null) {
                    int i8 = 0;
                    int adIndex = 0;
                    for (Object obj2 : recommendItemList) {
                        int i10 = i8 + 1;
                        // i8 only goes negative on int overflow, where throwIndexOverflow throws.
                        if (i8 >= 0) {
                            RecommendVideoBean recommendVideoBean = (RecommendVideoBean) obj2;
                            // an ad slot goes in at start, start + interval, start + 2 * interval, ...
                            if (interval2 != 0 && i8 == (interval2 * adIndex) + start) {
                                // With start 2 and interval 5, an ad entry goes in before the
                                // videos at index 2, 7, 12 and so on. adIndex goes up after each
                                // slot, so the next target is start plus interval times the new
                                // adIndex.
                                adIndex++;
                                recommendVideoBean.getNum();
                                // The ad entry is made with no source and is added to both this
                                // page's list and the play list, so its index lines up with the
                                // videos in both.
                                RecommendItem recommendItem = new RecommendItem((DirectUrlSource) null, 1);
                                arrayList.add(recommendItem);
                                videoFragment.playItemList.add(recommendItem);
                            }
                            // Calling getClass() on the pcdn URL throws NullPointerException when
                            // it is null, before the source is built.
                            recommendVideoBean.getVideo_url_pcdn().getClass();
                            // The playback source is built from the parent id, the theater id and
                            // the pcdn URL.
                            DirectUrlSource source = AppCallbacks.INSTANCE.buildDirectUrlSource(recommendVideoBean.getParent_id(), recommendVideoBean.getTheater_id(), recommendVideoBean.getVideo_url_pcdn());
                            recommendVideoBean.getCover_url();
                            recommendVideoBean.getNum();
                            RecommendItem recommendItem2 = new RecommendItem(source, (Integer) 0);
                            // The bean is attached so that later code reading this entry can reach
                            // the video's data.
                            recommendItem2.bean = recommendVideoBean;
                            arrayList.add(recommendItem2);
                            videoFragment.playItemList.add(recommendItem2);
                            i8 = i10;
                        } else {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                boolean z8 = videoFragment.pageNum == 1;
                // The adapter is updated only when videoEngine is set, but the entries are already
                // in playItemList either way.
                if (videoFragment.videoEngine != null) {
                    if (z8) {
                        BindingAdapter bindingAdapter = videoFragment.recommendAdapter;
                        if (bindingAdapter != null) {
                            // A first page replaces the adapter models; later pages are appended
                            // through addModels.
                            bindingAdapter.setModels(arrayList);
                        }
                    } else {
                        VideoRecommendAdapter videoRecommendAdapter = videoFragment.recommendAdapter;
                        if (videoRecommendAdapter != null) {
                            videoRecommendAdapter.addModels(arrayList);
                        }
                    }
                }
                if (recommendVideoBigBean != null && (recommendItemList = recommendVideoBigBean.getList()) != null) {
                    recommendItemList.size();
                }
                // pageNum moves forward after each response, so the next request asks for the
                // following page.
                videoFragment.pageNum++;
                videoFragment.getBinding().pageRefresh.k(true);
                return;
            }
            /** 喜欢列表 */
            default: {
                // Any type other than 0, 1 or 2 lands here.
                VideoLikeListFragment videoLikeListFragment = (VideoLikeListFragment) fragment;
                List<RecommendVideoBean> list2 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoLikeListFragment, "this$0");
                BindingAdapter bindingAdapter2 = videoLikeListFragment.adapter;
                if (bindingAdapter2 != null) {
                    // The whole posted list replaces the models, so there is no paging in this
                    // branch.
                    bindingAdapter2.setModels(list2);
                }
                videoLikeListFragment.getBinding().refreshLayout.k(true);
                return;
            }
        }
    }
}
