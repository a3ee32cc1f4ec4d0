/*
 * Applies the result of either a like toggle (mode 0) or a share (any other mode) to one episode
 * bean. When that episode is the page now playing, it also mirrors the new state into that page's
 * views. The mode fixed at construction chooses the action. Counts are adjusted locally by one per
 * emission rather than re-read.
 */
package app.player;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

public final class LikeShareObserver implements Observer {
    /**
     * 0 selects the like branch; every other value, not only 1, takes the share branch.
     */
    public final int mode;
    public final TheaterDetailItemBean item;
    public final int position;
    public final ShortVideoActivity2 activity;

    public LikeShareObserver(TheaterDetailItemBean theaterDetailItemBean, int position, ShortVideoActivity2 shortVideoActivity2, int mode) {
        this.mode = mode;
        this.item = theaterDetailItemBean;
        this.position = position;
        this.activity = shortVideoActivity2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ImageView imageView;
        int mode = this.mode;
        TheaterDetailItemBean theaterDetailItemBean = this.item;
        int position = this.position;
        ShortVideoActivity2 shortVideoActivity2 = this.activity;
        switch (mode) {
            case 0:
                String it = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shortVideoActivity2, "this$0");
                // The flag is flipped first, then the count moves in the direction of the new
                // state: liked with 10 becomes not liked with 9, and not liked with 10 becomes
                // liked with 11. Two emissions for the same bean cancel out.
                theaterDetailItemBean.set_like(!theaterDetailItemBean.is_like());
                if (theaterDetailItemBean.is_like()) {
                    theaterDetailItemBean.setLike_num(theaterDetailItemBean.getLike_num() + 1);
                } else {
                    theaterDetailItemBean.setLike_num(theaterDetailItemBean.getLike_num() - 1);
                }
                // curItemBinding holds the views of the page at playingPosition, so views are only
                // touched when this item is that page; otherwise only the bean changes.
                if (position == shortVideoActivity2.playingPosition) {
                    HolderPlayVideoDetailBinding holderPlayVideoDetailBinding = shortVideoActivity2.curItemBinding;
                    // The binding and each of its views may be null; then the bean is still
                    // updated and nothing on screen changes.
                    if (holderPlayVideoDetailBinding != null) {
                        imageView = holderPlayVideoDetailBinding.ivLike;
                    } else {
                        imageView = null;
                    }
                    if (imageView != null) {
                        imageView.setSelected(theaterDetailItemBean.is_like());
                    }
                    HolderPlayVideoDetailBinding holderPlayVideoDetailBinding2 = shortVideoActivity2.curItemBinding;
                    TextView textView = holderPlayVideoDetailBinding2 != null ? holderPlayVideoDetailBinding2.tvLikeCount : null;
                    if (textView != null) {
                        textView.setText(String.valueOf(theaterDetailItemBean.getLike_num()));
                        return;
                    }
                    return;
                }
                return;
            default:
                String it2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shortVideoActivity2, "this$0");
                // Each emission raises the share count by exactly one, e.g. 4 becomes 5, and it
                // never decreases here.
                theaterDetailItemBean.setShare_num(theaterDetailItemBean.getShare_num() + 1);
                if (position == shortVideoActivity2.playingPosition) {
                    HolderPlayVideoDetailBinding holderPlayVideoDetailBinding3 = shortVideoActivity2.curItemBinding;
                    TextView textView2 = holderPlayVideoDetailBinding3 != null ? holderPlayVideoDetailBinding3.tvShareCount : null;
                    if (textView2 != null) {
                        textView2.setText(String.valueOf(theaterDetailItemBean.getShare_num()));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
