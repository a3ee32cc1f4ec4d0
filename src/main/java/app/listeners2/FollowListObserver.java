package app.listeners2;

import androidx.lifecycle.Observer;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.databinding.FragmentVideoFollowBinding;
import com.jz.jzdj.ui.fragment.VideoFollowFragment;

import java.util.List;

/** 追剧列表: the followed dramas for VideoFollowFragment's grid. */
public final class FollowListObserver implements Observer {
    public final VideoFollowFragment fragment;

    public FollowListObserver(VideoFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VideoFollowFragment videoFollowFragment = this.fragment;
        List list2 = (List) obj;
        BindingAdapter bindingAdapter = videoFollowFragment.adapter;
        if (bindingAdapter != null) {
            bindingAdapter.m(list2);
        }
        ((FragmentVideoFollowBinding) videoFollowFragment.getBinding()).refreshLayout.k(true);
    }
}
