/*
 * Forwards a click on a recommended-video row to the recommend adapter's onItemClick callback. It
 * passes the RecommendVideoBean captured at bind time and the holder's position at click time, and
 * does nothing if no callback is set.
 */
package app.player;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter;

public final class RecommendItemClickListener implements View.OnClickListener {

    public final VideoRecommendAdapter adapter;

    public final RecommendVideoBean item;

    public final BindingAdapter.BindingViewHolder holder;

    public RecommendItemClickListener(VideoRecommendAdapter adapter, RecommendVideoBean item, BindingAdapter.BindingViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoRecommendAdapter this$0 = this.adapter;
        RecommendVideoBean item = this.item;
        BindingAdapter.BindingViewHolder this_onBind = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_onBind, "$this_onBind");
        // The callback is read through the getter on each click, so replacing it on the adapter
        // also takes effect for rows that are already bound.
        kotlin.jvm.functions.Function2 onItemClick = this$0.getOnItemClick();
        if (onItemClick != null) {
            // The position comes from the holder when clicked, so inserts or removals since
            // binding are reflected, while the item stays the one bound.
            onItemClick.invoke(item, Integer.valueOf(this_onBind.getBindingAdapterPosition()));
        }
    }
}
