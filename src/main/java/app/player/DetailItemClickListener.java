/*
 * Forwards a click on one episode row of the detail list to the adapter's onItemClick callback,
 * passing the item captured at bind time and the holder's adapter position at click time.
 */
package app.player;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter;

public final class DetailItemClickListener implements View.OnClickListener {

    public final VideoDetailAdapter adapter;

    public final TheaterDetailItemBean item;

    public final BindingAdapter.BindingViewHolder holder;

    public DetailItemClickListener(VideoDetailAdapter adapter, TheaterDetailItemBean item, BindingAdapter.BindingViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoDetailAdapter this$0 = this.adapter;
        TheaterDetailItemBean item = this.item;
        BindingAdapter.BindingViewHolder this_onBind = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_onBind, "$this_onBind");
        // The callback is read at click time, not bind time, so a callback set after binding still
        // receives clicks; when none is set the click is ignored.
        kotlin.jvm.functions.Function2 onItemClick = this$0.onItemClick;
        if (onItemClick != null) {
            // The position is read on click so it reflects moves since binding; it is
            // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
            onItemClick.invoke(item, Integer.valueOf(this_onBind.getBindingAdapterPosition()));
        }
    }
}
