package app.listeners2;

import androidx.lifecycle.Observer;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.AdConfigBean;
import com.jz.jzdj.data.response.AdConfigTagBean;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.data.response.RecommendVideoBigBean;
import com.jz.jzdj.databinding.FragmentVideoBinding;
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.ss.ttvideoengine.source.DirectUrlSource;

import java.util.ArrayList;

import app.dialogs.AppCallbacks;
import app.player.RecommendItem;

/**
 * A page of the recommend feed (theater/recommend) for VideoFragment: each video becomes a playable
 * item, with ad slots put in where the feed's ad config says.
 */
public final class RecommendDataObserver implements Observer {
    public final VideoFragment fragment;

    public RecommendDataObserver(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ArrayList<RecommendVideoBean> recommendItemList;
        VideoFragment videoFragment = (VideoFragment) fragment;
        RecommendVideoBigBean recommendVideoBigBean = (RecommendVideoBigBean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoFragment, "this$0");
        ((FragmentVideoBinding) videoFragment.getBinding()).pageRefresh.finishRefresh();
        ArrayList arrayList = new ArrayList();
        // The first page restarts playItemList. Later pages append to it, so it spans
        // every page loaded since.
        if (videoFragment.pageNum == 1) {
            videoFragment.playItemList.clear();
        }
        AdConfigBean adConfigBean2 = videoFragment.adConfig;
        AdConfigTagBean ad_put_rules_info2 = adConfigBean2 != null ? adConfigBean2.getAd_put_rules_info() : null;
        if (recommendVideoBigBean != null && (recommendItemList = recommendVideoBigBean.getList()) != null) {
            recommendItemList.size();
        } else {
            int adCount = 0 / (ad_put_rules_info2 != null ? ad_put_rules_info2.getInterval() : 1);
        }
        int start = ad_put_rules_info2 != null ? ad_put_rules_info2.getStart() : 0;
        int interval2 = ad_put_rules_info2 != null ? ad_put_rules_info2.getInterval() : 0;
        // Ad slots are counted from 0 on each page, not across pages. With start 2 and
        // interval 5, a slot is added before the videos at indexes 2, 7 and 12. An
        // interval of 0 adds no slots.
        if (recommendVideoBigBean != null && (recommendItemList = recommendVideoBigBean.getList()) != null) {
            int i8 = 0;
            int adIndex = 0;
            for (Object obj2 : recommendItemList) {
                int i10 = i8 + 1;
                // The index only goes negative after overflowing int, and that branch ends
                // in a throw.
                if (i8 >= 0) {
                    RecommendVideoBean recommendVideoBean = (RecommendVideoBean) obj2;
                    // an ad slot goes in at start, start + interval, start + 2 * interval, ...
                    if (interval2 != 0 && i8 == (interval2 * adIndex) + start) {
                        adIndex++;
                        recommendVideoBean.getNum();
                        RecommendItem recommendItem = new RecommendItem((DirectUrlSource) null, 1);
                        arrayList.add(recommendItem);
                        videoFragment.playItemList.add(recommendItem);
                    }
                    recommendVideoBean.getVideo_url_pcdn().getClass();
                    DirectUrlSource source = AppCallbacks.INSTANCE.buildDirectUrlSource(recommendVideoBean.getParent_id(), recommendVideoBean.getTheater_id(), recommendVideoBean.getVideo_url_pcdn());
                    recommendVideoBean.getCover_url();
                    recommendVideoBean.getNum();
                    RecommendItem recommendItem2 = new RecommendItem(source, (Integer) 0);
                    recommendItem2.bean = recommendVideoBean;
                    arrayList.add(recommendItem2);
                    // Every entry, whether slot or video, goes into both arrayList (this
                    // page) and playItemList (all pages), in the same order.
                    videoFragment.playItemList.add(recommendItem2);
                    i8 = i10;
                } else {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
        boolean z8 = videoFragment.pageNum == 1;
        // Without a video engine, the adapter is not fed, but playItemList has already
        // been filled and pageNum still advances.
        if (videoFragment.videoEngine != null) {
            if (z8) {
                BindingAdapter bindingAdapter = videoFragment.recommendAdapter;
                if (bindingAdapter != null) {
                    bindingAdapter.m(arrayList);
                }
            } else {
                VideoRecommendAdapter videoRecommendAdapter = videoFragment.recommendAdapter;
                if (videoRecommendAdapter != null) {
                    BindingAdapter.c(videoRecommendAdapter, arrayList);
                }
            }
        }
        if (recommendVideoBigBean != null && (recommendItemList = recommendVideoBigBean.getList()) != null) {
            recommendItemList.size();
        }
        // pageNum advances on every delivery, including an empty or null response.
        videoFragment.pageNum++;
        ((FragmentVideoBinding) videoFragment.getBinding()).pageRefresh.k(true);
        return;
    }
}
