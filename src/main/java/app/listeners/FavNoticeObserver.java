package app.listeners;

import androidx.lifecycle.Observer;

import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.AddFavDialog;
import toast.ToastUtil;

/** The player's case of LiveDataObserver: after a follow, asks for notifications or says where the drama went. */
public final class FavNoticeObserver implements Observer {
    public final Object target;

    public FavNoticeObserver(Object target) {
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ShortVideoActivity2 activity = (ShortVideoActivity2) target;
        // A null value throws NullPointerException when unboxed in the test below.
        Boolean it = (Boolean) obj;
        // True opens the dialog. False only shows the toast.
        if (it) {
            new AddFavDialog(activity).show();
        } else {
            ToastUtil.show("成功添加至追剧\n稍后可在【我的】页面查看");
        }
    }
}
