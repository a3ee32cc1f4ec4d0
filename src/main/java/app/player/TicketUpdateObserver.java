/*
 * One observer type serves two LiveData streams, chosen by mode. Mode 0 watches the recommendation
 * result and sets the activity's skipRecommend flag when the result is null or its list is empty.
 * Any other mode takes a refreshed user bean, copies its three ticket fields into the stored user,
 * and then calls unlockWithAd(1).
 */
package app.player;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.TheaterDetailRecommendBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.lib.base_module.User;
import com.lib.base_module.user.UserBean;

public final class TicketUpdateObserver implements Observer {
    public final int mode;
    public final ShortVideoActivity2 activity;

    public TicketUpdateObserver(ShortVideoActivity2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int mode = this.mode;
        ShortVideoActivity2 shortVideoActivity2 = this.activity;
        switch (mode) {
            case 0:
                TheaterDetailRecommendBean it = (TheaterDetailRecommendBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shortVideoActivity2, "this$0");
                // The flag is only ever set here, never cleared: a non-empty list leaves
                // skipRecommend as it was.
                if (it == null) {
                    shortVideoActivity2.skipRecommend = true;
                    return;
                } else if (it.getList().isEmpty()) {
                    shortVideoActivity2.skipRecommend = true;
                    return;
                } else {
                    return;
                }
            default:
                UserBean userBean = (UserBean) obj;
                int initialPage2 = ShortVideoActivity2.INITIAL_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shortVideoActivity2, "this$0");
                User user = User.INSTANCE;
                // The stored user is fetched, patched and written back with set, so its other
                // fields are kept; if no user is stored, the ticket data is dropped. A null
                // emission writes null into all three ticket fields.
                UserBean u2 = user.get();
                if (u2 != null) {
                    u2.setSend_tickets(userBean != null ? userBean.getSend_tickets() : null);
                    u2.setTickets(userBean != null ? userBean.getTickets() : null);
                    u2.setTicket_total(userBean != null ? userBean.getTicket_total() : null);
                    user.set(u2);
                }
                // Runs whether or not a stored user existed, after any ticket fields have been
                // saved.
                shortVideoActivity2.unlockWithAd(1);
                return;
        }
    }
}
