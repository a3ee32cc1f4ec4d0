/*
 * Shares into a WeChat chat by passing scene 0, the SDK's session scene, to shareToWeChat.
 */
package share;

import android.content.Context;

import com.jiuzhou.lib_share.model.ShareInfo;

public final class SessionShare
  extends WeChatShare
{
  @Override
  public final boolean shareTo(Context context, ShareInfo shareInfo)
  {
    return shareToWeChat(context, shareInfo, 0);
  }
}
