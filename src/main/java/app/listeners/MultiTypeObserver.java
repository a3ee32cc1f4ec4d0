package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jz.jzdj.app.AppInitHelper;
import com.jz.jzdj.app.loadmore.AppHelper;
import com.jz.jzdj.app.presenter.FloatGoldJobPresent;
import app.dialog.TheaterDetailDialog;
import app.ui.callbacks.FinishActivityTask;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.data.response.TheaterHotBean;
import com.jz.jzdj.data.response.TheaterHotBigBean;
import com.jz.jzdj.databinding.ActivitySettingBinding;
import com.jz.jzdj.databinding.ActivityTheaterHotBinding;
import com.jz.jzdj.ui.activity.LoginActivity;
import com.jz.jzdj.ui.activity.LoginOneKeyUtil;
import com.jz.jzdj.ui.activity.SettingActivity;
import com.jz.jzdj.ui.activity.SplashActivity;
import com.jz.jzdj.ui.activity.TheaterHotActivity;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.viewmodel.WithDrawalViewModel;
import com.lib.base_module.User;
import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lib.base_module.baseUI.BaseViewModelFragment;
import com.lib.base_module.baseUI.BaseVmActivity;
import com.lib.base_module.baseUI.BaseVmFragment;
import com.lib.base_module.user.UserBean;
import com.lib.common.ext.CommExtKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.umeng.umverify.UMVerifyHelper;

import java.util.ArrayList;

import event.EventMessage;
import loadstate.LoadStatus;
import loadstate.LoadingSetting;
import login.LoginState;
import toast.ToastUtil;

/**
 * kind picks the handler: 1 login, 2 logoff, 4 settings, 5 splash, 6 hot-list paging, 7
 * VIP, 8 withdrawal, 9 favourite removal, and 10 to 12 empty-state dispatch. Any other kind is a
 * loading dispatch to BaseVmFragment. Target and value must match the casts for the kind.
 */
public final class MultiTypeObserver implements Observer {
    public final int kind;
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
                int loginFlag = LoginActivity.initialFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // User and login state are set before the event is posted, so receivers reading
                // them see the user as logged in.
                User.INSTANCE.set(userBean);
                LoginState.isLoggedIn.setValue(Boolean.TRUE);
                AppHelper.postEvent(new EventMessage<>(1114));
                UMVerifyHelper verifyHelper = LoginOneKeyUtil.verifyHelper;
                // While the one-key auth page is showing, the activity is handed to a task run 200
                // ms later on the main looper instead of finishing now.
                if (LoginOneKeyUtil.isAuthPageShowing()) {
                    new Handler(Looper.getMainLooper()).postDelayed(new FinishActivityTask(loginActivity, 0), 200L);
                    return;
                } else {
                    loginActivity.finish();
                    return;
                }
                return;
            case 4:
                SettingActivity settingActivity = (SettingActivity) this.target;
                UserBean userBean3 = (UserBean) obj;
                int settingValue = SettingActivity.NO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // The dialog is dismissed only if it was created. The logout text then gets
                // visibility 4, View.INVISIBLE, so it is hidden but keeps its layout space, before
                // finish.
                Dialog dialog = settingActivity.logoutDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ((ActivitySettingBinding) settingActivity.getBinding()).logoutText.setVisibility(4);
                settingActivity.finish();
                return;
            case 5:
                ((SplashActivity) this.target).jumpToMain();
                return;
            case 8:
                WithDrawalActivity withDrawalActivity = (WithDrawalActivity) this.target;
                String result = (String) obj;
                int withdrawalValue = WithDrawalActivity.NO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withDrawalActivity, "this$0");
                x5.b gson = CommExtKt.gson;
                // The user info is reloaded after the toast.
                ToastUtil.show("提现已发起，预计1-3个工作日到账");
                ((WithDrawalViewModel) withDrawalActivity.getViewModel()).loadUserInfo();
                return;
            case 9:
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
                return;
            case 10:
                BaseViewModelActivity.dispatchEmptyChange((BaseViewModelActivity) this.target, (LoadStatus) obj);
                return;
            case 11:
                BaseViewModelFragment.dispatchEmptyChange((BaseViewModelFragment) this.target, (LoadStatus) obj);
                return;
            case 12:
                BaseVmActivity.dispatchEmptyChange((BaseVmActivity) this.target, (LoadStatus) obj);
                return;
            // Any kind outside 1 to 12 lands here, including 0.
            default:
                BaseVmFragment.dispatchLoadingChange((BaseVmFragment) this.target, (LoadingSetting) obj);
                return;
        }
    }
}
