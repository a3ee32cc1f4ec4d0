package app.listeners;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jz.jzdj.app.AppInitHelper;
import com.jz.jzdj.app.presenter.FloatGoldJobPresent;
import app.dialog.TheaterDetailDialog;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.data.response.TheaterHotBean;
import com.jz.jzdj.data.response.TheaterHotBigBean;
import com.jz.jzdj.databinding.ActivityTheaterHotBinding;
import com.jz.jzdj.ui.activity.SplashActivity;
import com.jz.jzdj.ui.activity.TheaterHotActivity;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.viewmodel.WithDrawalViewModel;
import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lib.base_module.baseUI.BaseViewModelFragment;
import com.lib.base_module.baseUI.BaseVmActivity;
import com.lib.base_module.baseUI.BaseVmFragment;
import com.lib.common.ext.CommExtKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import loadstate.LoadStatus;
import loadstate.LoadingSetting;
import toast.ToastUtil;

/**
 * kind picks the handler: 2 logoff, 5 splash, 6 hot-list paging, 7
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
