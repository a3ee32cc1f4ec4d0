/*
 * Handles a successful unlock. It closes the two purchase dialogs if they are open and raises the
 * detail's unlock_num by the count given at construction. It then finds the first newly unlocked
 * episode in playItems and plays it. If that episode is already the current page it restarts in
 * place; otherwise the list scrolls there first.
 */
package app.player;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.databinding.ActivityShortVideoBinding;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.VideoLookMoneyDialog;
import com.jz.jzdj.ui.dialog.VideoOutstripDialog;

import java.util.Iterator;

public final class UnlockResultObserver implements Observer {
    public final ShortVideoActivity2 activity;
    /**
     * Used as the number of episodes just unlocked, added to the unlock count, and not as a list
     * index.
     */
    public final int position;

    public UnlockResultObserver(ShortVideoActivity2 activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ShortVideoActivity2 this$0 = this.activity;
        int count = this.position;
        TheaterDetailBean theaterDetailBean = (TheaterDetailBean) obj;
        int initialPage = ShortVideoActivity2.INITIAL_PAGE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Each dialog is dismissed only if the activity currently holds one.
        VideoLookMoneyDialog videoLookMoneyDialog = this$0.lookMoneyDialog;
        if (videoLookMoneyDialog != null) {
            videoLookMoneyDialog.dismiss();
        }
        VideoOutstripDialog videoOutstripDialog = this$0.outstripDialog;
        if (videoOutstripDialog != null) {
            videoOutstripDialog.dismiss();
        }
        // Without a detail, closing the dialogs is all that happens.
        TheaterDetailBean theaterDetailBean2 = this$0.theaterDetail;
        if (theaterDetailBean2 != null) {
            int unlock = theaterDetailBean2.getUnlock();
            // Example: with 5 unlocked before and a count of 3, unlock_num becomes 8 and the
            // search looks for episode 6.
            int nextNum = unlock + 1;
            TheaterDetailBean theaterDetailBean3 = this$0.theaterDetail;
            if (theaterDetailBean3 != null) {
                theaterDetailBean3.setUnlock_num(unlock + count);
            }
            // index of the first episode after the previously unlocked ones
            Iterator<RecommendItem> it2 = this$0.playItems.iterator();
            // Items without a theater item are skipped but still counted, so index stays equal to
            // the list position.
            int index = 0;
            while (true) {
                if (!it2.hasNext()) {
                    index = -1;
                    break;
                }
                TheaterDetailItemBean itemBean = it2.next().theaterItem;
                if (itemBean != null && itemBean.getNum() == nextNum) {
                    break;
                }
                index++;
            }
            // If no item has that number, the first page is used instead.
            if (index < 0) {
                index = 0;
            }
            // The list is already on this page, so no scroll is needed and playback restarts on
            // it.
            if (this$0.playingPosition == index) {
                this$0.changePageAndPlay(index, true);
                return;
            }
            ((ActivityShortVideoBinding) this$0.getBinding()).videoList.scrollToPosition(index);
            // Called after scrollToPosition so the list is on the target page when playback
            // switches to it.
            this$0.changePageAndPlay(index, false);
        }
    }
}
