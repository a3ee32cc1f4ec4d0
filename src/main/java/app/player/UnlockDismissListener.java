/*
 * Decides, when a dialog is dismissed, whether to restart the current page with
 * changePageAndPlay(playingPosition, true). Mode 0 restarts outright for VIP users and otherwise
 * checks the user's balance against the detail's kb cost. Any other mode restarts when the current
 * episode's number is within the detail's unlock count. A missing user, detail, item or kb value
 * falls back to 0.
 */
package app.player;

import android.content.DialogInterface;

import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.lib.base_module.User;
import com.lib.base_module.user.UserBean;

public final class UnlockDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final ShortVideoActivity2 activity;

    public UnlockDismissListener(ShortVideoActivity2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int totalMoney;
        int kbCost;
        // value and isVip start at 0 and stay 0 when the user, the flag or kb is missing.
        int value = 0;
        int isVip = 0;
        switch (this.mode) {
            case 0:
                ShortVideoActivity2 this$0 = this.activity;
                int initialPage = ShortVideoActivity2.INITIAL_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                UserBean userBean = User.INSTANCE.get();
                if (userBean != null) {
                    Integer num = userBean.is_vip();
                    // Only an is_vip of exactly 1 counts; null or any other value is treated as
                    // non-VIP.
                    if (num != null && num.intValue() == 1) {
                        isVip = 1;
                    }
                }
                if (isVip != 0) {
                    this$0.changePageAndPlay(this$0.playingPosition, true);
                    return;
                }
                UserBean userBean2 = User.INSTANCE.get();
                if (userBean2 != null) {
                    totalMoney = userBean2.getTotalMoney();
                } else {
                    totalMoney = 0;
                }
                kbCost = 0;
                TheaterDetailBean theaterDetailBean = this$0.theaterDetail;
                if (theaterDetailBean != null) {
                    Integer kb = theaterDetailBean.getKb();
                    if (kb != null) {
                        kbCost = kb.intValue();
                    }
                }
                // Both sides default to 0, so a missing user together with a missing kb still
                // passes this test (0 >= 0).
                if (totalMoney >= kbCost) {
                    TheaterDetailBean theaterDetailBean2 = this$0.theaterDetail;
                    if (theaterDetailBean2 != null) {
                        Integer kb2 = theaterDetailBean2.getKb();
                        if (kb2 != null) {
                            value = kb2.intValue();
                        }
                    }
                    // A restart needs the balance to cover kb and kb to exceed 1. A balance of 30
                    // with kb 20 replays; a balance of 30 with kb 1, or with kb missing, does not.
                    if (value > 1) {
                        this$0.changePageAndPlay(this$0.playingPosition, true);
                    }
                }
                return;
            default:
                ShortVideoActivity2 shortVideoActivity2 = this.activity;
                int initialPage2 = ShortVideoActivity2.INITIAL_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shortVideoActivity2, "this$0");
                TheaterDetailItemBean theaterDetailItemBean2 = shortVideoActivity2.currentItem;
                if (theaterDetailItemBean2 != null) {
                    value = theaterDetailItemBean2.getNum();
                }
                TheaterDetailBean theaterDetailBean3 = shortVideoActivity2.theaterDetail;
                // Example: episode 3 with unlock 3 replays and episode 4 does not. A missing
                // current item gives 0, so it replays whenever unlock is at least 0.
                if ((theaterDetailBean3 != null ? theaterDetailBean3.getUnlock() : 0) >= value) {
                    shortVideoActivity2.changePageAndPlay(shortVideoActivity2.playingPosition, true);
                    return;
                }
                return;
        }
    }
}
