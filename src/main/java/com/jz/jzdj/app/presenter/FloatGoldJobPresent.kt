/*
 * Tracks watch-time progress for two reward tasks, a new-user task and a daily task, and publishes
 * it through LiveData. refreshState reads the current User to choose each task's target and state,
 * and restores saved progress from shared preferences when the in-memory count is 0. startWatch
 * then runs a loop that adds 1 to each WORKING task on every pass until it reaches its target, and
 * stopWatch ends that loop and saves both counts. refreshState should therefore run before
 * startWatch, because the loop only advances tasks already marked WORKING. All writes use
 * LiveData.value, which must run on the main thread, and one shared object is reached through
 * instance.
 */
package com.jz.jzdj.app.presenter

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.User
import com.lib.common.ext.mainScope
import app.loadmore.AppHelper
import app.loadmore.ImageLoader2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import utils.BindingUtils

class FloatGoldJobPresent {
    /**
     * NOTHING is set when the user is logged out, the user flags say the task is done, or the
     * target is 0; FINISH is set once the local count reaches the target.
     */
    enum class JobState {
        NOTHING, WORKING, FINISH
    }
    private val tag = "FloatGoldJobPresent"
    /**
     * Also read by the loop in startWatch on every pass, so setting it false is what stops
     * counting.
     */
    var watching:Boolean = false;
    private var  watchJob: Job? = null
    private val scope =  BindingUtils.createScope(Dispatchers.Main)
    var dailyJobState: MutableLiveData<JobState> = MutableLiveData()
    var newUserJobState: MutableLiveData<JobState> = MutableLiveData()
    var dailyJobTime: MutableLiveData<Int> = MutableLiveData()
    var dailyWatchTime: MutableLiveData<Int> = MutableLiveData() //当前已观看时长 秒
    var newUserWatchTime: MutableLiveData<Int> = MutableLiveData() //当前已观看时长 秒
    var newUserMaxProgress: MutableLiveData<Int> = MutableLiveData() //新手最大观看时长 秒
    var nextTaskSpecies: MutableLiveData<String> = MutableLiveData()

    /**
     * Every value starts non-null, so the later !! reads do not fail unless null is assigned
     * elsewhere.
     */
    init {
        dailyJobState.value = JobState.NOTHING
        newUserJobState.value = JobState.NOTHING
        dailyJobTime.value = 0
        newUserMaxProgress.value = 0
        nextTaskSpecies.value = ""
        dailyWatchTime.value = 0
        newUserWatchTime.value = 0
    }

    //刷新情况
    fun refreshState() {
        var user = User.get();
        if(user ==null){
            return
        }
        // A logged-out user gets both tasks reset, and non-zero counts are also saved as 0, so a
        // later login does not resume old progress.
        if(!user.isLogin) {
            AppHelper.logObject("未登录状态 清除时常状态", "FloatGoldJobPresent")
            //未登陆状态 状态重置
            newUserJobState.value = JobState.NOTHING
            dailyJobState.value = JobState.NOTHING
            if (dailyWatchTime.value != 0) {
                dailyWatchTime.value = 0;
                clearDailyTimer();
            }
            if (newUserWatchTime.value != 0) {
                newUserWatchTime.value = 0;
                clearNewUserTimer();
            }

            return
        }
        nextTaskSpecies.value = user.user_next_task_specie.toString()
        //新手任务处理
        if (user.isFinishNewUserJob) {
            AppHelper.logObject("新手用户已经完成", "FloatGoldJobPresent")
            newUserJobState.value = JobState.NOTHING
            clearNewUserTimer()

        } else {
            newUserMaxProgress.value = user.getNewUserMaxProgress()
            AppHelper.logObject("新手用户最大进度" + user.getNewUserMaxProgress(), "FloatGoldJobPresent")
            if(newUserMaxProgress.value==0){
                newUserJobState.value = JobState.NOTHING
                clearNewUserTimer()
            }else{

                // Saved progress is read only while the in-memory count is 0, so a count already
                // running in this process is not replaced by an older saved value.
                if(newUserWatchTime.value==0){
                    newUserWatchTime.value = BindingUtils.getSpInt(0,"record_new_user_watch_time")//恢复上次的时间 统计
                }
                val  maxTime = newUserMaxProgress.value
                AppHelper.logObject("新手用户目前进度${newUserWatchTime.value}","FloatGoldJobPresent")
                // For example, a target of 300 with 120 restored gives WORKING; 300 or more
                // restored gives FINISH and clears the saved count.
                if(newUserWatchTime.value!! < maxTime!!){
                    newUserJobState.value = JobState.WORKING
                }else{
                    //新手任务完成了
                    newUserJobState.value = JobState.FINISH
                    clearNewUserTimer()
                }

            }

        }
        //日常任务处理
        if (user.isFinishDailyJob) {
            AppHelper.logObject("日常任务用户已经完成", "FloatGoldJobPresent")
            dailyJobState.value = JobState.NOTHING//任务全部完成
            clearDailyTimer()

        } else {
            dailyJobTime.value = user.getCurDailyJobTime()
            AppHelper.logObject("日常任务户最大进度" + user.getCurDailyJobTime(), "FloatGoldJobPresent")
            if(dailyJobTime.value==0){
                dailyJobState.value = JobState.NOTHING
                clearDailyTimer()
            }else{
                // Same restore rule as the new-user task, using its own preference key.
                if(dailyWatchTime.value==0){
                    dailyWatchTime.value = BindingUtils.getSpInt(0,"record_watch_time")//读取上次的 继续统计
                }
                val  maxTime = dailyJobTime.value
                AppHelper.logObject("日常任务当前进度${dailyWatchTime.value}","FloatGoldJobPresent")
                if(dailyWatchTime.value!! < maxTime!!){
                    dailyJobState.value = JobState.WORKING
                }else{
                    //日常任务完成了
                    dailyJobState.value = JobState.FINISH
                    clearDailyTimer()
                }


            }


        }

    }

