/*
 * Toggles the like state of a video when the like request reports back. If that video is still the
 * current one, it updates the like icon and count on screen. The video bean is flipped and its
 * count moved by one. The view is then drawn from the item bean passed separately, which shows the
 * change when both refer to the same object.
 */
package app.listeners2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding;
import com.jz.jzdj.ui.fragment.VideoFragment;

public final class VideoLikeObserver implements Observer {
    public final RecommendVideoBean video;
    public final int position;
    public final VideoFragment fragment;
    public final RecommendVideoBean item;

    public VideoLikeObserver(RecommendVideoBean video, int position, VideoFragment fragment, RecommendVideoBean recommendVideoBean) {
        this.video = video;
        this.position = position;
        this.fragment = fragment;
        this.item = recommendVideoBean;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        RecommendVideoBean this_apply = video;
        int i = position;
        VideoFragment this$0 = fragment;
        RecommendVideoBean recommendVideoBean = item;
        // The posted value must be a String or the cast throws, but it is not used further.
        String it2 = (String) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The state is flipped first, because the branch below reads the new value to decide
        // whether to add or subtract.
        this_apply.set_like(!this_apply.is_like());
        if (this_apply.is_like()) {
            Integer like_num = this_apply.getLike_num();
            // A null count is treated as 0, so the first like gives 1.
            this_apply.setLike_num(Integer.valueOf((like_num != null ? like_num.intValue() : 0) + 1));
        } else {
            Integer like_num2 = this_apply.getLike_num();
            // A null count is treated as 1, so an unlike gives 0 and not -1. A count of 5 becomes
            // 4.
            this_apply.setLike_num(Integer.valueOf((like_num2 != null ? like_num2.intValue() : 1) - 1));
        }
        // The icon and count are redrawn only when the captured position is the fragment's current
        // position.
        if (i == this$0.currentPosition) {
            HolderPlayVideoRecommendBinding holderPlayVideoRecommendBinding = this$0.curItemBinding;
            ImageView imageView = holderPlayVideoRecommendBinding != null ? holderPlayVideoRecommendBinding.ivLike : null;
            if (imageView != null) {
                imageView.setSelected(recommendVideoBean.is_like());
            }
            HolderPlayVideoRecommendBinding holderPlayVideoRecommendBinding2 = this$0.curItemBinding;
            TextView textView = holderPlayVideoRecommendBinding2 != null ? holderPlayVideoRecommendBinding2.tvLikeCount : null;
            if (textView != null) {
                Integer like_num3 = recommendVideoBean.getLike_num();
                textView.setText(String.valueOf(like_num3 != null ? like_num3.intValue() : 0));
            }
        }
    }
}
