package app.listeners;

import androidx.lifecycle.Observer;

import com.jz.jzdj.databinding.ActivityMineIncomeBinding;
import com.jz.jzdj.ui.activity.MineIncomeActivity;
import com.lib.base_module.User;
import com.lib.base_module.user.UserBean;

/**
 * The account detail for MineIncomeActivity: the user is stored and the gold and cash balances shown.
 */
public final class IncomeUserObserver implements Observer {
    public final MineIncomeActivity target;

    public IncomeUserObserver(MineIncomeActivity target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        MineIncomeActivity mineIncomeActivity = this.target;
        UserBean userBean2 = (UserBean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mineIncomeActivity, "this$0");
        User.INSTANCE.set(userBean2);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userBean2, "it");
        ((ActivityMineIncomeBinding) mineIncomeActivity.getBinding()).tvGoldNum.setText(userBean2.getSpecies());
        ((ActivityMineIncomeBinding) mineIncomeActivity.getBinding()).tvMoneyNum.setText(userBean2.getCash_remain());
    }
}
