package com.jz.jzdj.ui.fragment;

import androidx.lifecycle.Observer;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding;

import java.util.List;

/**
 * The watch history (like/recent_look_list) for HomeVideoHistoryFragment's grid.
 */
public final class HistoryListObserver implements Observer {
    public final HomeVideoHistoryFragment target;

    public HistoryListObserver(HomeVideoHistoryFragment target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeVideoHistoryFragment homeVideoHistoryFragment = (HomeVideoHistoryFragment) this.target;
        List list = (List) obj;
        int i2 = HomeVideoHistoryFragment.DEFAULT_VALUE;
        BindingAdapter bindingAdapter = homeVideoHistoryFragment.adapter;
        // Without an adapter the list is dropped, but the refresh layout is still updated.
        if (bindingAdapter != null) {
            bindingAdapter.m(list);
        }
        ((FragmentHomeVideoHistoryBinding) homeVideoHistoryFragment.getBinding()).refresh.k(true);
    }
}
