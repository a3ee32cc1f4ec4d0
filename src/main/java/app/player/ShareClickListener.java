/*
 * Handles the choice of a share target in the share dialog. It builds a ShareInfo from the
 * activity's current theater detail and launches ShareActivity with it. The chosen share type is
 * passed through unchanged. The cover, title, description and jump URL come from theaterDetail
 * when it exists and are left null when it does not.
 */
package app.player;

import android.content.Intent;

import com.jiuzhou.lib_share.activity.ShareActivity;
import com.jiuzhou.lib_share.model.ShareInfo;
import com.jiuzhou.lib_share.view.ShareDialog;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import java.io.Serializable;

public final class ShareClickListener implements ShareDialog.OnShareClickListener, Serializable {

    public final ShortVideoActivity2 activity;

    public ShareClickListener(ShortVideoActivity2 activity) {
        this.activity = activity;
    }

    @Override // com.jiuzhou.lib_share.view.ShareDialog.OnShareClickListener
    public final void onShare(int shareType) {
        ShortVideoActivity2 this$0 = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        ShareInfo shareInfo = new ShareInfo();
        // theaterDetail is read again for each field, so when there is no detail the ShareInfo
        // carries only the share type.
        TheaterDetailBean theaterDetailBean = this$0.theaterDetail;
        String str = null;
        shareInfo.setImageUrl(theaterDetailBean != null ? theaterDetailBean.getShare_cover() : null);
        shareInfo.setShareType(shareType);
        TheaterDetailBean theaterDetailBean2 = this$0.theaterDetail;
        shareInfo.setTitle(theaterDetailBean2 != null ? theaterDetailBean2.getShare_title() : null);
        TheaterDetailBean theaterDetailBean3 = this$0.theaterDetail;
        shareInfo.setDescription(theaterDetailBean3 != null ? theaterDetailBean3.getShare_introduction() : null);
        TheaterDetailBean theaterDetailBean4 = this$0.theaterDetail;
        if (theaterDetailBean4 != null) {
            str = theaterDetailBean4.getShare_url();
        }
        shareInfo.setJumpUrl(str);
        Intent intent = new Intent(this$0, ShareActivity.class);
        // share_info is the extra key under which the payload travels; the receiving side must
        // read it with the same key.
        intent.putExtra("share_info", shareInfo);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so ShareActivity is started in a new task.
        intent.addFlags(268435456);
        this$0.startActivity(intent);
    }
}
