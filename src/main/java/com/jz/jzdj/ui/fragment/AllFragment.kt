/*
 * Runs the theater home screen: a horizontal hot-drama list, a collapsing app bar, a pager of
 * category tabs and one preview video player that plays the current tab's chosen item. The
 * TTVideoEngine is created in initView, paused in onPause, resumed or restarted in onResume, and
 * released in onDestroyView. HomeTabPageChangeCallback writes selectedTabIndex and calls playItem.
 * HomeTabPagerAdapter builds its pages from homeTabFragments and homeTabBigBean. Data loading
 * starts in initData, and the tab data observer is attached in onRequestSuccess.
 */
package com.jz.jzdj.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.HomeTabBigBean
import com.jz.jzdj.data.response.HomeTabItemBean
import com.jz.jzdj.data.response.TheaterHotBean
import com.jz.jzdj.databinding.FragmentAllBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.ui.activity.TheaterHotActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.adapter.TheaterHotAdapter
import com.jz.jzdj.ui.view.AppBarStateChangeListener
import com.jz.jzdj.ui.viewmodel.AllViewModel
import com.pellenex.ccdj.R
import com.lib.common.ext.startActivity
import com.ss.ttvideoengine.TTVideoEngine
import app.adapter.ItemClickListener
import app.dialogs.AppCallbacks
import app.dialogs.AppCallbacks.setDebouncedClickListener
import app.dialogs.AppHolder
import listeners.DataObserver
import listeners.GlobalLayoutListener
import listeners.PlayerEngineCallback
import listeners.PlayerInfoListener
import listeners.ScrollListener
import listeners.SeekBarListener
import stat.ShowParams
import com.gyf.immersionbar.ImmersionBar
import player.EngineSurfaceListener
import app.loadmore.AppHelper

class AllFragment : BaseFragment<AllViewModel, FragmentAllBinding>(R.layout.fragment_all) {
    /**
     * Tab list data: the size of its list sets the pager's page count, and the entry at
     * selectedTabIndex supplies the category name and id for stats and launch extras.
     */
    var homeTabBigBean: HomeTabBigBean? = null

    var theaterHotAdapter: TheaterHotAdapter? = null
    /**
     * Exposed as a plain field; it is non-null only between initView and onDestroyView, so every
     * use goes through a safe call.
     */
    @JvmField var videoEngine: TTVideoEngine? = null
    /**
     * Index shared by homeTabBigBean.list and homeTabFragments, so both lists must line up entry
     * for entry.
     */
    var selectedTabIndex = DEFAULT_VALUE
    /**
     * The item last passed to playItem; a null value makes the play-area click do nothing.
     */
    var currentTabItem: HomeTabItemBean? = null
    var playBinding: ItemVideoPlayBinding? = null
    var isReady = false
    var currentPosition = DEFAULT_VALUE
    var homeTabFragments: ArrayList<HomeTabFragment>? = ArrayList()

