/*
 * Click listener bound to one fixed pager position, so each income tab gets its own instance.
 */
package app.ui.callbacks;

import android.view.View;

import com.jz.jzdj.ui.activity.MineIncomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class IncomeTabClickListener implements View.OnClickListener {
    public final MineIncomeActivity activity;
    public final int position;

    public IncomeTabClickListener(MineIncomeActivity mineIncomeActivity, int position) {
        this.activity = mineIncomeActivity;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MineIncomeActivity mineIncomeActivity = this.activity;
        int position = this.position;
        Intrinsics.checkNotNullParameter(mineIncomeActivity, "");
        // No bounds check happens here, so the position must already fit the pager's pages.
        mineIncomeActivity.getBinding().pager.setCurrentItem(position);
    }
}
