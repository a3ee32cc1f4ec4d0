/*
 * Starts the share screen when an option is chosen in the share dialog. It copies the current
 * video's cover, title, introduction and link, along with the chosen share type, into a ShareInfo.
 * It then passes that to ShareActivity under the extra key share_info. Every copied field is null
 * when the fragment has no current bean.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;

import com.jiuzhou.lib_share.activity.ShareActivity;
import com.jiuzhou.lib_share.model.ShareInfo;
import com.jiuzhou.lib_share.view.ShareDialog;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.ui.fragment.VideoFragment;

import java.io.Serializable;

public final class VideoShareListener implements ShareDialog.OnShareClickListener, Serializable {
    public final VideoFragment fragment;

    public VideoShareListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.jiuzhou.lib_share.view.ShareDialog.OnShareClickListener
    public final void onShare(int i) {
        VideoFragment this$0 = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        ShareInfo shareInfo = new ShareInfo();
        RecommendVideoBean recommendVideoBean = this$0.curBean;
        shareInfo.setImageUrl(recommendVideoBean != null ? recommendVideoBean.getShare_cover() : null);
        // The share type is the value the dialog passes to onShare, stored unchanged.
        shareInfo.setShareType(i);
        RecommendVideoBean recommendVideoBean2 = this$0.curBean;
        shareInfo.setTitle(recommendVideoBean2 != null ? recommendVideoBean2.getShare_title() : null);
        RecommendVideoBean recommendVideoBean3 = this$0.curBean;
        shareInfo.setDescription(recommendVideoBean3 != null ? recommendVideoBean3.getShare_introduction() : null);
        RecommendVideoBean recommendVideoBean4 = this$0.curBean;
        shareInfo.setJumpUrl(recommendVideoBean4 != null ? recommendVideoBean4.getShare_url() : null);
        // The fragment's context is used both to build the intent and to start the activity.
        Context context = this$0.getContext();
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("share_info", shareInfo);
        // The flag is Intent.FLAG_ACTIVITY_NEW_TASK, so the activity can be started from a context
        // that is not an activity.
        intent.addFlags(268435456);
        context.startActivity(intent);
    }
}
