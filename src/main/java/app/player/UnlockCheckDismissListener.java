/*
 * When the unlock dialog is dismissed, restarts playback of the current page if the current
 * episode now falls within the unlocked range. It does this by comparing the episode's number with
 * the detail's unlock count.
 */
package app.player;

import android.content.DialogInterface;

import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

public final class UnlockCheckDismissListener implements DialogInterface.OnDismissListener {

    public final ShortVideoActivity2 activity;

    public UnlockCheckDismissListener(ShortVideoActivity2 activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int num;
        ShortVideoActivity2 this$0 = this.activity;
        int initialPage = ShortVideoActivity2.INITIAL_PAGE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        TheaterDetailItemBean theaterDetailItemBean = this$0.currentItem;
        // A missing item or detail counts as 0, so with both missing the test is 0 <= 0 and
        // playback restarts.
        int unlock = 0;
        if (theaterDetailItemBean != null) {
            num = theaterDetailItemBean.getNum();
        } else {
            num = 0;
        }
        TheaterDetailBean theaterDetailBean = this$0.theaterDetail;
        if (theaterDetailBean != null) {
            unlock = theaterDetailBean.getUnlock();
        }
        // Example: episode 5 with unlock 5 replays, while episode 6 with unlock 5 leaves the page
        // as it is.
        if (num <= unlock) {
            this$0.changePageAndPlay(this$0.playingPosition, true);
        }
    }
}
