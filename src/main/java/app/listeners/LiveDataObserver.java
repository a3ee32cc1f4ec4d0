package app.listeners;

import androidx.lifecycle.Observer;

import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.AddFavDialog;
import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lib.base_module.baseUI.BaseViewModelFragment;
import com.lib.base_module.baseUI.BaseVmActivity;
import com.lib.base_module.baseUI.BaseVmFragment;

import loadstate.LoadStatus;
import toast.ToastUtil;

/**
 * One observer shared by several screens: kind picks the branch and fixes what target and the
 * emitted value must be. A mismatched pair fails with a ClassCastException at the cast.
 */
public final class LiveDataObserver implements Observer {

    public final int kind;
    public final Object target;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object arg1) {
        // Any kind outside 1 to 8 falls to the default branch, which expects a BaseVmFragment
        // target and a LoadStatus value.
        switch (this.kind) {
            case 6: {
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
