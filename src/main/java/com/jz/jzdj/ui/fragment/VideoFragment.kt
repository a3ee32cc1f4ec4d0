/*
 * Runs a vertically paged feed of recommended short videos, with draw-feed ads placed in some
 * pages. One TTVideoEngine and one inflated player layout are shared by all pages. Whenever a page
 * becomes selected, changePageAndPlay moves that layout into the page's container and plays the
 * page's source, or places an ad there instead. Ads are fetched one at a time into feedAd ahead of
 * need; showing one consumes it and starts loading the next. Taps, likes, follows and shares on
 * the adapter go to the view model, and the results come back through LiveData observers that hold
 * this fragment.
 */
package com.jz.jzdj.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.dialogs.AppHolder
import com.blankj.utilcode.util.DeviceUtils
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.jiuzhou.lib_share.view.ShareDialog
import com.jz.jzdj.app.presenter.ConfigPresenter
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.action.ActionUtil
import com.jz.jzdj.data.response.action.UserActionAdBean
import com.jz.jzdj.databinding.FragmentVideoBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter
import com.jz.jzdj.ui.tiktok.ViewPagerLayoutManager
import com.jz.jzdj.ui.viewmodel.VideoViewModel
import com.pellenex.ccdj.R
import com.lib.base_module.User
import com.lib.common.ext.toJson2
import com.lib.common.ext.toast
import com.ss.ttvideoengine.TTVideoEngine
import event.FollowChangeEvent
import feed.FeedAdViewHelper
import app.loadmore.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listeners2.FragmentDataObserver
import app.listeners2.VideoCollectObserver
import app.listeners2.VideoEngineCallback2
import app.listeners2.VideoInfoFetchListener
import app.listeners2.VideoLikeObserver
import app.listeners2.VideoSeekBarListener
import app.listeners2.VideoShareListener
import listeners.VideoShareObserver
import toast.ToastUtil
import loadstate.LoadStatus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import listener.PageSwitchListener
import player.EngineSurfaceListener
import app.player.RecommendItem