    /**
     * Writes 0 to the saved value as well, so the next refreshState, which reads preferences when
     * the count is 0, starts again from zero.
     */
    fun clearDailyTimer(){
        // 过期 dailyWatchTime 状态
        AppHelper.logObject("清除日常任务计时","FloatGoldJobPresent")
        dailyWatchTime.value = 0
        BindingUtils.putSpValue(dailyWatchTime.value,"record_watch_time")//统计
    }

    fun clearNewUserTimer(){
        AppHelper.logObject("清除新用户任务计时","FloatGoldJobPresent")
        newUserWatchTime.value = 0
        BindingUtils.putSpValue(newUserWatchTime.value,"record_new_user_watch_time")//统计
    }

    fun startWatch() {
        AppHelper.logObject("startWatch", tag);
        AppHelper.logObject(
            "日常开始计时" + dailyWatchTime.value.toString() + " 工作状态" + dailyJobState.value.toString() + "  watcing? " + watching,
            tag
        )
        AppHelper.logObject(
            "新手开始计时" + newUserWatchTime.value.toString() + " 工作状态" + newUserJobState.value.toString() + "  watcing? " + watching,
            tag
        )
        // A second call while watching is ignored, so only one loop counts at a time.
        if (watching) {
            return;
        }
        watching = true
        // stopWatch does not cancel the job, so a loop can still be waiting in its delay;
        // cancelling here keeps an old loop and the new one from both adding to the counts.
        watchJob?.cancel(null)
        watchJob = BindingUtils.launchJob(mainScope) {
            if (!watching) return@launchJob
            // The first increment comes only after one wait, so a start followed quickly by a stop
            // adds nothing.
            ImageLoader2.delay(1000)
            do {
                if (dailyJobState.value == JobState.WORKING) {
                    var currentDTime = dailyWatchTime.value
                    // Example: target 300, count 299 goes to 300 on this pass; on the next pass
                    // 300 >= 300 clamps the count to 300 and sets FINISH, which stops further
                    // counting for this task.
                    if (currentDTime!! >= dailyJobTime.value!!) {
                        dailyWatchTime.value = dailyJobTime.value
                        dailyJobState.value = JobState.FINISH
                        AppHelper.logObject("日常当前进度被设置为完成", tag)
                    } else {
                        // Checked again because watching may have turned false during the wait; in
                        // that case the count is left unchanged.
                        if (watching) {
                            currentDTime = dailyWatchTime.value
                            currentDTime = currentDTime!! + 1;
                            dailyWatchTime.value = currentDTime
                        }
                        AppHelper.logObject("日常当前进度${dailyWatchTime.value}", tag);
                    }
                }

                if (newUserJobState.value == JobState.WORKING) {
                    var currentNDTime = newUserWatchTime.value
                    if (currentNDTime!! >= newUserMaxProgress.value!!) {
                        newUserWatchTime.value = newUserMaxProgress.value
                        newUserJobState.value = JobState.FINISH
                        AppHelper.logObject("新手当前进度被设置为完成", tag)
                    } else {
                        if (watching) {
                            currentNDTime = newUserWatchTime.value
                            currentNDTime = currentNDTime!! + 1;
                            newUserWatchTime.value = currentNDTime
                        }
                        AppHelper.logObject("新手当前进度${newUserWatchTime.value}", tag);
                    }
                }
                if (dailyJobState.value == JobState.FINISH) {
                    //完成后不做额外处理
                }
                if (newUserJobState.value == JobState.FINISH) {
                    //完成后不做额外处理
                }
                // Ends the loop once stopWatch has run, so the job finishes on its own after at
                // most one more wait.
                if(!watching){
                    return@launchJob;
                }
                ImageLoader2.delay(1000)

            } while (true)

        }

    }

    fun stopWatch(){
        AppHelper.logObject("stopWatch", tag);
        if(!watching){
            return;
        }
        watching = false
        //停止时
        BindingUtils.putSpValue(dailyWatchTime.value!!,"record_watch_time")//统计
        BindingUtils.putSpValue(newUserWatchTime.value!!,"record_new_user_watch_time")//统计
        AppHelper.logObject("暂停观看 并且记录时间" + dailyWatchTime.value.toString(),tag);
    }

    companion object {
        //创建单例
        @JvmField
        val instanceDelegate: Lazy<FloatGoldJobPresent> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FloatGoldJobPresent()
        }
        val instance: FloatGoldJobPresent by instanceDelegate
    }
}
