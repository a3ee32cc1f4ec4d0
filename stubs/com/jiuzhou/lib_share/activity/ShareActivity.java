// Stand-in for the maker's share module (com.jiuzhou.lib_share, not available): sends the "share_info"
// extra to WeChat through the WeChat open SDK, or says WeChat is not installed, then closes.
package com.jiuzhou.lib_share.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.jiuzhou.lib_share.model.ShareInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareInfo info = (ShareInfo) getIntent().getSerializableExtra("share_info");
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        if (info != null) {
            if (!api.isWXAppInstalled()) {
                Toast.makeText(this, "你还没有安装微信，安装后再来分享吧！", Toast.LENGTH_SHORT).show();
            } else {
                WXWebpageObject page = new WXWebpageObject();
                page.webpageUrl = info.getJumpUrl();
                WXMediaMessage message = new WXMediaMessage(page);
                message.title = info.getTitle();
                message.description = info.getDescription();
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = message;
                req.scene = info.getShareType() == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
            }
        }
        finish();
    }
}
