/*
 * Reacts to LiveData emissions for one of thirteen screen behaviours, chosen by an integer kind
 * fixed at construction. Each branch casts target to the class it needs and casts the emitted
 * value to the type it expects. Cases 1 to 9 update the user session or the visible screen, then
 * finish it or refresh its widgets. Cases 10 to 12 and the default branch do no work of their own
 * and forward the value to static dispatch methods on the base activity and fragment classes.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jz.jzdj.app.AppInitHelper;
import app.loadmore.AppHelper;
import com.jz.jzdj.app.presenter.FloatGoldJobPresent;
import app.dialog.TheaterDetailDialog;
import app.ui.callbacks.FinishActivityTask;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.data.response.TheaterHotBean;
import com.jz.jzdj.data.response.TheaterHotBigBean;
import com.jz.jzdj.databinding.ActivityTheaterHotBinding;
import com.jz.jzdj.ui.activity.LoginActivity;
import com.jz.jzdj.ui.activity.LoginOneKeyUtil;
import com.jz.jzdj.ui.activity.LogoffActivity;
import com.jz.jzdj.ui.activity.MineIncomeActivity;
import com.jz.jzdj.ui.activity.SettingActivity;
import com.jz.jzdj.ui.activity.SplashActivity;
import com.jz.jzdj.ui.activity.TheaterHotActivity;
import com.jz.jzdj.ui.activity.VipRechargeActivity;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.lib.base_module.User;
import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lib.base_module.baseUI.BaseViewModelFragment;
import com.lib.base_module.baseUI.BaseVmActivity;
import com.lib.base_module.baseUI.BaseVmFragment;
import com.lib.base_module.user.UserBean;
import com.lib.common.ext.CommExtKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import event.EventMessage;
import loadstate.LoadStatus;
import loadstate.LoadingSetting;
import login.LoginState;
import toast.ToastUtil;

/**
 * One instance serves a single target, and kind stays the same for the instance's whole life, so
 * every emission takes the same branch.
 */
public final class MultiTypeObserver implements Observer {
    /**
     * Values 1 to 12 select an explicit case; any other value, including 0 or a negative number,
     * falls to the default branch, which treats target as a BaseVmFragment.
     */
    public final int kind;
    /**
     * Must be an instance of the class cast in the branch that kind selects; a mismatch throws
     * ClassCastException on the first emission.
     */
    public final Object target;

