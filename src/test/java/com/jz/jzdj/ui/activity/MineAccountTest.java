package com.jz.jzdj.ui.activity;


import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;
import com.jz.jzdj.ui.viewmodel.VipRechargeViewModel;
import com.lib.base_module.User;
import com.lib.base_module.user.UserBean;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import start.StandInServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My account: the coin balance, the order list and the coin records, with a coin unlock's spending. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {
    @ClassRule
    public static final StandInServerRule SERVER = new StandInServerRule();

    @Test
    public void accountShowsBalanceOrdersAndTheCoinUnlock() throws InterruptedException {
        start.Device.sign(RuntimeEnvironment.getApplication());
        // Beforehand, through the app's own requests: the player's coin unlock of episode 4 (10 of the
        // guest's 30 coins), and an order for 30 coins, left unpaid.
        List<UserBean> unlocked = new ArrayList<>();
        new ShortVideoViewModel().reduceCoin(1004, 10, "归来的总裁 第4集").observeForever(unlocked::add);
        VipRechargeViewModel recharge = new VipRechargeViewModel();
        recharge.createOrder("wechat", 11, null);
        start.Device.waitFor(() -> !unlocked.isEmpty() && recharge.getPreOrderLiveData().getValue() != null);
        User.INSTANCE.set(unlocked.get(0));

        MineAccountActivity account = Robolectric.buildActivity(MineAccountActivity.class).setup().get();
        assertEquals("0", account.getBinding().buyCoin.getText().toString());
        assertEquals("20", account.getBinding().songCoin.getText().toString());

        account.getBinding().rlOrderList.performClick();
        MineOrderListActivity orders = start.Device.opened(MineOrderListActivity.class);
        start.Device.waitFor(() -> start.Device.texts(orders).contains("购买物品：30看币"));
        assertTrue(start.Device.texts(orders).contains("交易创建"));
        orders.getViewModel().getOrderList().setValue(null); // a page that came back empty leaves the list as it is
        assertTrue(start.Device.texts(orders).contains("购买物品：30看币"));

        account.getBinding().rlCoinList.performClick();
        CoinTabRecordsActivity coins = start.Device.opened(CoinTabRecordsActivity.class);
        start.Device.waitFor(() -> start.Device.texts(coins).contains("获得途径：新用户赠送"));
        coins.getBinding().coinViewPager.setCurrentItem(1, false);
        start.Device.waitFor(() -> start.Device.texts(coins).contains("购买物品：解锁剧集"));
        assertTrue(start.Device.texts(coins).contains("消费：10"));
    }
}