    /**
     * Stops playback first and stores the item even when it is null, so a null item leaves the
     * player stopped and clears currentTabItem. An item without a theater is stored but not
     * played, and the labels are left unchanged. Otherwise the source is built from the theater's
     * parent_id, id and son_video_url_pcdn before playback starts.
     */
    fun playItem(item: HomeTabItemBean?) {
        videoEngine?.stop()
        currentTabItem = item
        val upItem = currentTabItem ?: return
        val theater = upItem.theater ?: return
        videoEngine?.setSource(
            AppCallbacks.buildDirectUrlSource(
                theater.parent_id,
                theater.id,
                theater.son_video_url_pcdn
            )
        )
        videoEngine?.start()
        binding.tvTitle.text = upItem.title
        binding.tvTag.text = upItem.class_all
        // A null or empty introduction hides the view, so no blank line is left.
        if (upItem.introduction.isNullOrEmpty()) {
            binding.tvInfo.visibility = View.GONE
        } else {
            binding.tvInfo.text = upItem.introduction
            binding.tvInfo.visibility = View.VISIBLE
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the callback before the async release means engine events no longer reach this
        // fragment once the view is gone.
        videoEngine?.setVideoEngineCallback(null)
        videoEngine?.releaseAsync()
        videoEngine = null
    }

    override fun onPause() {
        AppHelper.logSerializable("onPause", "VideoActivity")
        super.onPause()
        // 1: playing
        if (videoEngine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING) {
            videoEngine?.pause()
        }
    }

    override fun initView() {
        binding.tvHotMore.setDebouncedClickListener {
            StatPresent.reportClick("page_theater_click_hot_drama_hot_more", getPageName(), null)
            startActivity(TheaterHotActivity :: class.java)
        }
        theaterHotAdapter = TheaterHotAdapter()
        binding.rvHot.adapter = theaterHotAdapter
        theaterHotAdapter?.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                StatPresent.reportClick("page_theater_click_hot_drama_hot_item", getPageName(), null)
                // A missing item falls back to id 0 and a null title.
                val dr = theaterHotAdapter?.getItem(position) as TheaterHotBean?
                ShortVideoActivity2.launchTheater(
                    dr?.id ?: 0,
                    9,
                    dr?.title
                )
            }
        })


        binding.rvHot.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.appBar.addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {

            override fun onStateChanged(state: AppBarStateChangeListener.State?) {
                // Only the fully collapsed state hides the top bar. INVISIBLE keeps its layout
                // space, so the content does not shift.
                when (state) {
                    AppBarStateChangeListener.State.EXPANDED -> {
                        binding.llTop.visibility = View.VISIBLE
                    }

                    AppBarStateChangeListener.State.COLLAPSED -> {
                        binding.llTop.visibility = View.INVISIBLE
                    }

                    else -> {
                        binding.llTop.visibility = View.VISIBLE
                    }
                }
            }
        })


        // Ignores taps until playItem has stored an item, then reports the selected tab's category
        // and opens the player with that tab's id. The id is passed as text, so a missing entry
        // gives the string "null".
        binding.llPlayVideo.setDebouncedClickListener {
            if (currentTabItem == null) {
                return@setDebouncedClickListener
            }
            StatPresent.reportClick("page_theater_click_drama_hot", getPageName()) {
                val name =
                    homeTabBigBean?.list?.get(selectedTabIndex)?.class_name.orEmpty()
                putValue(name, "drama_cateory")
            }
            ShortVideoActivity2.launchTheater(
                currentTabItem?.id ?: 0,
                5,
                currentTabItem?.title,
                homeTabBigBean?.list?.get(selectedTabIndex)?.id.toString()
            )
        }

        currentPosition = DEFAULT_VALUE
        val inflater = LayoutInflater.from(requireContext())
        // Inflated with no parent, with the seek bar hidden, and attached to flContent further
        // down.
        playBinding = DataBindingUtil.inflate(inflater, R.layout.item_video_play, null, false)
        playBinding?.seekBar?.visibility = View.GONE
        val engine = TTVideoEngine(AppHolder.appContext)
        videoEngine = engine
        // Ties the TextureView's surface to this engine, so the engine must exist before the
        // listener is set.
        playBinding!!.surface.surfaceTextureListener = EngineSurfaceListener(engine)
        videoEngine?.setIntOption(602, 200)
        videoEngine?.setVideoEngineCallback(PlayerEngineCallback(this))
        videoEngine?.setVideoInfoListener(PlayerInfoListener(this@AllFragment))
        playBinding?.seekBar?.setOnSeekBarChangeListener(SeekBarListener(this))

        val flContent = binding.flContent
        playBinding?.let { play ->
            play.imgPlay.visibility = View.VISIBLE
            play.executePendingBindings()
            // Detach the player view from any previous parent before adding it here
            play.root.parent?.let { p ->
                (p as ViewGroup).removeView(play.root)
            }
            flContent.addView(play.root)
        }
        binding.playerPlayClickFl.setOnClickListener(SwitchClickListener(this, 1))
        binding.nsv.setOnScrollChangeListener(ScrollListener(this@AllFragment))

        binding.pager.viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutListener(
                this
            )
        )
    }


    /**
     * Bound to viewLifecycleOwner, so delivery stops when the view is destroyed.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        viewModel.homeTabData.observe(viewLifecycleOwner, DataObserver(this, 0))
    }


    /**
     * Applies the immersive status bar, then reports the page view. A paused engine resumes where
     * it left off. Otherwise playItem reloads currentTabItem, and on the first resume that item is
     * null, so it only stops the player.
     */
    override fun onResume() {
        super.onResume()
        val bar = ImmersionBar.with(this)
        val appBar = binding.appBar
        // Use the app bar as the title bar view
        if (appBar != null) {
            bar.titleBar(appBar)
        }
        bar.statusBarColor(R.color.c_f8f8f8)
        bar.statusBarDarkFont(false)
        bar.init()
        StatPresent.reportShow("page_theater_view", getPageName()) {
            putValue(ShowParams.fromPage, "from_page")
        }
        // 2: paused
        if (videoEngine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PAUSED) {
            videoEngine?.start()
        } else {
            playItem(currentTabItem)
        }
    }

    override fun getPageName(): String {
        return "page_theater"
    }

    override fun initData() {
        // loadTheaterHot may return null, in which case no observer is attached; when it is
        // attached, it is tied to the fragment's lifecycle rather than the view's.
        viewModel.loadTheaterHot(1)?.observe(this, DataObserver(this, 1))
        viewModel.loadClassList()
    }

    companion object {
        /**
         * Starting value for both selectedTabIndex and currentPosition.
         */
        const val DEFAULT_VALUE = 0
    }
}
