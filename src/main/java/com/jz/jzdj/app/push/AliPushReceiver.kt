/*
 * Handles callbacks from the Alibaba push SDK by extending its MessageReceiver. Most callbacks
 * only log their arguments through AppHelper.logObject, tagged with this class's name. Only
 * onNotificationOpened acts on a notification. It decodes the extraMap JSON into PushData and uses
 * event_type to choose a screen. That screen is then started with the push fields as intent
 * extras.
 */
package com.jz.jzdj.app.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.loadmore.AppHelper
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.jz.jzdj.data.response.PushData
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.ext.gson

class AliPushReceiver : MessageReceiver() {
    @JvmField
    val tag = AliPushReceiver::class.java.name
    /**
     * 当推送来时, 消息到达客户端onMessage
     */
    override fun onMessage(context: Context, cPushMessage: CPushMessage) {
        AppHelper.logObject("onMessage, messageId:" + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent(), tag)
    }

    /**
     * 推送通知的回调方法
     */
    override fun onNotification(
        context: Context,
        title: String,
        summary: String,
        extraMap: MutableMap<String, String>
    ) {
        AppHelper.logObject("Receive notification, title: $title, summary: $summary, extraMap: $extraMap",tag)
    }

    override fun onNotificationClickedWithNoAction(context: Context?, title: String, summary: String, extraMap: String) {
        AppHelper.logObject("onNotificationClickedWithNoAction, title: $title, summary: $summary, extraMap:$extraMap", tag)

    }

    /**
     * 处理点击事件
     */
    override fun onNotificationOpened(context: Context, title: String, summary: String, extraMap: String) {
        AppHelper.logObject("onNotificationOpened, title: $title, summary: $summary, extraMap:$extraMap", tag)
        // data数据是服务端推送的
        val pushData = gson.fromJson(extraMap, PushData::class.java) ?: return
        val episodesId = pushData.EpisodesId
        val event_type = pushData.event_type
        val playUrl = pushData.PlayUrl
        val push_id = pushData.push_id
        AppHelper.logObject("episodesId：$episodesId,eventType:$event_type,pushId:$push_id,playUrl:$playUrl", tag)
        // Event types not listed here, including a null event_type, open nothing.
        when (event_type) {
            "WATCH-TV-PLAY" -> {
                val bundle = Bundle()
                val intent = Intent(context,ShortVideoActivity2::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 必须添加，否则后台运行时启动不了activity
                // episodesId must parse as an Int. For example, "1024" becomes theater id 1024. A
                // null or non-numeric value such as "abc" returns here, after the intent is built
                // but before any activity starts.
                val theaterId = episodesId?.toIntOrNull() ?: return
                bundle.putInt("theater_id", theaterId)
                bundle.putString("push_id",push_id)
                // form_type is always 8 for launches from a push, and the notification title is
                // passed as theater_name.
                bundle.putInt("form_type",8)
                bundle.putString("theater_name",title)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
            "GO-H5" -> {
                val intent = Intent(context, BaseWebActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 必须添加，否则后台运行时启动不了activity
                val mBundle = Bundle()
                mBundle.putString("title", title)
                // playUrl is put as is, so a null URL from the payload reaches BaseWebActivity as
                // null.
                mBundle.putString("url", playUrl)
                intent.putExtras(mBundle)
                context.startActivity(intent)
            }
            "GO-Center" -> {

            }
        }
    }

    /**
     * 应用处于前台时通知到达回调
     */
    override fun onNotificationReceivedInApp(
        context: Context?,
        title: String,
        summary: String,
        extraMap: MutableMap<String, String>,
        openType: Int,
        openActivity: String,
        openUrl: String
    ) {
        AppHelper.logObject("onNotificationReceivedInApp, title: $title, summary: $summary, extraMap:$extraMap, openType:$openType, openActivity:$openActivity, openUrl:$openUrl",tag)
    }

    override fun onNotificationRemoved(context: Context?, messageId: String?) {
        // Only the event is logged, not messageId.
        AppHelper.logObject("onNotificationRemoved",tag)
    }
}
