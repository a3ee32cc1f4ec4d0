/*
 * One LiveData observer forwards each emitted value to a static handler of the base activity or
 * fragment class, chosen by kind. The target and value are cast per kind, so a mismatched pair
 * throws ClassCastException when data arrives.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lib.base_module.baseUI.BaseViewModelFragment;
import com.lib.base_module.baseUI.BaseVmActivity;
import com.lib.base_module.baseUI.BaseVmFragment;

import loadstate.LoadStatus;
import loadstate.LoadingSetting;

public final class ObserverDispatcher implements Observer {

    /**
     * Values 1–3 have their own cases. Any other value routes to the fragment's error-status
     * handler.
     */
    public final int kind;

    public final Object target;

    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object arg1) {
        switch (kind) {
            case 1: {
                BaseViewModelActivity.dispatchSuccessChange(
                        (BaseViewModelActivity) target,
                        (Boolean) arg1
                );
                break;
            }
            case 2: {
                BaseViewModelFragment.dispatchSuccessChange((BaseViewModelFragment) target, (Boolean) arg1);
                break;
            }
            case 3: {
                // Expects a LoadingSetting value, unlike the Boolean values of cases 1 and 2.
                BaseVmActivity.onShowLoading((BaseVmActivity) target, (LoadingSetting) arg1);
                break;
            }
            default: {
                // Every unmatched kind lands here and needs a BaseVmFragment target with a
                // LoadStatus value.
                BaseVmFragment.onErrorStatusChanged((BaseVmFragment) target, (LoadStatus) arg1);
                break;
            }
        }
    }
}