    public MultiTypeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                LoginActivity loginActivity = (LoginActivity) this.target;
                UserBean userBean = (UserBean) obj;
                // A null target passes the cast above, so this check is where a missing activity
                // fails, before any session state is written.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // The user is stored and the logged-in flag is raised before the event is posted,
                // so listeners of event 1114 already see the new session.
                User.INSTANCE.set(userBean);
                LoginState.isLoggedIn.setValue(Boolean.TRUE);
                AppHelper.postEvent(new EventMessage<>(1114));
                // When the one-key auth page is showing, the finish runs 200 ms later on the main
                // looper; otherwise the activity finishes at once.
                if (LoginOneKeyUtil.isAuthPageShowing()) {
                    new Handler(Looper.getMainLooper()).postDelayed(new FinishActivityTask(loginActivity, 0), 200L);
                    return;
                } else {
                    loginActivity.finish();
                    return;
                }
            case 2:
                LogoffActivity logoffActivity = (LogoffActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logoffActivity, "this$0");
                CommExtKt.showToast("注销成功");
                User.INSTANCE.clear();
                // Both the key removal and clearAll are skipped when the shared MMKV store is
                // null; when the store exists, clearAll empties it entirely, not just the token.
                MMKV mmkv = app.util.AppHelper.mmkvStore;
                if (mmkv != null) {
                    mmkv.removeValueForKey("user_token");
                }
                MMKV mmkv2 = app.util.AppHelper.mmkvStore;
                if (mmkv2 != null) {
                    mmkv2.clearAll();
                }
                AppInitHelper.resetUserInit();
                // The same shared presenter instance has both timers cleared, so any gold timers
                // that are running stop with the account.
                FloatGoldJobPresent present = FloatGoldJobPresent.Companion.getInstance();
                present.clearDailyTimer();
                present.clearNewUserTimer();
                // The toast and all clearing happen at once, while the activity itself finishes
                // 500 ms later on the main looper.
                new Handler(Looper.getMainLooper()).postDelayed(logoffActivity::finish, 500L);
                return;
            case 3:
                MineIncomeActivity mineIncomeActivity = (MineIncomeActivity) this.target;
                UserBean userBean2 = (UserBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mineIncomeActivity, "this$0");
                // The user is stored before the null check below, so a null emission reaches
                // User.set before the check throws.
                User.INSTANCE.set(userBean2);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userBean2, "it");
                // The gold and cash labels show the raw strings from the bean, with no formatting.
                mineIncomeActivity.getBinding().tvGoldNum.setText(userBean2.getSpecies());
                mineIncomeActivity.getBinding().tvMoneyNum.setText(userBean2.getCash_remain());
                return;
            case 4:
                SettingActivity settingActivity = (SettingActivity) this.target;
                UserBean userBean3 = (UserBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // The dialog is dismissed only if it was created. The logout text then gets
                // View.INVISIBLE, so it is hidden but keeps its layout space, before finish.
                Dialog dialog = settingActivity.logoutDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                settingActivity.getBinding().tvLogout.setVisibility(View.INVISIBLE);
                settingActivity.finish();
                return;
            case 5:
                ((SplashActivity) this.target).jumpToMain();
                return;
            case 6:
                TheaterHotActivity theaterHotActivity = (TheaterHotActivity) this.target;
                TheaterHotBigBean theaterHotBigBean = (TheaterHotBigBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theaterHotActivity, "this$0");
                ActivityTheaterHotBinding binding = theaterHotActivity.getBinding();
                SmartRefreshLayout smartRefreshLayout;
                // The refresh spinner is stopped with success whether or not the bean is null.
                if (binding != null && (smartRefreshLayout = binding.refreshLayout) != null) {
                    smartRefreshLayout.finishRefresh(true);
                }
                // Page 1 replaces the whole list and a null bean clears it; later pages only
                // append, and only when the bean and its list are both non-null.
                if (theaterHotActivity.pageIndex == 1) {
                    BaseQuickAdapter baseQuickAdapter = theaterHotActivity.hotAdapter;
                    if (baseQuickAdapter != null) {
                        baseQuickAdapter.setList(theaterHotBigBean != null ? theaterHotBigBean.getList() : null);
                    }
                } else if (theaterHotBigBean != null) {
                    ArrayList<TheaterHotBean> list = theaterHotBigBean.getList();
                    if (list != null) {
                        BaseQuickAdapter baseQuickAdapter2 = theaterHotActivity.hotAdapter;
                        if (baseQuickAdapter2 != null) {
                            baseQuickAdapter2.addData(list);
                        }
                    }
                }
                BaseQuickAdapter baseQuickAdapter3 = theaterHotActivity.hotAdapter;
                int itemCount = baseQuickAdapter3 != null ? baseQuickAdapter3.getItemCount() : 0;
                Integer total = theaterHotBigBean != null ? theaterHotBigBean.getTotal() : null;
                // Paging ends when the adapter's item count equals the server total, and a null
                // total counts as 0. Example: total 25 with 10 items per page gives counts 10, 20
                // and 25, and the third response ends paging. A null bean on an empty adapter
                // gives 0 == 0 and ends at once.
                if (itemCount == (total != null ? total.intValue() : 0)) {
                    BaseQuickAdapter baseQuickAdapter4 = theaterHotActivity.hotAdapter;
                    if (baseQuickAdapter4 != null) {
                        baseQuickAdapter4.getLoadMoreModule().loadMoreEnd(false);
                        return;
                    }
                    return;
                }
                // pageIndex advances only when more items remain, so the next load-more request
                // asks for the following page.
                theaterHotActivity.pageIndex++;
                BaseQuickAdapter baseQuickAdapter5 = theaterHotActivity.hotAdapter;
                if (baseQuickAdapter5 != null) {
                    baseQuickAdapter5.getLoadMoreModule().loadMoreComplete();
                    return;
                }
                return;
            case 7:
                VipRechargeActivity vipRechargeActivity = (VipRechargeActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vipRechargeActivity, "this$0");
                vipRechargeActivity.finish();
                return;
            case 8:
                WithDrawalActivity withDrawalActivity = (WithDrawalActivity) this.target;
                String result = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withDrawalActivity, "this$0");
                ToastUtil.show("提现已发起，预计1-3个工作日到账");
                // The toast is shown first; then user info is reloaded so the screen picks up the
                // new balance. The emitted string is not used.
                withDrawalActivity.getViewModel().loadUserInfo();
                return;
            case 9:
                ShortVideoActivity2 shortVideoActivity2 = (ShortVideoActivity2) this.target;
                String message = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shortVideoActivity2, "this$0");
                TheaterDetailBean theaterDetailBean = shortVideoActivity2.theaterDetail;
                if (theaterDetailBean != null) {
                    // The collect flag is set to 0 on the shared detail before the dialog and the
                    // icon redraw, so both read the updated value.
                    theaterDetailBean.set_collect(0);
                }
                TheaterDetailDialog theaterDetailDialog = shortVideoActivity2.episodeDialog;
                if (theaterDetailDialog != null) {
                    theaterDetailDialog.updateFavVisibility();
                }
                shortVideoActivity2.updateFavIcon();
                return;
            case 10:
                // Kinds 10 to 12 forward an empty-state LoadStatus to the matching base class; the
                // default below forwards a LoadingSetting to the fragment base instead.
                BaseViewModelActivity.dispatchEmptyChange((BaseViewModelActivity) this.target, (LoadStatus) obj);
                return;
            case 11:
                BaseViewModelFragment.dispatchEmptyChange((BaseViewModelFragment) this.target, (LoadStatus) obj);
                return;
            case 12:
                BaseVmActivity.dispatchEmptyChange((BaseVmActivity) this.target, (LoadStatus) obj);
                return;
            default:
                BaseVmFragment.dispatchLoadingChange((BaseVmFragment) this.target, (LoadingSetting) obj);
                return;
        }
    }
}
