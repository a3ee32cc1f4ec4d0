package app.listeners;

import androidx.lifecycle.Observer;

import app.dialog.TheaterDetailDialog;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

/** The player's case of MultiTypeObserver: the drama is no longer followed. */
public final class UnfollowObserver implements Observer {
    public final Object target;

    public UnfollowObserver(Object target) {
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ShortVideoActivity2 shortVideoActivity2 = (ShortVideoActivity2) this.target;
        String message = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shortVideoActivity2, "this$0");
        TheaterDetailBean theaterDetailBean = shortVideoActivity2.theaterDetail;
        if (theaterDetailBean != null) {
            // 0 clears the collected flag before the dialog and icon are refreshed.
            theaterDetailBean.set_collect(0);
        }
        TheaterDetailDialog theaterDetailDialog = shortVideoActivity2.episodeDialog;
        if (theaterDetailDialog != null) {
            theaterDetailDialog.updateFavVisibility();
        }
        shortVideoActivity2.updateFavIcon();
    }
}
