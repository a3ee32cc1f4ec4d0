/*
 * One LiveData observer serves several screens, choosing its reaction by the kind code given at
 * construction. Both the target and the emitted value are cast to the types that kind expects, so
 * a mismatch throws ClassCastException when data arrives. The login cases store the emitted
 * UserBean in the shared User holder before touching the screen. Kinds 6–8 and the default only
 * forward the value to static handlers of the base activity and fragment classes.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.loadmore.AppHelper;
import app.ui.callbacks.FinishActivityTask;
import com.jz.jzdj.data.response.member.MemberCategoryListBean;
import com.jz.jzdj.data.response.member.MemberTabBean;
import com.jz.jzdj.ui.activity.AccountSafeActivity;
import com.jz.jzdj.ui.activity.LoginActivity;
import com.jz.jzdj.ui.activity.LoginMiActivity;
import com.jz.jzdj.ui.activity.LoginOneKeyUtil;
import com.jz.jzdj.ui.activity.TabPagerAdapter;
import com.jz.jzdj.ui.activity.VipRechargeActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.AddFavDialog;
import com.jz.jzdj.ui.view.SettingItem;
import com.lib.base_module.User;
import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lib.base_module.baseUI.BaseViewModelFragment;
import com.lib.base_module.baseUI.BaseVmActivity;
import com.lib.base_module.baseUI.BaseVmFragment;
import com.lib.base_module.user.UserBean;
import com.lib.common.ext.CommExtKt;

import event.EventMessage;
import loadstate.LoadStatus;
import login.LoginState;
import toast.ToastUtil;

import java.util.List;

public final class LiveDataObserver implements Observer {

    /**
     * Values 1–8 have their own cases. Any other value is treated as a BaseVmFragment load-status
     * observer.
     */
    public final int kind;
    public final Object target;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object arg1) {
        switch (this.kind) {
            case 1: {
                AccountSafeActivity activity = (AccountSafeActivity) target;
                UserBean bean = (UserBean) arg1;
                // The shared User is updated first, so other readers see the new bean even though
                // only the hint changes here.
                User.INSTANCE.set(bean);
                SettingItem userIdItem = activity.getBinding().userIdItem;
                String userId = bean.getUser_id();
                // A null user id is shown as an empty hint instead of passing null to setHint.
                userIdItem.setHint(userId == null ? "" : userId);
                return;
            }

            case 2: {
                LoginActivity activity = (LoginActivity) target;
                CommExtKt.showToast("验证码发送成功");
                activity.countdownTimer.start();
                return;
            }

            case 3: {
                LoginMiActivity activity = (LoginMiActivity) target;
                UserBean bean = (UserBean) arg1;
                User.INSTANCE.set(bean);
                // The logged-in flag is set and an event is posted before the screen closes, so
                // listeners can react while the activity still exists.
                LoginState.isLoggedIn.setValue(Boolean.TRUE);
                AppHelper.postEvent(new EventMessage<>(1114));
                // When the one-key auth page is showing, the task runs 200 ms later on the main
                // thread instead of finishing at once. Otherwise the activity finishes
                // immediately.
                if (LoginOneKeyUtil.isAuthPageShowing()) {
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new FinishActivityTask(activity, 1), 200L
                    );
                } else {
                    activity.finish();
                }
                return;
            }

            case 4: {
                VipRechargeActivity activity = (VipRechargeActivity) target;
                MemberCategoryListBean bean = (MemberCategoryListBean) arg1;
                List<MemberTabBean> data = bean.getData();
                // if tab data is not null
                if (data != null) {
                    // Swiping is turned off, so pages change only through code such as the
                    // setCurrentItem call below.
                    activity.getBinding().viewPager.setUserInputEnabled(false);
                    ViewPager2 viewPager = activity.getBinding().viewPager;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Lifecycle lifecycle = activity.getLifecycle();
                    // The adapter must be set before setCurrentItem, or tab has no page to
                    // select.
                    viewPager.setAdapter(new TabPagerAdapter(activity, data, fragmentManager, lifecycle));
                    // activity.tab picks the starting page. For example, a tab of 1 opens the
                    // second entry of data.
                    activity.getBinding().viewPager.setCurrentItem(activity.tab);
                }
                return;
            }

            case 5: {
                ShortVideoActivity2 activity = (ShortVideoActivity2) target;
                Boolean it = (Boolean) arg1;
                // The value is unboxed here. True opens the add-favourite dialog, and false shows
                // the success toast instead.
                if (it) {
                    new AddFavDialog(activity).show();
                } else {
                    ToastUtil.show("成功添加至追剧\n稍后可在【我的】页面查看");
                }
                return;
            }

            case 6: {
                // Case 6 forwards load-status errors to the activity handler, and case 7 sends the
                // same kind of value to the fragment version.
                BaseViewModelActivity.dispatchErrorChange(
                        (BaseViewModelActivity) target,
                        (LoadStatus) arg1
                );
                return;
            }

            case 7: {
                BaseViewModelFragment.dispatchErrorChange((BaseViewModelFragment) target, (LoadStatus) arg1);
                return;
            }

            case 8: {
                // The emitted Boolean goes to the activity's dismiss-loading handler.
                BaseVmActivity.onDismissLoading((BaseVmActivity) target, (Boolean) arg1);
                return;
            }

            default: {
                BaseVmFragment.onLoadStatusChanged((BaseVmFragment) target, (LoadStatus) arg1);
                return;
            }
        }
    }
}
