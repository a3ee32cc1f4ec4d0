/*
 * Handles a successful collect result for a show. It sets the captured TheaterDetailBean's collect
 * flag to 1 and refreshes the activity's favourite icon only when the collected position is the
 * page now playing. It then either asks the view model to show a notice when system notifications
 * are off, or shows a confirmation toast.
 */
package app.player;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import toast.ToastUtil;

public final class CollectSuccessObserver implements Observer {
    public final TheaterDetailBean detailBean;
    public final int position;
    public final ShortVideoActivity2 activity;

    public CollectSuccessObserver(int position, TheaterDetailBean theaterDetailBean, ShortVideoActivity2 shortVideoActivity2) {
        this.detailBean = theaterDetailBean;
        this.position = position;
        this.activity = shortVideoActivity2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TheaterDetailBean detailBean = this.detailBean;
        int position = this.position;
        ShortVideoActivity2 activity = this.activity;
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailBean, "$detailBean");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        detailBean.set_collect(1);
        // Other positions keep the updated flag in the bean but get no icon refresh here.
        if (position == activity.playingPosition) {
            activity.updateFavIcon();
        }
        // The notice and the toast never both appear: with notifications disabled the method
        // returns before the toast.
        if (!com.blankj.utilcode.util.NotificationUtils.areNotificationsEnabled()) {
            activity.getViewModel().showNotice();
            return;
        }
        ToastUtil.show("成功添加至追剧\n稍后可在【我的】页面查看");
    }
}
