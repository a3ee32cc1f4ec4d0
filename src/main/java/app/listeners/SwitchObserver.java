/*
 * Observes LiveData and runs one of five reactions, chosen by an integer kind. Kind 1 rebuilds a
 * short-video activity's play list from theater detail data, inserting ad placeholders at
 * configured intervals. It then picks a start position from the server's last-watched episode or a
 * local episode number, scrolls to it and starts playback. The other kinds pass loading and status
 * values to static dispatch methods on the base activity and fragment classes.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.drake.brv.BindingAdapter;
import app.dialogs.AppCallbacks;
import app.loadmore.AppHelper;
import app.player.RecommendItem;
import com.jz.jzdj.data.response.AdConfigBean;
import com.jz.jzdj.data.response.AdConfigTagBean;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter;
import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lib.base_module.baseUI.BaseViewModelFragment;
import com.lib.base_module.baseUI.BaseVmActivity;
import com.lib.base_module.baseUI.BaseVmFragment;
import com.ss.ttvideoengine.source.DirectUrlSource;

import loadstate.LoadStatus;
import loadstate.LoadingSetting;

import java.util.ArrayList;
import java.util.List;

public final class SwitchObserver implements Observer {
    /**
     * Values other than 1 to 4 fall to the default branch, which expects a BaseVmFragment target
     * and a Boolean value.
     */
    public final int kind;
    public final Object target;

    public SwitchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                ShortVideoActivity2 shortVideoActivity2 = (ShortVideoActivity2) this.target;
                TheaterDetailBean theaterDetailBean = (TheaterDetailBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shortVideoActivity2, "this$0");
                // The detail is stored on both the activity and its adapter, so both work from the
                // same object.
                shortVideoActivity2.theaterDetail = theaterDetailBean;
                VideoDetailAdapter videoDetailAdapter = shortVideoActivity2.detailAdapter;
                if (videoDetailAdapter != null) {
                    videoDetailAdapter.theaterDetail = theaterDetailBean;
                }
                ArrayList<String> arrayList = shortVideoActivity2.playedIds;
                // playedIds is seeded from the comma-separated jump_ids only while it is empty; if
                // playedIds is null, the split result is dropped. Example: "3,5" adds "3" and "5".
                if ((arrayList != null ? arrayList.size() : 0) <= 0 && (theaterDetailBean = shortVideoActivity2.theaterDetail) != null) {
                    String jump_ids = theaterDetailBean.getJump_ids();
                    if (jump_ids != null) {
                        List ids = kotlin.text.StringsKt.split(jump_ids, new String[]{","}, false, 0);
                        ArrayList<String> arrayList2 = shortVideoActivity2.playedIds;
                        if (arrayList2 != null) {
                            arrayList2.addAll(ids);
                        }
                    }
                }
                // Clearing first means each emission rebuilds the play list from scratch instead
                // of appending to the last one.
                shortVideoActivity2.playItems.clear();
                AdConfigBean adConfigBean = shortVideoActivity2.drawAdConfig;
                AdConfigTagBean ad_put_rules_info = adConfigBean != null ? adConfigBean.getAd_put_rules_info() : null;
                int start = ad_put_rules_info != null ? ad_put_rules_info.getStart() : 0;
                // A missing ad config gives start 0 and interval 0, and an interval of 0 turns off
                // ad insertion entirely.
                int interval = ad_put_rules_info != null ? ad_put_rules_info.getInterval() : 0;
                TheaterDetailBean theaterDetailBean2 = shortVideoActivity2.theaterDetail;
                if (theaterDetailBean2 != null) {
                    Iterable theaters = theaterDetailBean2.getTheaters();
                    if (theaters != null) {
                        int index = 0;
                        int adCount = 0;
                        for (Object item : theaters) {
                            int nextIndex = index + 1;
                            // index goes negative only if it wraps past Integer.MAX_VALUE, so this
                            // guard throws instead of continuing with a bad count.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            TheaterDetailItemBean theaterDetailItemBean = (TheaterDetailItemBean) item;
                            // An ad slot is inserted every "interval" episodes, starting at "start"
                            if (interval != 0 && index == (interval * adCount) + start) {
                                adCount++;
                                theaterDetailItemBean.getNum();
                                // An ad placeholder has no URL source and no theaterItem, so the
                                // position searches below never match it.
                                shortVideoActivity2.playItems.add(new RecommendItem(null, 1));
                            }
                            theaterDetailItemBean.getSon_video_url_pcdn();
                            // The playback source is built from the episode's parent id, its own
                            // id and its pcdn URL.
                            DirectUrlSource urlSource = AppCallbacks.INSTANCE.buildDirectUrlSource(theaterDetailItemBean.getParent_id(), theaterDetailItemBean.getId(), theaterDetailItemBean.getSon_video_url_pcdn());
                            theaterDetailItemBean.getSon_cover_url();
                            theaterDetailItemBean.getNum();
                            RecommendItem recommendItem = new RecommendItem(urlSource, 0);
                            recommendItem.theaterItem = theaterDetailItemBean;
                            shortVideoActivity2.playItems.add(recommendItem);
                            index = nextIndex;
                        }
                    }
                }
                // Without a video engine, the list is built but not given to the adapter, and
                // nothing scrolls or plays.
                if (shortVideoActivity2.videoEngine != null) {
                    BindingAdapter bindingAdapter = shortVideoActivity2.detailAdapter;
                    if (bindingAdapter != null) {
                        bindingAdapter.setModels(shortVideoActivity2.playItems);
                    }
                    TheaterDetailBean theaterDetailBean3 = shortVideoActivity2.theaterDetail;
                    // Stays -1 when the detail is null, and is replaced by 0 further down.
                    int position = -1;
                    if (theaterDetailBean3 != null) {
                        AppHelper.logObject(android.support.v4.media.d_2.i("播放短剧 服务器ID:").append(theaterDetailBean3.getLatest_watch_theater_id()).append(" 进度:").append(theaterDetailBean3.getLatest_watch_second()).toString(), "video_go_page");
                        int serverIndex = -1;
                        // A last-watched theater id of 0 skips the server search, so serverIndex
                        // stays -1.
                        if (theaterDetailBean3.getLatest_watch_theater_id() != 0) {
                            int searchIndex = 0;
                            // Positions are counted over playItems, ad slots included, so the
                            // index found lines up with the adapter position.
                            for (RecommendItem recommendItem2 : shortVideoActivity2.playItems) {
                                StringBuilder idLog = android.support.v4.media.d_2.i("播放短剧 查找对应的剧ID:");
                                TheaterDetailItemBean theaterDetailItemBean2 = recommendItem2.theaterItem;
                                AppHelper.logObject(idLog.append(theaterDetailItemBean2 != null ? Integer.valueOf(theaterDetailItemBean2.getId()) : null).toString(), "video_go_page");
                                TheaterDetailItemBean theaterDetailItemBean3 = recommendItem2.theaterItem;
                                if (theaterDetailItemBean3 != null && theaterDetailBean3.getLatest_watch_theater_id() == theaterDetailItemBean3.getId()) {
                                    serverIndex = searchIndex;
                                    break;
                                }
                                searchIndex++;
                            }
                        }
                        if (serverIndex >= 0) {
                            // The resume time comes from the server's last-watched seconds only
                            // when the server episode exists in the list.
                            shortVideoActivity2.lastIndex = theaterDetailBean3.getLatest_watch_second();
                        }
                        AppHelper.logObject("播放短剧 服务器第" + serverIndex + "集:", "video_go_page");
                        AppHelper.logObject("播放短剧 本地查找之前theater_num第" + shortVideoActivity2.theaterNum + "集:", "video_go_page");
                        if (shortVideoActivity2.theaterNum > 0) {
                            int localIndex = -1;
                            int numIndex = 0;
                            for (RecommendItem recommendItem3 : shortVideoActivity2.playItems) {
                                StringBuilder numLog = android.support.v4.media.d_2.i("查找中");
                                TheaterDetailItemBean theaterDetailItemBean4 = recommendItem3.theaterItem;
                                AppHelper.logObject(numLog.append(theaterDetailItemBean4 != null ? Integer.valueOf(theaterDetailItemBean4.getNum()) : null).append("集:").toString(), "video_go_page");
                                TheaterDetailItemBean theaterDetailItemBean5 = recommendItem3.theaterItem;
                                if (theaterDetailItemBean5 != null && shortVideoActivity2.theaterNum == theaterDetailItemBean5.getNum()) {
                                    localIndex = numIndex;
                                    break;
                                }
                                numIndex++;
                            }
                            AppHelper.logObject("播放短剧 本地剧集对应第" + localIndex + "集:", "video_go_page");
                            // The local episode wins when it is not before the server one
                            if (localIndex >= 0 && localIndex >= serverIndex) {
                                shortVideoActivity2.lastIndex = shortVideoActivity2.duration;
                                serverIndex = localIndex;
                            }
                            AppHelper.logObject(android.support.v4.media.d_2.i("播放短剧 本地剧集对时间").append(shortVideoActivity2.duration).append("秒:").toString(), "video_go_page");
                        }
                        position = serverIndex;
                    }
                    // When no episode matched, or the detail was null, playback starts at the
                    // first item.
                    if (position < 0) {
                        position = 0;
                    }
                    shortVideoActivity2.getBinding().videoList.scrollToPosition(position);
                    // The list is scrolled first, then the page is changed and played at the same
                    // position.
                    shortVideoActivity2.changePageAndPlay(position, false);
                }
                return;
            case 2:
                // Kinds 2 to 4 and the default forward the value unchanged to the static
                // dispatchers of the base activity and fragment classes.
                BaseViewModelActivity.dispatchLoadingChange((BaseViewModelActivity) this.target, (LoadingSetting) obj);
                return;
            case 3:
                BaseViewModelFragment.dispatchLoadingChange((BaseViewModelFragment) this.target, (LoadingSetting) obj);
                return;
            case 4:
                BaseVmActivity.dispatchLoadStatus((BaseVmActivity) this.target, (LoadStatus) obj);
                return;
            default:
                BaseVmFragment.dispatchLoadingVisibility((BaseVmFragment) this.target, (Boolean) obj);
                return;
        }
    }
}
