/*
 * Activity result callback for MineIncomeActivity that moves its pager to page index 1 when the
 * launched screen returns code -1.
 */
package app.ui.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jz.jzdj.ui.activity.MineIncomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class IncomeResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MineIncomeActivity activity;

    public IncomeResultCallback(MineIncomeActivity mineIncomeActivity) {
        this.activity = mineIncomeActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult activityResult) {
        MineIncomeActivity mineIncomeActivity = this.activity;
        ActivityResult activityResult2 = activityResult;
        Intrinsics.checkNotNullParameter(mineIncomeActivity, "");
        // Any other result code, a cancelled one included, leaves the pager on its current page.
        if (activityResult2.getResultCode() == -1) {
            mineIncomeActivity.getBinding().pager.setCurrentItem(1);
        }
    }
}
