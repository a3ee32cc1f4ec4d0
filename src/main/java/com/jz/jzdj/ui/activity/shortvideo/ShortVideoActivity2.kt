/*
 * Plays a drama's episodes in a paged list that also holds ad pages, with one TTVideoEngine and
 * one player view shared by every page. Selecting a page stops the engine, waits for that page's
 * view, moves the player view into it and plays the episode's source unless it is locked. Ad pages
 * show a draw ad instead and scroll on after AD_PAGE_MILLIS. A locked episode opens a coin, VIP or
 * reward-ad dialog, and a successful unlock goes through unlockWithAd, which replaces
 * theaterDetail with the server's answer. While theaterDetail is null, most actions return early
 * or count its values as zero.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.dialog.TheaterDetailDialog
import app.listeners.SwitchObserver
import app.listeners.LiveDataObserver
import app.listeners.MultiTypeObserver
import app.loadmore.AppHelper
import app.player.CollectSuccessObserver
import app.player.FetchedVideoInfoListener
import app.player.LikeShareObserver
import app.player.ProgressSeekListener
import app.player.ShareClickListener
import app.player.RecommendItem
import app.player.RecommendVideoCallback
import app.player.ShortVideoEngineListener
import app.player.TicketUpdateObserver
import app.player.UnlockCheckDismissListener
import app.player.UnlockDismissListener
import app.player.UnlockResultObserver
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jiuzhou.lib_share.view.ShareDialog
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.ConfigPresenter
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.action.ActionUtil
import com.jz.jzdj.data.response.action.UserActionAdBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.ui.activity.LoginOneKeyUtil
import com.jz.jzdj.ui.dialog.RecommendVideoDialog
import com.jz.jzdj.ui.dialog.VideoLockWithVipDialog
import com.jz.jzdj.ui.dialog.VideoLookMoneyDialog
import com.jz.jzdj.ui.dialog.VideoOutstripDialog
import com.jz.jzdj.ui.tiktok.ViewPagerLayoutManager
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.base_module.router.RouteConstants
import com.lib.common.ext.startActivityWithBundle
import com.lib.common.ext.toJson2
import com.pellenex.ccdj.R
import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.PageSwitchListener
import player.EngineSurfaceListener
import toast.ToastUtil

/**
 * The drama player, opened on a drama ([theaterId]) from where the user found it ([formType]):
 * one page per episode, the episode at [theaterNum] (or the one last watched) first, resumed at its
 * second, the next one on completion; episodes past the unlocked ones ask for coins first.
 */
