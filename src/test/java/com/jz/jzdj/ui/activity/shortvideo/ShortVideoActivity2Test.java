/*
 * Puts a user holding 30 coins into User and opens ShortVideoActivity2 on theater 1, laid out at
 * 1080 by 1920 so its list can create pages. Once all 8 play items are loaded and the list shows a
 * child, the test checks the title, the count text and an unlock value of 3. It then calls
 * onLookMoneyClick and waits for the player to move on.
 */
package com.jz.jzdj.ui.activity.shortvideo;

import android.content.Intent;
import android.view.View;

import com.lib.base_module.User;
import com.lib.base_module.user.UserBean;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import start.StandInServerRule;

import static org.junit.Assert.assertEquals;

/** The player shows a drama's episodes, and coins unlock the first locked one. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoActivity2Test {
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void showsEpisodesAndUnlocksOneWithCoins() throws InterruptedException {
        start.Device.sign(RuntimeEnvironment.getApplication());
        UserBean user = new UserBean();
        user.setTicket_total(30);
        User.INSTANCE.set(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoActivity2.class)
                .putExtra("theater_id", 1).putExtra("theater_name", "归来的总裁").putExtra("form_type", 1);
        ShortVideoActivity2 activity = Robolectric.buildActivity(ShortVideoActivity2.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        start.Device.waitFor(() -> activity.playItems.size() == 8 && activity.getBinding().videoList.getChildCount() > 0);

        assertEquals("归来的总裁", activity.getBinding().titleText.getText().toString());
        assertEquals("第1集 · 共8集", activity.getBinding().countText.getText().toString());
        assertEquals(3, activity.theaterDetail.getUnlock());

        // Paying with coins must move the player to episode 4, the first one past the 3 unlocked.
        // Afterwards, starting from a ticket_total of 30, send_tickets must read 20 and unlock_num
        // must read 4.
        ShortVideoActivity2.onLookMoneyClick(activity);
        start.Device.waitFor(() -> activity.currentItem != null && activity.currentItem.getNum() == 4);

        assertEquals(20, (int) User.INSTANCE.get().getSend_tickets());
        assertEquals(4, activity.theaterDetail.getUnlock_num());
    }
}
