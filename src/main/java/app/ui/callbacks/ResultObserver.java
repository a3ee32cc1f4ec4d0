/*
 * LiveData observer whose kind selects both the activity subclass and the update type. Kind 0 is a
 * version check on SettingActivity, 1 a page of orders on MineOrderListActivity, 2 a member price
 * on VipRechargeActivity, and any other value withdrawal accounts on WithDrawalActivity. Both are
 * cast on each call, so a mismatched kind throws ClassCastException. Branches write activity
 * fields directly, so the page counter and withdrawal flags carry over between updates.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.app.util.SelectedType;
import com.jz.jzdj.data.response.AppVersionBean;
import com.jz.jzdj.data.response.WithDrawalBindInfo;
import com.jz.jzdj.data.response.WithDrawalInfo;
import com.jz.jzdj.data.response.member.MemberGoodsBean;
import com.jz.jzdj.data.response.member.OrderDetailBean;
import com.jz.jzdj.data.response.member.OrderListBean;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.MineOrderListActivity;
import com.jz.jzdj.ui.activity.SettingActivity;
import com.jz.jzdj.ui.activity.VipRechargeActivity;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.jz.jzdj.ui.dialog.ZfbSureDialog;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

public final class ResultObserver implements Observer {
    public final int kind;
    public final BaseActivity activity;

    public ResultObserver(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                SettingActivity settingActivity = (SettingActivity) baseActivity;
                AppVersionBean appVersionBean = (AppVersionBean) obj;
                Intrinsics.checkNotNullParameter(settingActivity, "");
                String versionName = AppUtils.getAppVersionName();
                Intrinsics.checkNotNullExpressionValue(versionName, "getAppVersionName()");
                // A negative comparison of the installed version name with the server's opens the
                // update dialog. Zero or positive shows a toast instead.
                if (MainActivity.compareVersionNames(versionName, appVersionBean.getVersion()) < 0) {
                    SettingActivity.showUpdateDialog(settingActivity, appVersionBean);
                    return;
                }
                ToastUtil.show("\u60a8\u5df2\u7ecf\u662f\u6700\u65b0\u7248");
                return;
            case 1:
                MineOrderListActivity mineOrderListActivity = (MineOrderListActivity) baseActivity;
                OrderListBean orderListBean = (OrderListBean) obj;
                Intrinsics.checkNotNullParameter(mineOrderListActivity, "");
                // The test holds only for a non-null bean whose data list is non-null and empty. A
                // null bean or null data falls to loadMoreComplete, like a page with orders.
                List<OrderDetailBean> data;
                // an empty page means there is nothing more to load
                if ((orderListBean == null || (data = orderListBean.getData()) == null || data.size() != 0) ? false : true) {
                    BaseQuickAdapter baseQuickAdapter = mineOrderListActivity.adapter;
                    if (baseQuickAdapter != null) {
                        baseQuickAdapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                } else {
                    BaseQuickAdapter baseQuickAdapter2 = mineOrderListActivity.adapter;
                    if (baseQuickAdapter2 != null) {
                        baseQuickAdapter2.getLoadMoreModule().loadMoreComplete();
                    }
                }
                // A null bean stops here, after the load-more state is settled, without touching
                // the list or the page counter.
                if (orderListBean == null) {
                    return;
                }
                // Page 1 replaces the list, later pages append, and the counter grows for every
                // non-null bean, even an empty one. For example, 10 orders at pageIndex 1 replace
                // the list and give 2; a following empty page ends loading and gives 3.
                if (mineOrderListActivity.pageIndex == 1) {
                    mineOrderListActivity.adapter.setList(orderListBean.getData());
                } else {
                    mineOrderListActivity.adapter.addData(orderListBean.getData());
                }
                mineOrderListActivity.pageIndex++;
                return;
            case 2:
                VipRechargeActivity vipRechargeActivity = (VipRechargeActivity) baseActivity;
                MemberGoodsBean memberGoodsBean = (MemberGoodsBean) obj;
                Intrinsics.checkNotNullParameter(vipRechargeActivity, "");
                // A null bean makes String.valueOf put the four letters null into the price text.
                vipRechargeActivity.getBinding().priceText.setText(String.valueOf(memberGoodsBean != null ? memberGoodsBean.getShop_price() : null));
                vipRechargeActivity.getBinding().priceHintText.setText("");
                return;
            default:
                WithDrawalActivity withDrawalActivity = (WithDrawalActivity) baseActivity;
                WithDrawalBindInfo withDrawalBindInfo = (WithDrawalBindInfo) obj;
                Intrinsics.checkNotNullParameter(withDrawalActivity, "");
                // Type 1 entries set isLoading and the wx name and id, type 2 entries set
                // isRegistered and the zfb ones, and other types are skipped. A later entry of a
                // type overwrites an earlier one, and neither flag is reset to false here.
                for (WithDrawalInfo withDrawalInfo : withDrawalBindInfo.getInfo()) {
                    int type = withDrawalInfo.getType();
                    if (type == 1) {
                        withDrawalActivity.isLoading = true;
                        withDrawalActivity.wxAccount = withDrawalInfo.getPayee_name();
                        withDrawalActivity.setWxPhone(withDrawalInfo.getPayee_id());
                    } else if (type == 2) {
                        withDrawalActivity.isRegistered = true;
                        withDrawalActivity.zfbAccount = withDrawalInfo.getPayee_name();
                        withDrawalActivity.zfbPhone = withDrawalInfo.getPayee_id();
                    }
                }
                SelectedType selectedType = withDrawalActivity.selectedType;
                // WX submits at once when isLoading is set, ZFB asks for confirmation when
                // isRegistered is set, and either unset flag opens the real-name dialog. NONE
                // shows a toast, and any other value does nothing.
                switch (selectedType) {
                    case WX:
                        if (withDrawalActivity.isLoading) {
                            withDrawalActivity.submitWxWithdraw();
                            return;
                        } else {
                            withDrawalActivity.showRealNameDialog();
                            return;
                        }
                    case ZFB:
                        if (withDrawalActivity.isRegistered) {
                            ZfbSureDialog zfbSureDialog = withDrawalActivity.zfbSureDialog;
                            // The dialog is created once and kept on the activity, but its account
                            // and a new WithDrawalZfbCallback are set before every show, so it
                            // carries the latest zfbPhone.
                            if (zfbSureDialog == null) {
                                zfbSureDialog = new ZfbSureDialog(withDrawalActivity);
                                withDrawalActivity.zfbSureDialog = zfbSureDialog;
                            }
                            zfbSureDialog.account = withDrawalActivity.zfbPhone;
                            zfbSureDialog.listener = new WithDrawalZfbCallback(withDrawalActivity);
                            zfbSureDialog.show();
                            return;
                        }
                        withDrawalActivity.showRealNameDialog();
                        return;
                    case NONE:
                        ToastUtil.show("\u63d0\u73b0\u4f59\u989d\u4e0d\u8db3 \u5feb\u53bb\u798f\u5229\u9875\u8d5a\u94b1");
                        return;
                    default:
                        return;
                }
        }
    }
}
