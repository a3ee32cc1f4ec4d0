/*
 * Counts user activity toward a single activation report whose trigger comes from the current
 * user's report settings. Report class 3 counts ad exposures or completed ad views, depending on
 * the ad rule, and class 2 counts distinct watched episodes; these counts persist between runs.
 * When a count reaches its threshold, getActiveReport is awaited on mainScope. A success marks
 * reporting as finished in memory, after which each counting method returns at once.
 */
package com.jz.jzdj.app.presenter

import com.lib.base_module.User
import com.lib.common.ext.mainScope
import app.loadmore.AppHelper
import app.loadmore.AppHelper.getActiveReport
import kotlinx.coroutines.launch
import prefs.PrefsUtils.getData
import prefs.PrefsUtils.putData
import storage.MmkvHelper

class ActiveReportPresent {
    companion object {
        /**
         * The shared instance is a Lazy, so callers read instance.value; it is created once, under
         * a lock.
         */
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ActiveReportPresent()
        }
    }

    private var reportFinished = false

    //上报规则（1：ad曝光，2：ad观看完）
    private var reportAdRule: Int = 0

    //上报规则数
    private var reportAdRuleNum: Int = 0

    //上报类型
    private var reportClass: Int = 0

    //上报所需观看剧集数
    private var reportTheaterNum: Int = 0

    //已观看的剧集（theaterId:videoIndex）
    private var watchedVideoKeys: HashSet<String>

    init {
        val user = User.get()
        user?.apply {
            reportAdRule = report_ad_rule ?: 0
            reportAdRuleNum = report_ad_rule_num ?: 0
            reportClass = report_class ?: 0
            reportTheaterNum = report_theater_num ?: 0
        }
        // Restores the episode keys that watchVideo saves under the same key.
        watchedVideoKeys = MmkvHelper.mmkvStore?.decodeStringSet("active_report_watch_video", HashSet()) as HashSet<String>
        reportFinished =
            getData<Boolean>(false, "is_already_init")
        // When the flag is not stored, reporting counts as finished unless the user exists and
        // is_active_report is true; only that finished state is stored.
        if (!reportFinished) {
            reportFinished = user?.is_active_report != true
            if (reportFinished){
                putData(true, "is_already_init")
            }
        }

    }

    /**
     * Initialised after the init block, restoring the count saved by exposeVideoAd; the stored
     * value is read as any Number.
     */
    private var exposeAdCount = (getData<Int>(
        0,
        "active_report_expose_ad"
    ) as Number).toInt()

    private var watchAdCount = (getData<Int>(
        0,
        "active_report_watch_ad"
    ) as Number).toInt()


    /**
     * VideoAd曝光
     */
    fun exposeVideoAd() {
        if (reportFinished) {
            return
        }
        if (reportClass == 3 && reportAdRule == 1) {
            exposeAdCount++
            putData(exposeAdCount, "active_report_expose_ad")
            AppHelper.logObject("ad曝光次数+1", "ReportPresent")
            // A rule number of 0, for example from a missing setting, reaches the threshold on the
            // first exposure.
            if (exposeAdCount >= reportAdRuleNum) {
                AppHelper.logObject("上报ad曝光", "ReportPresent")
                mainScope.launch {
                    // Failures are swallowed and leave reportFinished false, so the next
                    // qualifying call past the threshold requests again.
                    runCatching {
                        getActiveReport().await()
                    }.onSuccess {
                        AppHelper.logObject(it, "ReportPresent")
                        reportFinished = true
                    }
                }
            }
        }
    }

    /**
     * 看完ad
     */
    fun finishWatchVideoAd() {
        if (reportFinished) {
            return
        }
        if (reportClass == 3 && reportAdRule == 2) {
            watchAdCount++
            putData(watchAdCount, "active_report_watch_ad")
            AppHelper.logObject("ad看完次数+1", "ReportPresent")
            if (watchAdCount >= reportAdRuleNum) {
                AppHelper.logObject("上报看完次数", "ReportPresent")
                mainScope.launch {
                    runCatching {
                        getActiveReport().await()
                    }.onSuccess {
                        AppHelper.logObject(it, "ReportPresent")
                        reportFinished = true
                    }
                }
            }
        }
    }

    /**
     * 看剧集
     */
    fun watchVideo(theaterId: Int, videoIndex: Int) {
        // Only 0 and 0 together is ignored; a single zero still counts.
        if (theaterId == 0 && videoIndex == 0) {
            return
        }
        if (reportFinished) {
            return
        }
        if (reportClass != 2) {
            return
        }
        val key = "${theaterId}:${videoIndex}"
        // Keys make counting distinct: replaying episode 3 of theater 12 adds nothing once "12:3"
        // is stored.
        if (watchedVideoKeys.contains(key)) {
            return
        }
        watchedVideoKeys.add(key)
        putData(watchedVideoKeys, "active_report_watch_video")
        AppHelper.logObject("看视频+1${key}", "ReportPresent")
        if (watchedVideoKeys.size >= reportTheaterNum) {
            AppHelper.logObject("上报看视频${key}", "ReportPresent")
            mainScope.launch {
                runCatching {
                    getActiveReport().await()
                }.onSuccess {
                    AppHelper.logObject(it, "ReportPresent")
                    reportFinished = true
                }
            }
        }
    }
}
