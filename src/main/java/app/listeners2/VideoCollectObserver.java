/*
 * Reacts to a successful add-to-follow result for one video. It marks the bean as collected and,
 * if that video is the one on screen, switches the collect icon to the added state. Then it either
 * asks the view model to show a notice or shows a toast. The position captured at construction is
 * compared with the fragment's currentPosition, so a result for a video that has been scrolled
 * away changes only the bean.
 */
package app.listeners2;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.pellenex.ccdj.R;

public final class VideoCollectObserver implements Observer {
    public final RecommendVideoBean video;
    public final int position;
    public final VideoFragment fragment;

    public VideoCollectObserver(int position, RecommendVideoBean video, VideoFragment fragment) {
        this.video = video;
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        RecommendVideoBean this_apply = video;
        int i = position;
        VideoFragment this$0 = fragment;
        // The posted value must be a String or the cast throws, but it is not used further.
        String it2 = (String) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        this_apply.setCollect(true);
        // Views are touched only when this video is still the current page, and only if the
        // current item binding exists.
        if (i == this$0.currentPosition) {
            HolderPlayVideoRecommendBinding holderPlayVideoRecommendBinding = this$0.curItemBinding;
            ImageView imageView = holderPlayVideoRecommendBinding != null ? holderPlayVideoRecommendBinding.ivCollect : null;
            if (imageView != null) {
                imageView.setImageResource(R.mipmap.icon_fav_added);
            }
        }
        // When NotificationUtils.areNotificationsEnabled() returns false, the view model is told.
        // Otherwise the message about the follow list is shown instead.
        if (!com.blankj.utilcode.util.NotificationUtils.areNotificationsEnabled()) {
            this$0.getViewModel().showNotice();
        } else {
            toast.ToastUtil.show("成功添加至追剧\n稍后可在【我的】页面查看");
        }
    }
}
