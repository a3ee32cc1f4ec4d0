package app.listeners2;

import androidx.lifecycle.Observer;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.SimpleTheaterBean;
import com.jz.jzdj.databinding.FragmentVideoLikeBinding;
import com.jz.jzdj.ui.fragment.VideoLikeListFragment;

import java.util.List;

/** 喜欢列表: the liked dramas for VideoLikeListFragment's grid. */
public final class LikeListObserver implements Observer {
    public final VideoLikeListFragment fragment;

    public LikeListObserver(VideoLikeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VideoLikeListFragment videoLikeListFragment = this.fragment;
        // The like list always replaces the adapter's contents. There is no paging here.
        List<SimpleTheaterBean> list2 = (List) obj;
        BindingAdapter bindingAdapter2 = videoLikeListFragment.adapter;
        if (bindingAdapter2 != null) {
            bindingAdapter2.m(list2);
        }
        ((FragmentVideoLikeBinding) videoLikeListFragment.getBinding()).refreshLayout.k(true);
    }
}