class VideoFragment :
    BaseFragment<VideoViewModel, FragmentVideoBinding>(R.layout.fragment_video) {
    /**
     * Holds the single preloaded ad. It is set when a load succeeds and cleared once an ad view
     * has been placed, and that clearing starts the next preload.
     */
    var feedAd: TTFeedAd? = null
    @JvmField var recommendAdapter: VideoRecommendAdapter? = null
    @JvmField var videoEngine: TTVideoEngine? = null
    private var layoutManager: ViewPagerLayoutManager? = null
    var isPageReady = false
    var playBinding: ItemVideoPlayBinding? = null
    @JvmField var curItemBinding: HolderPlayVideoRecommendBinding? = null
    @JvmField var curBean: RecommendVideoBean? = null
    private var adActionBean: UserActionAdBean? = null
    /**
     * The entry from the global ad config whose trigger equals 8. initView picks it, and both
     * adCodeId and the per-ad action bean are built from it.
     */
    @JvmField var adConfig: AdConfigBean? = null
    private var adCodeId: String? = null
    /**
     * Counts taps that have not been handled yet, so onItemClick can tell a single tap from a
     * double tap. It is reset to 0 after each gesture is handled.
     */
    private var pendingTapCount = 0

    /**
     * Holds the coroutine of the most recent item tap. A second tap cancels the first tap's
     * pending single-tap action through this field.
     */
    private var pageJob: Job? = null
    private val handler = Handler(Looper.getMainLooper())
    private val viewPagerListener =
        object : PageSwitchListener {
            //上下滑动部分监听
            override fun onPageRelease(
                position: Int,
                isNext: Boolean,
            ) {
                AppHelper.logObject("onPageRelease isNext$isNext position$position", TAG)
                // isNext tells which way the user swiped. Both branches report the user id when
                // one is present, and the device id otherwise.
                if (isNext) {
                    StatPresent.reportAction("action_move_down", "page_recommand") {
                        if (TextUtils.isEmpty(User.get()?.user_id)) {
                            putValue(DeviceUtils.getUniqueDeviceId(), "did")
                        } else {
                            putValue(User.get()?.user_id!!, "uid")
                        }
                    }
                } else {
                    StatPresent.reportAction("action_move_up", "page_recommand") {
                        if (TextUtils.isEmpty(User.get()?.user_id)) {
                            putValue(DeviceUtils.getUniqueDeviceId(), "did")
                        } else {
                            putValue(User.get()?.user_id!!, "uid")
                        }
                    }
                }
                // Ads shown on a page are stored in that page's RecommendItem by
                // showGroMoreAdDraw, so leaving the page releases the ad.
                playItemList[position].ad?.destroy()
            }

            //第一次初始化，完成后，就把第一个视频直接播放出来
            override fun onInitComplete() {
                AppHelper.logObject("onInitComplete", TAG)
                // Autoplay of the first page happens only once per load. Refresh and the error
                // retry set isFirstPlay back to true.
                if (isFirstPlay) {
                    isFirstPlay = false
                    changePageAndPlay(0)
                }
            }

            //当前已经真正滑动到的位置
            override fun onPageSelected(
                position: Int,
                isBottom: Boolean,
            ) {
                recommendAdapter?.dismissNextHint()
                AppHelper.logObject("onPageSelected position$position isBottom$isBottom", TAG)
                // changePageAndPlay ignores a position equal to currentPosition, so a repeated
                // selection of the same page does not restart playback.
                changePageAndPlay(position)
            }
        }
    /**
     * Starts at DEFAULT_INDEX and is reset there on each initView.
     */
    var lastPlaybackState = DEFAULT_INDEX
    private var playJob: Job? = null
    /**
     * -1 means no page has been played yet. Refresh and the error retry set it back to -1 so that
     * page 0 counts as a new selection.
     */
    @JvmField var currentPosition = -1
    /**
     * Backs the pages by position. Ad pages also keep their TTFeedAd here until the page is
     * released.
     */
    @JvmField val playItemList = ArrayList<RecommendItem>()
    private var isFirstPlay = true
    /**
     * Kept as a string and parsed only when an ad is shown. It is reported as the ecpm of ad
     * exposure actions.
     */
    private var ecpm = "0"
    @JvmField var pageNum = 1

    /**
     * Delivered on the main thread, so the icon can be changed directly. Every item with the
     * event's parent_id gets the new collect flag, because several pages can belong to the same
     * drama.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        AppHelper.logObject(
            "FollowChangeEvent target id:" + event.targetId,
            "handleFollowChangeEvent",
        )
        for ((index, item) in playItemList.withIndex()) {
            if (item.bean?.parent_id == event.targetId) {
                item.bean?.isCollect = event.isCollect
                //当前周期内的合集变更
                if (curBean?.parent_id == event.targetId && currentPosition == index) {
                    curItemBinding?.ivCollect?.let { view ->
                        if (curBean?.isCollect == true) {
                            view.setImageResource(R.mipmap.icon_fav_added)
                        } else {
                            view.setImageResource(R.mipmap.icon_fav_add)
                        }
                    }
                }
            }
        }
    }

    private var isScrollDown = true

    override fun initView() {
        // FLAG_KEEP_SCREEN_ON keeps the display awake while this fragment's activity shows videos.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        adConfig =
            ConfigPresenter.getAdConfig()?.list?.find {
                it.trigger == 8
            }
        adCodeId = adConfig?.ad_id
        layoutManager = ViewPagerLayoutManager(activity)
        layoutManager?.pageListener = viewPagerListener
        binding.rv.layoutManager = layoutManager
        lastPlaybackState = DEFAULT_INDEX
        // Inflated once with no parent. changePageAndPlay later moves this root into whichever
        // page is current, so only one player surface exists.
        playBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.item_video_play,
                null,
                false,
            )
        // Created with the application context, so the engine does not hold the activity.
        // onDestroy releases it.
        val engine = TTVideoEngine(AppHolder.getAppContext())
        videoEngine = engine
        // Passes the texture view's surface to the engine as it becomes available or is destroyed.
        playBinding!!.surface.surfaceTextureListener = EngineSurfaceListener(engine)
        videoEngine?.setIntOption(602, 200)
        videoEngine?.setVideoEngineCallback(VideoEngineCallback2(this))
        videoEngine?.setVideoInfoListener(VideoInfoFetchListener(this))
        playBinding?.seekBar?.setOnSeekBarChangeListener(VideoSeekBarListener(this))

        recommendAdapter = VideoRecommendAdapter()
        recommendAdapter?.onDetailClick = { bean, position, isBottom ->
            if (bean != null) {
                if (isBottom) {
                    StatPresent.reportClick(
                        "page_recommand_click_look_drama",
                        "page_recommand",
                        null,
                    )
                } else {
                    StatPresent.reportClick(
                        "page_recommand_click_drama_name",
                        "page_recommand",
                        null,
                    )
                }
                var num = 0
                var positionSecond = 0
                // Only items of kind 2 pass an episode number and a resume point. For example, a
                // currentPlaybackTime of 12500 ms gives positionSecond 12, because integer
                // division by 1000 drops the rest. Other kinds open at 0.
                if (bean.kind == 2) {
                    num = bean.num
                    positionSecond = ((videoEngine?.currentPlaybackTime ?: 0) / 1000)
                }
                // The second argument is 2 when the bean has no episode number (num == 0), and 1
                // otherwise.
                ShortVideoActivity2.launchTheater(
                    bean.parent_id,
                    if (bean.num == 0) 2 else 1,
                    bean.title,
                    bean.material_id.toString(),
                    num,
                    positionSecond,
                )
            }
        }
        // Follows only when the drama is not collected yet. The result is observed with the view
        // lifecycle, so it stops when the view is destroyed.
        recommendAdapter?.onPlayClick = { bean, position ->
            if (bean != null && !bean.isCollect) {
                StatPresent.reportClick("page_recommand_click_follow", "page_recommand", null)
                viewModel.followTheater(bean.kind, bean.parent_id)?.observe(
                    viewLifecycleOwner,
                    VideoCollectObserver(position, bean, this),
                )
            }
        }
        recommendAdapter?.onItemClick = { bean, position ->
            pageJob =
                lifecycleScope.launch {
                    // Example: the first tap sets the count to 1 and waits 300 ms. If a second tap
                    // arrives in that window, the count becomes 2, the first job is cancelled, and
                    // the second job likes the video. A lone tap instead toggles between play and
                    // pause after 300 ms.
                    pendingTapCount++
                    if (pendingTapCount == 1) {
                        // 等待是否有第二次点击
                        delay(300)
                    } else {
                        pageJob?.cancel()
                    }
                    if (pendingTapCount == 1) {
                        if (videoEngine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PAUSED ||
                            videoEngine?.playbackState == TTVideoEngine.PLAYBACK_STATE_STOPPED
                        ) {
                            videoEngine?.start()
                        } else if (videoEngine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING) {
                            videoEngine?.pause()
                        }
                        pendingTapCount = 0
                    } else {
                        // A double tap only adds a like and never removes one. It checks the
                        // current page's bean but passes the tapped bean on.
                        if (curBean?.is_like == false) {
                            handleLikeResult(position, bean, this@VideoFragment)
                        }
                        pendingTapCount = 0
                    }
                }
        }
        recommendAdapter?.onLikeClick = { bean, position ->
            StatPresent.reportClick("page_recommand_click_like", "page_recommand", null)
            handleLikeResult(position, bean, this)
        }
        recommendAdapter?.onShareClick = { bean, position ->
            StatPresent.reportClick("page_recommand_click_share", "page_recommand", null)
            if (bean != null) {
                // Shows the share dialog and reports the share to the server at the same time. The
                // server result updates the item through VideoShareObserver.
                ShareDialog
                    .newInstance(VideoShareListener(this))
                    .show(parentFragmentManager, "ShareDialog")
                viewModel.theaterShare(bean.kind, bean.targetId)?.observe(
                    viewLifecycleOwner,
                    VideoShareObserver(position, bean, this),
                )
            }
        }
        binding.rv.adapter = recommendAdapter
        // An empty object, so every AutoNextListener callback keeps its interface default.
        recommendAdapter?.autoNextListener = object : VideoRecommendAdapter.AutoNextListener {}
        recommendAdapter?.actionListener =
            object : VideoRecommendAdapter.DramaEndListener {
                override fun onHintDismissed() {
                    // When the end-of-drama hint closes, the list scrolls to the page after the
                    // current one, and onPageSelected then plays that page.
                    binding.rv.smoothScrollToPosition(currentPosition + 1)
                }

                override fun onHintClick(bean: RecommendVideoBean?) {
                    bean ?: return
                    StatPresent.reportClick("pop_drama_end_click", "page_recommand", null)
                    var num = 0
                    if (bean.kind == 2) {
                        // Continues with the next episode. For example, a kind-2 bean with num 3
                        // opens episode 4, while other kinds pass 0.
                        num = bean.num + 1
                    }
                    ShortVideoActivity2.launchTheater(
                        bean.parent_id,
                        if (bean.num == 0) 2 else 1,
                        bean.title,
                        bean.material_id.toString(),
                        num,
                    )
                }
            }
        // Resets paging and playback state, so the reloaded first page autoplays through
        // onInitComplete.
        binding.pageRefresh.onRefresh {
            pageNum = 1
            currentPosition = -1
            isFirstPlay = true
            initData()
        }
        // Loads more with pageNum as it is. Only the refresh and the error retry set it back to 1
        // here.
        binding.pageRefresh.onLoadMore {
            initData()
        }
    }

    private fun changePageAndPlay(position: Int) {
        // A negative position is clamped to 0 for playVideo only. The other steps use the raw
        // position.
        val index = if (position < 0) 0 else position
        if (position == currentPosition) {
            return
        }
        currentPosition = position
        // Stops the current video and cancels any pending page switch, so a slow lookup for an
        // earlier page cannot attach the player later.
        videoEngine?.stop()
        playJob?.cancel()
        playJob =
            lifecycleScope.launch(Dispatchers.Main) {
                // The page view may not be laid out yet right after a swipe. Up to 5 retries, 200
                // ms apart, give about 1 s of waiting (6 lookups in all) before giving up.
                var time = 5
                curItemBinding = findItemBinding(this@VideoFragment, position)
                while (time > 0 && curItemBinding == null) {
                    AppHelper.logObject(
                        "curItemBinding null and retry,leftTime: $time",
                        TAG,
                    )
                    time--
                    delay(200)
                    curItemBinding = findItemBinding(this@VideoFragment, position)
                }
                if (curItemBinding == null) {
                    AppHelper.logObject("curItemBinding null and stop", TAG)
                    return@launch
                }
                AppHelper.logObject("curItemBinding find position good:$curItemBinding", "TAG")
                // Skips the switch if the user moved to another page while the lookup waited.
                if (position == currentPosition) {
                    curItemBinding?.let { bind ->
                        val item = bind.itemLayout.getTag(R.id.item_info) as RecommendItem
                        curBean = item.bean
                        val type = item.type
                        // Only type 0 is a video page. A null or any other type is treated as an
                        // ad slot: the container is emptied and an ad is shown in it.
                        if (type == null || type != 0) {
                            curItemBinding?.itemLayout?.removeAllViews()
                            showGroMoreAdDraw(
                                this@VideoFragment,
                                curItemBinding!!.itemLayout,
                                currentPosition,
                            )
                        } else {
                            bind.itemLayout.let { container ->
                                playBinding?.let {
                                    it.executePendingBindings()
                                    // The shared player view can only have one parent, so it is
                                    // removed from the previous page before being added to this
                                    // one.
                                    it.root.parent?.let { parent ->
                                        (parent as ViewGroup).removeView(it.root)
                                    }
                                    container.addView(it.root)
                                }
                                playVideo(index)
                            }
                        }
                    }
                }
            }
    }


    private fun playVideo(i: Int) {
        Log.e("playVideo", "playVideo$i")
        // Positions past the end of the list, and items without a bean, are skipped and nothing
        // plays.
        if (i < playItemList.size) {
            val bean = playItemList[i]
            if (playItemList[i].bean != null) {
                videoEngine?.setSource(bean.source)
                videoEngine?.start()
            }
        }
    }

    override fun initData() {
        // Requests recommendation page pageNum and preloads one ad without showing it (isShow
        // false, index -1), so the first ad page can show it at once.
        viewModel.theaterRecommend(pageNum)
        getGroMoreDraw(false, null, -1)
    }

    override fun onRequestSuccess() {
        // The observers are bound to the fragment's own lifecycle rather than the view lifecycle.
        // The numbers are arguments for those observer classes.
        viewModel.noticeLiveData.observe(this, SwitchObserver(this, 3))
        viewModel.recommendLiveData.observe(
            this,
            FragmentDataObserver(this, 2),
        )
    }

    private fun getGroMoreDraw(
        isShow: Boolean,
        layout: FrameLayout?,
        index: Int,
    ) {
        AppHelper.logObject("codeId:$adCodeId", "TMe_GroMore_Info")
        // With no ad id configured, no ad is ever loaded. Ad pages then stay empty, because feedAd
        // stays null.
        if (adCodeId.isNullOrEmpty()) {
            return
        }
        // Rebuilt on every load, so the exposure and click reports describe the config in use at
        // that time.
        adActionBean = ActionUtil.getUserActionAdBean(adConfig)
        val ttAdManager: TTAdManager = TTAdSdk.getAdManager()
        val ttAdNative: TTAdNative = ttAdManager.createAdNative(AppHolder.getAppContext())

        ttAdNative.loadDrawFeedAd(
            AppHelper.buildAdSlot(adCodeId!!),
            object : TTAdNative.DrawFeedAdListener {
                override fun onError(
                    p0: Int,
                    p1: String?,
                ) {
                    Log.i("TMe_GroMore_Info", "onError code = $p0 msg = $p1")
                    AppHelper.logObject(
                        "onError code = $p0 msg = $p1",
                        "TMe_GroMore_Info",
                    )
                    // Errors matter only when a page is waiting to show this ad. If the user is
                    // still on that page, the list scrolls past it: to the next page while
                    // isScrollDown is true, which is its starting value.
                    if (isShow) {
                        if (currentPosition == index) {
                            binding.rv.smoothScrollToPosition(
                                if (isScrollDown) {
                                    currentPosition + 1
                                } else {
                                    currentPosition - 1
                                },
                            )
                        }
                        ToastUtil.show("广告加载失败,请稍后再试")
                        StatPresent.reportAction("action_ad", "page_recommand") {
                            // The numeric codes are passed to the stats service as given.
                            putValue(4, "ad_status")
                            putValue(adActionBean?.ad_id ?: "", "ad_id")
                            putValue(4, "ad_type")
                            putValue("0", "ecpm")
                            putValue(1, "slot")
                            putValue(adActionBean?.desc ?: "", "desc")
                        }
                    }
                }

                override fun onDrawFeedAdLoad(p0: MutableList<TTDrawFeedAd>?) {
                    Log.i(
                        "TMe_GroMore_Info",
                        "onFeedAdLoad list.size = ${p0?.size}",
                    )
                    Log.i(
                        "TMe_GroMore_Info",
                        "onDrawFeedAdLoad",
                    )
                    AppHelper.logObject(
                        "onDrawFeedAdLoad()调用 list.size = ${p0?.size}",
                        "TMe_GroMore_Info",
                    )
                    val context: Context = AppHolder.getAppContext()
                    // Only the first ad of the batch is kept. If the list is empty, feedAd keeps
                    // its earlier value.
                    if (p0 != null && p0.size > 0) {
                        feedAd = p0[0]
                    }
                    // A page was waiting for this load, so the show is retried now that feedAd may
                    // be set.
                    if (isShow) {
                        showGroMoreAdDraw(this@VideoFragment, layout, index)
                    }
                }
            },
        )
    }

    override fun onRequestError(loadStatus: LoadStatus) {
        when (loadStatus.url) {
            "theater/recommend" ->
                toast(loadStatus.message, "刷新", {
                    pageNum = 1
                    currentPosition = -1
                    isFirstPlay = true
                    initData()
                })

            "pay/v1/tickets/consume" ->
                toast(loadStatus.message)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only a paused video, and only when the fragment is visible. A hidden fragment in
        // a tab host stays silent even when its activity resumes.
        if (!isHidden && videoEngine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PAUSED) {
            videoEngine?.start()
        }
        StatPresent.reportShow("page_recommand_view", "page_recommand", null)
    }

    override fun onPause() {
        AppHelper.logSerializable("onPause", "VideoActivity")
        super.onPause()
        // Closes the end-of-drama hint and pauses playback, so nothing plays while the page is in
        // the background.
        recommendAdapter?.dismissNextHint()
        videoEngine?.pause()
    }

    override fun getPageName() = "page_recommand"

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment resumes only a paused video. Hiding it always pauses.
        if (!hidden) {
            if (videoEngine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PAUSED) {
                videoEngine?.start()
            }
        } else {
            videoEngine?.pause()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        AppHelper.logObject("onActivityResult requestCode$requestCode resultCode$resultCode", TAG)
    }

    override fun onDestroy() {
        // The callback is cleared before the asynchronous release so that late engine events do
        // not reach this fragment. Nulling the field turns later engine calls into no-ops.
        videoEngine?.setVideoEngineCallback(null)
        videoEngine?.releaseAsync()
        videoEngine = null
        super.onDestroy()
    }

    override fun registerEventBus(): Boolean = true

    companion object {
        const val DEFAULT_INDEX = 0

        private fun findItemBinding(
            self: VideoFragment,
            position: Int,
        ): HolderPlayVideoRecommendBinding? {
            // Returns null while the page at this position has no view yet. changePageAndPlay
            // retries the lookup for that reason.
            val itemView = self.layoutManager?.findViewByPosition(position) ?: return null
            val container: FrameLayout = itemView.findViewById(R.id.cl_container)
            // The page's data binding is taken from its container view. It is null if that view
            // was not inflated through data binding.
            val binding = DataBindingUtil.findBinding<HolderPlayVideoRecommendBinding>(container)
            AppHelper.logObject("findViewBinding bind?:${binding}", "findViewBinding")
            return binding
        }

        private fun showGroMoreAdDraw(
            self: VideoFragment,
            layout: FrameLayout?,
            index: Int,
        ) {
            AppHelper.logObject("showGroMoreAdDraw调用", "TMe_GroMore_Info")
            // With nothing preloaded, a load starts with isShow true. When it succeeds,
            // onDrawFeedAdLoad calls back here with the same layout and index.
            if (self.feedAd == null) {
                AppHelper.logObject("showGroMoreAdDraw调用 mTTFeedAd == null", "TMe_GroMore_Info")
                self.getGroMoreDraw(true, layout, index)
            } else {
                // Links the ad to its page so onPageRelease can destroy it. The adapter's item
                // count is the bound, and index -1 means no page.
                if (index != -1 && (self.recommendAdapter?.itemCount ?: 0) > index) {
                    self.playItemList[index].ad = self.feedAd
                }
                AppHelper.logObject(
                    "isReady>" + self.feedAd?.mediationManager?.isReady +
                        " isExpress->" + self.feedAd?.mediationManager?.isExpress,
                    "TMe_GroMore_Info",
                )
                if (self.feedAd != null) {
                    val ad: TTFeedAd = self.feedAd!!
                    AppHelper.logObject(
                        "自渲染Draw" + ad.title + "类型" +
                            ad.imageMode + "说明",
                        "TMe_GroMore_Info",
                    )
                    AppHelper.logObject(
                        "isExpress：" + ad.mediationManager.isExpress,
                        "TMe_GroMore_Info",
                    )
                    // Express ads render themselves, and their view is placed in onRenderSuccess.
                    // Other ads get a view built here by FeedAdViewHelper from the ad's imageMode.
                    if (ad.mediationManager.isExpress) {
                        //以下仅为模板样式渲染监听
                        ad.setExpressRenderListener(
                            object : MediationExpressRenderListener {
                                override fun onAdClick() {
                                    AppHelper.logObject("onAdClick 调用+p2", "TMe_GroMore_Info")
                                    StatPresent.reportAction(
                                        "action_ad",
                                        "page_recommand",
                                    ) {
                                        putValue(2, "ad_status")
                                        putValue(self.adActionBean?.ad_id ?: "", "ad_id")
                                        putValue(4, "ad_type")
                                        putValue("0", "ecpm")
                                        putValue(1, "slot")
                                        putValue(self.adActionBean?.desc ?: "", "desc")
                                    }
                                }

                                override fun onAdShow() {
                                    StatPresent.reportAction(
                                        "action_ad",
                                        "page_recommand",
                                    ) {
                                        putValue(1, "ad_status")
                                        putValue(self.adActionBean?.ad_id ?: "", "ad_id")
                                        putValue(4, "ad_type")
                                        putValue("0", "ecpm")
                                        putValue(1, "slot")
                                        putValue(self.adActionBean?.desc ?: "", "desc")
                                    }
                                    AppHelper.logObject("onAdShow 调用+p2", "TMe_GroMore_Info")
                                    // Marks the action bean as an exposure with no click or
                                    // completion before it is sent to the server as JSON.
                                    self.adActionBean?.exposure = 1
                                    self.adActionBean?.complete = 0
                                    self.adActionBean?.click = 0
                                    self.adActionBean?.eventType = 0
                                    // The ecpm string is parsed as a float and then truncated. For
                                    // example, "0" gives 0, and "12.7" would give 12.
                                    self.adActionBean?.ecpm = self.ecpm.toFloat().toInt()
                                    self.adActionBean?.let {
                                        self.viewModel.getUserActionAd(it.toJson2())
                                    }
                                    StatPresent.reportAction(
                                        "page_recommand_action_feed_ad",
                                        "page_recommand",
                                        null,
                                    )
                                }

                                override fun onRenderFail(
                                    p0: View?,
                                    p1: String?,
                                    p2: Int,
                                ) {
                                    AppHelper.logObject(
                                        "onRenderFail调用+p2$p2",
                                        "TMe_GroMore_Info",
                                    )
                                }

                                override fun onRenderSuccess(
                                    view: View?,
                                    width: Float,
                                    height: Float,
                                    dealAd: Boolean,
                                ) {
                                    AppHelper.logObject(
                                        "onRenderSuccess调用",
                                        "TMe_GroMore_Info",
                                    )
                                    // The ad view may still be attached to an earlier container,
                                    // so it is detached before being added to this page's layout.
                                    val bannerView: View? = ad.adView
                                    if (bannerView != null) {
                                        if (bannerView.parent != null) {
                                            (bannerView.parent as ViewGroup).removeView(
                                                bannerView,
                                            )
                                        }
                                        layout?.addView(bannerView)
                                    }
                                    // The ad is used up. Clearing feedAd and loading the next one
                                    // without showing it keeps one ad ready for the next ad page.
                                    self.feedAd = null
                                    self.getGroMoreDraw(false, null, -1)
                                }
                            },
                        )
                        AppHelper.logObject("title->" + ad.title, "TMe_GroMore_Info")
                        AppHelper.logObject(
                            "isReady>" +
                                ad.mediationManager.isReady +
                                " isExpress->" +
                                ad.mediationManager.isExpress,
                            "TMe_GroMore_Info",
                        )
                        // The listener must be set before render() so that the render and show
                        // callbacks reach it.
                        ad.render()
                        AppHelper.logObject("it.render()调用", "TMe_GroMore_Info")
                    } else {
                        AppHelper.logObject(
                            "自渲染Draw" + ad.title + "类型" +
                                ad.imageMode + "说明：" +
                                ad.description,
                            "TMe_GroMore_Info",
                        )
                        val view: View? =
                            if (layout != null) {
                                // The imageMode values are mapped to the helper's builders as
                                // listed. Any other value, or a null layout, yields no view.
                                when (ad.imageMode) {
                                    2 ->
                                        FeedAdViewHelper.getSmallImageView(
                                            self.context,
                                            layout,
                                            self.feedAd,
                                        )

                                    3 ->
                                        FeedAdViewHelper.getLargeImageView(
                                            self.context,
                                            layout,
                                            self.feedAd,
                                        )

                                    4 ->
                                        FeedAdViewHelper.getGroupImageView(
                                            self.context,
                                            layout,
                                            self.feedAd,
                                        )

                                    5,
                                    15,
                                    ->
                                        FeedAdViewHelper.getVideoView(
                                            self.context,
                                            layout,
                                            self.feedAd,
                                        )

                                    16 ->
                                        FeedAdViewHelper.getVerticalImageView(
                                            self.context,
                                            layout,
                                            self.feedAd,
                                        )
                                    else -> {
                                        Log.i(
                                            "TMe_GroMore_Info",
                                            "展示样式错误",
                                        )
                                        null
                                    }
                                }
                            } else {
                                null
                            }
                        // If no view was built, feedAd is kept and no new load starts, so the same
                        // ad is tried again on the next ad page.
                        if (view != null) {
                            view.layoutParams =
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                )
                            // Clears the container first, so the page holds only this ad view,
                            // sized to fill it.
                            layout?.removeAllViews()
                            layout?.addView(view)
                            self.feedAd = null
                            self.getGroMoreDraw(false, null, -1)
                        }
                    }
                }
            }
        }

        private fun handleLikeResult(
            position: Int,
            bean: RecommendVideoBean?,
            fragment: VideoFragment,
        ) {
            // A null bean does nothing. Otherwise the like result is observed with the view
            // lifecycle and applied to the item at position by VideoLikeObserver.
            if (bean != null) {
                fragment
                    .viewModel
                    .theaterLike(bean.kind, bean.targetId)
                    ?.observe(
                        fragment.viewLifecycleOwner,
                        VideoLikeObserver(bean, position, fragment, bean),
                    )
            }
        }
    }
}
