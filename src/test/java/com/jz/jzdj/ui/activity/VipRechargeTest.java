package com.jz.jzdj.ui.activity;

import android.content.Intent;

import com.jz.jzdj.ui.viewmodel.MeFragmentModel;
import com.lib.base_module.user.UserBean;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import start.StandInServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Buying VIP, then coins: the payment answers unpaid, so the user stays without VIP and gets no coins. */
@RunWith(RobolectricTestRunner.class)
public class VipRechargeTest {
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void unpaidVipAndCoinsGrantNothing() throws InterruptedException {
        start.Device.sign(RuntimeEnvironment.getApplication());
        // The me page's "加入会员" opens the VIP tab, whose pay button needs the agreement ticked.
        VipRechargeActivity vip = open(0);
        start.Device.waitFor(() -> vip.getViewModel().getGoodsLiveData().getValue() != null);
        vip.getBinding().agreementCheck.performClick();
        vip.getBinding().payLayout.performClick();
        start.Device.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // Its "充值" opens the coin tab, which pays for the coin goods that it selected.
        VipRechargeActivity coins = open(1);
        start.Device.waitFor(() -> coins.getViewModel().getSelectedGoodsLiveData().getValue() != null);
        coins.getBinding().payLayout.performClick();
        start.Device.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(vip.isFinishing() || coins.isFinishing());

        // The account as the server keeps it, read as the me page reads it.
        List<UserBean> account = new ArrayList<>();
        new MeFragmentModel().userInfoCallBack().observeForever(account::add);
        start.Device.waitFor(() -> !account.isEmpty());
        assertEquals(0, (int) account.get(0).is_vip());
        assertEquals(30, account.get(0).getTicket_total().intValue());
    }

    private static VipRechargeActivity open(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipRechargeActivity.class).putExtra("tab", tab);
        return Robolectric.buildActivity(VipRechargeActivity.class, intent).setup().get();
    }
}
