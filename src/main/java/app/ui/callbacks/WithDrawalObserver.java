/*
 * Observer for WithDrawalActivity whose kind picks the update type. Kind 0 takes a UserBean and
 * refreshes the shown balance and the view model's copy. Any other value takes a WxOpenIdBean and
 * starts a wx withdrawal with its open id.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.WxOpenIdBean;
import com.jz.jzdj.databinding.ActivityWithDrawalBinding;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.jz.jzdj.ui.viewmodel.WithDrawalViewModel;
import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lib.base_module.user.UserBean;

import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.StringUtils;

public final class WithDrawalObserver implements Observer {
    public final int kind;
    public final WithDrawalActivity activity;

    public WithDrawalObserver(WithDrawalActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BaseViewModelActivity baseViewModelActivity = this.activity;
                UserBean userBean = (UserBean) obj;
                Intrinsics.checkNotNullParameter(baseViewModelActivity, "");
                ((ActivityWithDrawalBinding) baseViewModelActivity.getBinding()).tvCashRemain.setText(userBean.getCash_remain());
                WithDrawalViewModel withDrawalViewModel = (WithDrawalViewModel) baseViewModelActivity.getViewModel();
                String cash_remain = userBean.getCash_remain();
                // the remaining cash is handed over in cents
                withDrawalViewModel.updateCashRemain((cash_remain == null || StringUtils.isSpace(cash_remain)) ? 0 : (int) Math.round(Double.parseDouble(cash_remain) * 100));
                return;
            default:
                WithDrawalActivity withDrawalActivity = this.activity;
                WxOpenIdBean wxOpenIdBean = (WxOpenIdBean) obj;
                Intrinsics.checkNotNullParameter(withDrawalActivity, "");
                // The open id is stored through setWxPhone first, and only then is the withdrawal
                // submitted.
                withDrawalActivity.setWxPhone(wxOpenIdBean.getOpenid());
                withDrawalActivity.submitWxWithdraw();
                return;
        }
    }
}
