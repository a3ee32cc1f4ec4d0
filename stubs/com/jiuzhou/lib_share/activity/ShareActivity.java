// Stand-in for the maker's share module (com.jiuzhou.lib_share, not available): hands the "share_info"
// extra to the app's own WeChat share targets, SessionShare (share type 0) or TimelineShare (1), with the
// WeChat SDK's api; the target sends it and closes this screen, else this screen closes itself.
package com.jiuzhou.lib_share.activity;

import android.app.Activity;
import android.os.Bundle;

import com.jiuzhou.lib_share.model.ShareInfo;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import share.SessionShare;
import share.TimelineShare;
import share.WeChatShare;

public class ShareActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareInfo info = (ShareInfo) getIntent().getSerializableExtra("share_info");
        WeChatShare target = info != null && info.getShareType() == 1 ? new TimelineShare() : new SessionShare();
        target.api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        if (info == null || !target.shareTo(this, info)) {
            finish();
        }
    }
}
