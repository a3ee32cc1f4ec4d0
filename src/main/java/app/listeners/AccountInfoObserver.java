package app.listeners;

import androidx.lifecycle.Observer;

import com.jz.jzdj.databinding.ActivityAccountSafeBinding;
import com.jz.jzdj.ui.activity.AccountSafeActivity;
import com.jz.jzdj.ui.view.SettingItem;
import com.lib.base_module.User;
import com.lib.base_module.user.UserBean;

/** The account (account/detail) on AccountSafeActivity: stored as the current user, its id shown. */
public final class AccountInfoObserver implements Observer {
    public final AccountSafeActivity target;

    public AccountInfoObserver(AccountSafeActivity target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object arg1) {
        AccountSafeActivity activity = target;
        UserBean bean = (UserBean) arg1;
        // The user is stored globally before the screen is touched. A null user id is
        // shown as an empty hint.
        User.INSTANCE.set(bean);
        SettingItem userIdItem = ((ActivityAccountSafeBinding) activity.getBinding()).userIdItem;
        String userId = bean.getUser_id();
        userIdItem.setHint(userId == null ? "" : userId);
    }
}
