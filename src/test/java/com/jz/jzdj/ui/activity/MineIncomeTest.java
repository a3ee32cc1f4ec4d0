/*
 * One Robolectric test on a phone-sized screen signs in through the Xiaomi login, then reads the
 * income screen's gold and cash. It withdraws through the withdrawal screen, the real-name dialog
 * and its confirm dialog. WeChat's authorisation is played back by delivering a code to the host
 * and building the WeChat entry screen from the intent that follows. Back on the income screen,
 * the cash total and the cash records show the money spent.
 */
package com.jz.jzdj.ui.activity;

import android.app.Application;
import android.content.Intent;

import com.jz.jzdj.databinding.ActivityMineIncomeBinding;
import com.jz.jzdj.ui.dialog.RealNameDialog;
import com.pellenex.ccdj.wxapi.WXEntryActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import start.StandInServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Income: the gold and cash records, and a withdrawal to WeChat after WeChat's authorisation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi") // a phone's screen, where WeChat's and Alipay's amounts both show
public class MineIncomeTest {
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void weChatWithdrawalLeavesNoCashAndARecord() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        start.Device.sign(app);
        // WeChat must look installed, since the app starts it for authorisation further down.
        start.Device.installWeChat(app);
        // A withdrawal takes a signed-in user: the Xiaomi login signs in the guest with its new-user gifts.
        XiaomiLoginTest.loginWithXiaomi();

        ActivityController<MineIncomeActivity> income = Robolectric.buildActivity(MineIncomeActivity.class).setup();
        ActivityMineIncomeBinding b = income.get().getBinding();
        // The gold records load from the server, so the test waits for the +1000 entry before
        // reading the totals.
        start.Device.waitFor(() -> start.Device.texts(income.get()).contains("+1000"));
        assertTrue(start.Device.texts(income.get()).contains("新用户赠送"));
        assertEquals("1000", b.tvGoldNum.getText().toString());
        // Cash is held in fen: 30 shows as 0.30.
        assertEquals("0.30", b.tvMoneyNum.getText().toString());

        b.tvGetMoney.performClick();
        // Income starts the withdrawal for a result, so its intent is taken from that queue and
        // the screen is built by hand.
        Intent next = shadowOf(income.get()).getNextStartedActivityForResult().intent;
        WithDrawalActivity w = Robolectric.buildActivity(WithDrawalActivity.class, next).setup().get();
        start.Device.waitFor(() -> start.Device.texts(w).contains("0.3元"));
        w.getBinding().rvWx.getChildAt(0).performClick(); // WeChat's 0.3元
        w.getBinding().tvWithDrawal.performClick();
        start.Device.waitFor(() -> w.getRealNameDialog() != null && w.getRealNameDialog().isShowing());
        RealNameDialog name = w.getRealNameDialog();
        name.getBinding().etName.setText("张三");
        name.getBinding().tvWithDrawal.performClick();
        start.Device.waitFor(() -> name.getSureDialog() != null && name.getSureDialog().isShowing());
        name.getSureDialog().getBinding().commitText.performClick();
        // The app asks WeChat for its authorisation; WeChat answers to the app's WeChat entry screen.
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        // The delivered code stands for WeChat's answer, which the app receives as a start of its
        // WeChat entry screen.
        start.Host.deliver("wx:auth=CODE1", app);
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Building the entry screen passes the code on, and the withdrawal then completes and
        // closes its screen.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        start.Device.waitFor(w::isFinishing);

        // Pausing and resuming is like coming back from the withdrawal, after which the totals
        // read below are checked.
        income.pause().resume();
        // Page 1 of the pager holds the cash records.
        b.pager.setCurrentItem(1, false);
        start.Device.waitFor(() -> start.Device.texts(income.get()).contains("提现到微信"));
        assertEquals("0.00", b.tvMoneyNum.getText().toString());
        assertTrue(start.Device.texts(income.get()).contains("-0.30"));
        // The records hold both the 0.30 withdrawn and a 0.30 income entry.
        assertTrue(start.Device.texts(income.get()).contains("+0.30"));
    }
}
