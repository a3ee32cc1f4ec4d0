package app.listeners2;

import androidx.lifecycle.Observer;

import com.jz.jzdj.app.presenter.FloatGoldJobPresent;
import com.jz.jzdj.ui.fragment.BaseFragment;
import com.jz.jzdj.ui.fragment.MeFragment;
import com.lib.base_module.User;
import com.lib.base_module.user.UserBean;

/**
 * Handles LiveData results for MeFragment; type picks both the cast of fragment and of obj,
 * so the two must match.
 */
public final class FragmentUpdateObserver implements Observer {
    public final int type;
    public final BaseFragment fragment;

    public FragmentUpdateObserver(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (type) {
            /** "我的" */
            case 1: {
                MeFragment meFragment = (MeFragment) fragment;
                UserBean userBean = (UserBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(meFragment, "this$0");
                // The user is stored before the refresh and updateUserInfo run, so anything they
                // read from User.INSTANCE is already the new bean.
                User.INSTANCE.set(userBean);
                FloatGoldJobPresent.Companion.getInstance().refreshState();
                meFragment.updateUserInfo();
                return;
            }
        }
    }
}