@Route(path = RouteConstants.PATH_VIDEO_INFO)
class ShortVideoActivity2 :
    BaseActivity<ShortVideoViewModel, ActivityShortVideoBinding>(R.layout.activity_short_video) {

    companion object {
        const val INITIAL_PAGE = 0
        /** The ad config's triggers: the draw ads of the ad slots (slot 10 in their reports), the reward ad (slot 2). */
        private const val DRAW_AD_TRIGGER = 10
        private const val REWARD_AD_TRIGGER = 2
        /** How long an ad slot's page shows before the list moves on. */
        private const val AD_PAGE_MILLIS = 5000L

        /** Opens the drama [theaterId]; [theaterNum] is the episode to start at, [duration] the second. */
        @JvmStatic
        fun launchTheater(
            theaterId: Int,
            formType: Int,
            title: String?,
            formTypeId: String? = null,
            theaterNum: Int = 0,
            duration: Int = 0
        ) {
            // These keys are the names of the @Autowired fields below, so each value lands in the
            // field of the same name.
            startActivityWithBundle(ShortVideoActivity2::class.java, Bundle().apply {
                putInt("theater_id", theaterId)
                putInt("form_type", formType)
                putString("theater_name", title)
                putString("form_type_id", formTypeId)
                putInt("theater_num", theaterNum)
                putInt("duration", duration)
            })
        }

        /** Spends the drama's price in coins on the first locked episode. */
        @JvmStatic
        fun onLookMoneyClick(activity: ShortVideoActivity2) {
            // Nothing happens until the drama's detail has loaded.
            val detail = activity.theaterDetail ?: return
            // Too few coins: the recharge page opens at the first locked episode.
            if ((User.get()?.totalMoney ?: 0) < (detail.kb ?: 0)) {
                LoginOneKeyUtil.loginThen(activity) { LookMoneyDialogClick(activity).invoke(activity) }
                return
            }
            // The episode bought is the first one past the unlocked count: with unlock 5, episode
            // 6.
            val nextNum = detail.unlock + 1
            // If no page holds that episode, no coins are spent.
            val item = activity.playItems.find { it.theaterItem?.num == nextNum }?.theaterItem ?: return
            // The label sent with the spend reads like "<title> 第6集".
            activity.viewModel.reduceCoin(item.id, detail.kb ?: 0, "${detail.title} 第${nextNum}集")
                .observe(activity, TicketUpdateObserver(activity, 1))
        }

        /** The outstrip dialog: coins (ll_lock_kb) or VIP open the recharge page, after a login. */
        @JvmStatic
        fun onOutstripClick(activity: ShortVideoActivity2, v: View) {
            LoginOneKeyUtil.loginThen(activity) {
                // The clicked view decides the path: ll_lock_kb takes the coin route and any other
                // view takes the VIP route.
                if (v.id == R.id.ll_lock_kb) OutstripLookMoneyClick(activity).invoke(activity)
                else OutstripVipClick(activity).invoke(activity)
            }
        }

        @JvmStatic
        fun toggleLike(activity: ShortVideoActivity2, bean: TheaterDetailItemBean?, position: Int) {
            // A row without a bean sends nothing.
            bean ?: return
            activity.viewModel.theaterLike(2, bean.id).observe(activity, LikeShareObserver(bean, position, activity, 0))
        }

        /** The loaded draw ad shows in the ad slot's [container]; with none loaded yet, one loads for it. */
        @JvmStatic
        fun showGroMoreAdDraw(activity: ShortVideoActivity2, container: FrameLayout, position: Int) {
            // With no ad waiting in feedAd, a new one is loaded for this container and position,
            // and this call ends.
            val ad = activity.feedAd ?: return activity.loadDrawAd(true, container, position)
            // The ad is kept on the page's item so that onPageRelease can destroy it when the page
            // is left.
            activity.playItems.getOrNull(position)?.ad = ad
            // Each call reports one show and sets the container's click to report a click.
            StatPresent.reportAction("action_ad", activity.getPageName(), GroMoreDrawAdShowAction(activity))
            container.setOnClickListener { StatPresent.reportAction("action_ad", activity.getPageName(), GroMoreDrawAdClickAction(activity)) }
            ad.setExpressRenderListener(GroMoreDrawAdListener(ad, activity, container))
            ad.render()
        }
    }

    /**
     * Each field keeps the default shown here when its extra is absent.
     */
    @JvmField @Autowired(name = "push_id") var pushId: String? = null
    @JvmField @Autowired(name = "theater_id") var theaterId = 0
    @JvmField @Autowired(name = "theater_name") var theaterName = ""
    @JvmField @Autowired(name = "form_type") var formType = 0
    @JvmField @Autowired(name = "form_type_id") var formTypeId = ""
    @JvmField @Autowired(name = "theater_num") var theaterNum = 0
    @JvmField @Autowired(name = "duration") var duration = 0

    /**
     * The drama's state (unlocked count, price, total, follow state) that the lock checks and
     * dialogs read.
     */
    @JvmField var theaterDetail: TheaterDetailBean? = null
    @JvmField var detailAdapter: VideoDetailAdapter? = null
    @JvmField var playedIds: ArrayList<String>? = ArrayList()
    /**
     * One entry per list page, indexed by list position: type 0 is an episode, any other type is
     * an ad page, and type 1 marks the slot that canShowAd looks for.
     */
    @JvmField val playItems = ArrayList<RecommendItem>()
    @JvmField var drawAdConfig: AdConfigBean? = null
    @JvmField var videoEngine: TTVideoEngine? = null
    @JvmField var lastIndex = 0
    /**
     * Starts at -1, so the first page selected, position 0, is not taken for the page already
     * playing.
     */
    @JvmField var playingPosition = -1
    @JvmField var currentItem: TheaterDetailItemBean? = null
    /**
     * Binding of the current page's view, looked up again on every page change.
     */
    @JvmField var curItemBinding: HolderPlayVideoDetailBinding? = null
    /**
     * The single player view with the surface and the seek bar; changePageAndPlay moves it into
     * whichever episode page is current.
     */
    @JvmField var playBinding: ItemVideoPlayBinding? = null
    @JvmField var hasLoaded = false
    @JvmField var viewPagerIndex = 0
    @JvmField var isFirstInit = true
    /**
     * When true, showRecommendDialog does nothing.
     */
    @JvmField var skipRecommend = false
    @JvmField var lookMoneyDialog: VideoLookMoneyDialog? = null
    @JvmField var outstripDialog: VideoOutstripDialog? = null
    @JvmField var episodeDialog: TheaterDetailDialog? = null
    @JvmField var rewardUserAction: UserActionAdBean? = null
    @JvmField var drawUserAction: UserActionAdBean? = null
    @JvmField var currentEcpm = "0"
    /**
     * A draw ad loaded ahead of time; showGroMoreAdDraw uses it rather than loading a new one.
     */
    @JvmField var feedAd: TTDrawFeedAd? = null
    /**
     * Only while this is 1 is an item click's job kept in playAdJob.
     */
    @JvmField var pendingIndex = 0
    @JvmField var playAdJob: Job? = null
    @JvmField var adLoadTimer: CountDownTimer? = null
    /**
     * Direction of the last swipe; an ad page's timer continues the list this way.
     */
    @JvmField var isScrollDown = true
    private var rewardAdConfig: AdConfigBean? = null
    private var playJob: Job? = null
    private var layoutManager: ViewPagerLayoutManager? = null

    override fun showToolBar() = false

    override fun registerEventBus() = false

    override fun getPageName() = "page_drama_detail"

    override fun initView() {
        binding.titleText.text = theaterName
        binding.backButton.setOnClickListener { finish() }
        binding.lookLayout.setOnClickListener { showEpisodeDialog() }
        // When the config has no entry for a trigger, the field stays null: loadDrawAd then
        // returns early, and the reward ad is requested with an empty ad id.
        drawAdConfig = ConfigPresenter.getAdConfig()?.list?.find { it.trigger == DRAW_AD_TRIGGER }
        rewardAdConfig = ConfigPresenter.getAdConfig()?.list?.find { it.trigger == REWARD_AD_TRIGGER }
        // Inflated once with no parent; it belongs to no page until changePageAndPlay adds it to
        // one.
        playBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_video_play, null, false)
        val engine = TTVideoEngine(this)
        videoEngine = engine
        // The surface hands its texture to the engine, so the picture follows the player view from
        // page to page.
        playBinding!!.surface.surfaceTextureListener = EngineSurfaceListener(engine)
        engine.setVideoEngineCallback(ShortVideoEngineListener(this))
        engine.setVideoInfoListener(FetchedVideoInfoListener(this))
        playBinding!!.seekBar.setOnSeekBarChangeListener(ProgressSeekListener(this))
        detailAdapter = VideoDetailAdapter().apply {
            onLikeClick = { bean, position -> toggleLike(this@ShortVideoActivity2, bean, position) }
            // The share dialog opens even without a bean, but the share is only sent to the server
            // with one.
            onShareClick = { bean, position ->
                ShareDialog.newInstance(ShareClickListener(this@ShortVideoActivity2)).show(supportFragmentManager, "share")
                if (bean != null) viewModel.theaterShare(2, bean.id).observe(this@ShortVideoActivity2, LikeShareObserver(bean, position, this@ShortVideoActivity2, 1))
            }
            onItemClick = { bean, position ->
                if (bean != null) {
                    val job = lifecycleScope.launch { playAdAfterDelay(bean, position) }
                    // Other item-click jobs run untracked.
                    if (pendingIndex == 1) playAdJob = job
                }
            }
        }
        layoutManager = ViewPagerLayoutManager(this).apply {
            pageListener = object : PageSwitchListener {
                override fun onInitComplete() {}
                override fun onPageRelease(position: Int, isNext: Boolean) {
                    // Recorded before the next page is selected, so an ad page's timer reads the
                    // direction of the swipe that reached it.
                    isScrollDown = isNext
                    StatPresent.reportAction(if (isNext) "action_move_down" else "action_move_up", getPageName(),
                        PageReleaseUserIdentity)
                    // The page being left destroys its draw ad, if it had one.
                    playItems.getOrNull(position)?.ad?.destroy()
                }
                // Reselecting the page already playing is ignored by changePageAndPlay's first
                // check.
                override fun onPageSelected(position: Int, isBottom: Boolean) = changePageAndPlay(position)
            }
        }
        binding.videoList.layoutManager = layoutManager
        binding.videoList.adapter = detailAdapter
        viewModel.theaterDetailLiveData.observe(this, SwitchObserver(this, 1))
        // A push or a link hands on only the drama's id: its name comes with the detail.
        viewModel.theaterDetailLiveData.observe(this) { if (theaterName.isEmpty()) binding.titleText.text = it.title }
        viewModel.noticeLiveData.observe(this, LiveDataObserver(this, 5))
        viewModel.detailRecommendLiveData.observe(this, TicketUpdateObserver(this, 0))
    }

    override fun initData() {
        // A new drama: its watch is recorded and its recommendations and detail load.
        reportPlay(true)
        // Loads a draw ad in advance, so the first ad page can show it without waiting.
        loadDrawAd(false, null, -1)
    }

    /** Loads the drama [theaterId] afresh; [first] marks a new drama (its watch is recorded, its recommendations load). */
    fun reportPlay(first: Boolean) {
        if (first) {
            viewModel.recordWatchVideo(theaterId)
            viewModel.getTheaterDetailRecommend(theaterId)
        }
        // The detail reloads on every call, while the watch record and recommendations load only
        // when first is true.
        viewModel.theaterParentDetail(theaterId)
    }

    /** Loads a draw ad: with [isLoadNew] it shows in the ad slot's container [action] at [pos], else it waits in feedAd. */
    fun loadDrawAd(isLoadNew: Boolean, action: FrameLayout?, pos: Int) {
        val codeId = drawAdConfig?.ad_id
        // With no ad id configured, nothing loads and feedAd stays empty.
        if (codeId.isNullOrEmpty()) return
        drawUserAction = ActionUtil.getUserActionAdBean(drawAdConfig)
        // Without a container, the listener gets a new detached FrameLayout.
        TTAdSdk.getAdManager().createAdNative(this)
            .loadDrawFeedAd(AppHelper.buildAdSlot(codeId), GroMoreDrawFeedAdListener(pos, action ?: FrameLayout(this), this, isLoadNew))
    }

    /** An ad slot's page: its draw ad shows, and when adLoadTimer runs out the list moves on the way it was swiped. */
    private fun showAdPage(container: FrameLayout, index: Int) {
        container.removeAllViews()
        // Only one page timer runs at a time; a new ad page cancels the previous timer.
        adLoadTimer?.cancel()
        // The tick interval equals the total time, so in effect only onFinish acts.
        adLoadTimer = object : CountDownTimer(AD_PAGE_MILLIS, AD_PAGE_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // It moves only if this ad page is still current: at index 4 after a downward
                // swipe the list goes to 5, after an upward swipe to 3.
                if (playingPosition == index) binding.videoList.smoothScrollToPosition(if (isScrollDown) index + 1 else index - 1)
            }
        }.start()
        showGroMoreAdDraw(this, container, index)
    }

    /**
     * With its defaults, a call with force = true replays the current page.
     */
    fun changePageAndPlay(index: Int = playingPosition, force: Boolean = false) {
        if (index == playingPosition && !force) return
        playingPosition = index
        // The engine stops before the new page is checked, so an index with no item leaves nothing
        // playing, although playingPosition has already moved.
        videoEngine?.stop()
        val item = playItems.getOrNull(index) ?: return
        currentItem = item.theaterItem
        val detail = theaterDetail
        // For example "第3集 · 共20集"; the text is empty until the detail arrives.
        binding.countText.text = if (detail == null) "" else "第${currentItem?.num ?: 0}集 · 共${detail.total}集"
        // Cancelling the earlier job keeps a page left by a fast swipe from starting playback
        // later.
        playJob?.cancel()
        playJob = lifecycleScope.launch {
            // The page's view may not be laid out yet when it is selected: up to five retries 200
            // ms apart, about one second, before giving up.
            var tries = 5
            curItemBinding = findItemBinding(index)
            while (curItemBinding == null && tries-- > 0) {
                delay(200)
                curItemBinding = findItemBinding(index)
            }
            // With no view found, nothing plays.
            val container = curItemBinding?.clickView ?: return@launch
            // Any page that is not an episode is an ad page and shows its draw ad instead.
            if (item.type != 0) return@launch showAdPage(container, index)
            curItemBinding?.ivFollow?.setOnClickListener { toggleFollow(index) }
            // A new AutoAdCountdown bound to this page's binding replaces the previous one.
            detailAdapter?.autoAdCountdown = detailAdapter?.AutoAdCountdown(curItemBinding!!)
            playBinding?.root?.let { root ->
                (root.parent as? ViewGroup)?.removeView(root)
                // Index 0 puts it first among the page's children, beneath the overlay views added
                // after it.
                container.addView(root, 0)
            }
            // A locked episode gets no source; the dialog's outcome decides what plays next.
            if (isLocked(currentItem)) {
                showLockDialog()
                return@launch
            }
            videoEngine?.setSource(item.source)
            videoEngine?.start()
        }
    }

    private fun findItemBinding(index: Int): HolderPlayVideoDetailBinding? {
        val view = layoutManager?.findViewByPosition(index) ?: return null
        // Null when the view at that position has no data binding.
        return DataBindingUtil.findBinding(view)
    }

    private fun isLocked(item: TheaterDetailItemBean?): Boolean =
        item != null && User.get()?.is_vip != 1 && item.num > maxOf(theaterDetail?.unlock ?: 0, theaterDetail?.unlock_num ?: 0)

    private fun showLockDialog() {
        // Enough coins, or unlock_type 2, leads to the coin dialog; otherwise the VIP and ad
        // dialog opens. With 30 coins, a price of 50 and unlock_type 1, the VIP dialog shows.
        if ((User.get()?.totalMoney ?: 0) >= (theaterDetail?.kb ?: 0) || theaterDetail?.unlock_type == 2) {
            showLookMoneyDialog()
        } else {
            showLockWithVipDialog()
        }
    }

    fun showLookMoneyDialog() {
        // The previous dialog is dismissed first, so only one coin dialog is open at a time.
        lookMoneyDialog?.dismiss()
        lookMoneyDialog = VideoLookMoneyDialog(this, theaterDetail) { onLookMoneyClick(this) }.apply {
            setOnDismissListener(UnlockDismissListener(this@ShortVideoActivity2, 1))
            show()
        }
    }

    fun showVideoOutstripDialog() {
        outstripDialog?.dismiss()
        // The click handler receives the clicked view, which decides between coins and VIP.
        outstripDialog = VideoOutstripDialog(this, theaterDetail) { onOutstripClick(this, it) }.apply {
            setOnDismissListener(UnlockDismissListener(this@ShortVideoActivity2, 1))
            show()
        }
    }

    fun showLockWithVipDialog() {
        // A new dialog is made on each call and no reference to it is kept.
        VideoLockWithVipDialog(this).apply {
            theaterDetail = this@ShortVideoActivity2.theaterDetail
            listener = object : VideoLockWithVipDialog.Callback2 {
                override fun onVipPayClick(v: View) {
                    LoginOneKeyUtil.loginThen(this@ShortVideoActivity2) { LockDialogVipClick(this@ShortVideoActivity2).invoke(this@ShortVideoActivity2) }
                }

                override fun onLookAdClick(v: View) {
                    // The ad path dismisses the dialog before the reward ad loads.
                    dismiss()
                    showRewardAd()
                }
            }
            setOnDismissListener(UnlockCheckDismissListener(this@ShortVideoActivity2))
            show()
        }
    }

    /**
     * Coins were spent, or a reward ad watched ([count] episodes): the episodes are saved as unlocked
     * and play on; then the server's answer is the drama's state, so the next unlock starts after them.
     */
    fun unlockWithAd(count: Int) {
        val detail = theaterDetail ?: return
        // The episode after the unlocked count is sent with the save; its id is 0 when no page
        // holds it.
        val next = playItems.find { it.theaterItem?.num == detail.unlock + 1 }?.theaterItem
        viewModel.theaterAdSave(detail.id, next?.id ?: 0, count).apply {
            observe(this@ShortVideoActivity2, UnlockResultObserver(this@ShortVideoActivity2, count))
            // The server's answer replaces theaterDetail, so unlock and the lock checks follow
            // what the server recorded.
            observe(this@ShortVideoActivity2) { theaterDetail = it }
        }
    }

    /** A reward ad plays before the page after [position] when the drama's ad rules place one there. */
    fun canShowAd(position: Int): Boolean = playItems.getOrNull(position + 1)?.type == 1

    /**
     * The reward video: on a locked episode (the lock dialog's ad) its reward unlocks the episodes that
     * an ad unlocks; at the end of an episode before an ad slot it is the slot's ad, and the episode
     * after the slot plays once it closes.
     */
    fun showRewardAd() {
        // The reward is tied to the page playing when the ad is requested.
        val item = playItems.getOrNull(playingPosition) ?: return
        // Decided at request time and kept for the whole ad: true means an unlock, false means an
        // ad-slot ad.
        val unlocking = isLocked(item.theaterItem)
        rewardUserAction = ActionUtil.getUserActionAdBean(rewardAdConfig)
        TTAdSdk.getAdManager().createAdNative(this).loadRewardVideoAd(AppHelper.buildRewardAdSlot(rewardAdConfig?.ad_id ?: ""),
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    StatPresent.reportAction("action_ad", getPageName(), GroMoreErrorReportAction(this@ShortVideoActivity2, item))
                    // When unlocking, a failure only shows a toast; otherwise the list skips the
                    // ad page: from episode 3, past the slot at 4, to episode 5.
                    if (unlocking) ToastUtil.show("广告加载失败,请稍后再试")
                    else binding.videoList.smoothScrollToPosition(playingPosition + 2)
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    ad.setRewardAdInteractionListener(RewardListener(item, unlocking))
                    ad.showRewardVideoAd(this@ShortVideoActivity2)
                }

                // Both cache callbacks do nothing; the ad is shown as soon as it loads.
                override fun onRewardVideoCached() {}

                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {}
            })
    }

    private inner class RewardListener(val item: RecommendItem, val unlocking: Boolean) : TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdShow() {
            StatPresent.reportAction("action_ad", getPageName(), GroMoreAdShowAction(this@ShortVideoActivity2, item))
            rewardUserAction?.let {
                // The exposure is marked on the user action and sent as JSON.
                it.exposure = 1
                viewModel.getUserActionAd(it.toJson2())
            }
        }

        override fun onAdVideoBarClick() =
            StatPresent.reportAction("action_ad", getPageName(), GroMoreAdVideoBarClickAction(this@ShortVideoActivity2, item))

        override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
            StatPresent.reportAction("action_ad", getPageName(), GroMoreAdRewardArrivedAction(this@ShortVideoActivity2, item))
            // Only a valid reward during an unlock unlocks anything; an ad-slot ad gives nothing.
            if (isRewardValid && unlocking) unlockWithAd(adUnlockCount())
        }

        override fun onAdClose() {
            // After an ad-slot ad, the list skips the slot to the next episode, counted from the
            // page playing when the ad closes.
            if (!unlocking) binding.videoList.smoothScrollToPosition(playingPosition + 2)
        }

        override fun onVideoComplete() {}
        override fun onVideoError() {}
        override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {}
        override fun onSkippedVideo() {}
    }

    /** Episodes that one ad unlocks: ad_unlock_number, never up to front_checkpoint (as the lock dialog tells). */
    private fun adUnlockCount(): Int {
        val detail = theaterDetail ?: return 0
        val front = detail.front_checkpoint ?: 0
        // For example, ad_unlock_number 3, front_checkpoint 10 and unlock 7 give min(3, 10 − 1 −
        // 7) = 2; with no checkpoint the answer is 3.
        return if (front > 0) minOf(detail.ad_unlock_number, front - 1 - detail.unlock) else detail.ad_unlock_number
    }

    /** The last episode ended with no next drama: the server's recommendations show, unless closed before or none. */
    fun showRecommendDialog() {
        if (skipRecommend) return
        // The recommendations are whatever has loaded so far, and may still be null.
        RecommendVideoDialog(this, viewModel.detailRecommendLiveData.value, RecommendVideoCallback(this)).show()
        // A report is sent each time the dialog is shown.
        viewModel.reportDetailRecommend()
    }

    private fun toggleFollow(position: Int) {
        val detail = theaterDetail ?: return
        // The detail's current follow state decides whether this call follows or unfollows.
        if (detail.isFollow()) {
            viewModel.unFollowTheater(detail.id).observe(this, MultiTypeObserver(this, 9))
        } else {
            viewModel.followTheater(detail.id).observe(this, CollectSuccessObserver(position, detail, this))
        }
    }

    fun updateFavIcon() {
        // Every row is redrawn, not only the one whose icon changed.
        detailAdapter?.notifyDataSetChanged()
    }

    private fun showEpisodeDialog() {
        val detail = theaterDetail ?: return
        // Episode 1 is marked as current when no episode has played yet.
        detail.currentPlayVideo = currentItem?.num ?: 1
        episodeDialog = TheaterDetailDialog(this, detail).apply {
            listener = object : TheaterDetailDialog.TheaterListener {
                override fun onItemSelected(index: TheaterDetailItemBean) {
                    dismiss()
                    // Matched by episode id; an episode with no page leaves the list where it is.
                    val position = playItems.indexOfFirst { it.theaterItem?.id == index.id }
                    if (position >= 0) {
                        binding.videoList.scrollToPosition(position)
                        // Called directly so the episode starts even without a page-selected
                        // callback; a later callback for the same index is ignored by its first
                        // check.
                        changePageAndPlay(position)
                    }
                }

                override fun onClose() = dismiss()
            }
            show()
        }
    }

    override fun onPause() {
        super.onPause()
        videoEngine?.pause()
    }

    override fun onDestroy() {
        // Cancelling the timer keeps onFinish from scrolling the list of a destroyed screen.
        adLoadTimer?.cancel()
        videoEngine?.releaseAsync()
        // Cleared so that later calls through videoEngine?. skip the released engine.
        videoEngine = null
        super.onDestroy()
    }
}
