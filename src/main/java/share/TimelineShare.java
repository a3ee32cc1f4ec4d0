/*
 * Shares to the WeChat timeline using scene 1, which shareToWeChat matches against WXSceneTimeline
 * for its version check.
 */
package share;

import android.content.Context;

import com.jiuzhou.lib_share.model.ShareInfo;

public final class TimelineShare extends WeChatShare {
    @Override
    public final boolean shareTo(Context context, ShareInfo shareInfo) {
        return shareToWeChat(context, shareInfo, 1);
    }
}
