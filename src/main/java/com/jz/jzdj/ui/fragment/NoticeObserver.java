package com.jz.jzdj.ui.fragment;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.jz.jzdj.ui.dialog.AddFavDialog;

import toast.ToastUtil;

/**
 * After a follow in the recommend feed: boot/isShow says whether to ask for notifications.
 */
public final class NoticeObserver implements Observer {
    public final VideoFragment target;

    public NoticeObserver(VideoFragment target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoFragment videoFragment = (VideoFragment) this.target;
        Boolean bool = (Boolean) obj;
        int i3 = VideoFragment.DEFAULT_INDEX;
        // True opens the dialog; false only shows the toast.
        if (bool.booleanValue()) {
            Context requireContext = videoFragment.requireContext();
            new AddFavDialog(requireContext).show();
        } else {
            ToastUtil.show("成功添加至追剧\n稍后可在【我的】页面查看");
        }
    }
}
