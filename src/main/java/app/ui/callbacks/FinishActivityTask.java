/*
 * Runnable that finishes one of the two login screens, with kind choosing which subclass activity
 * must be.
 */
package app.ui.callbacks;

import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.ui.activity.LoginActivity;
import com.jz.jzdj.ui.activity.LoginMiActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityTask implements Runnable {
    public final int kind;
    public final BaseActivity activity;

    public FinishActivityTask(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        // Kind 0 casts to LoginActivity and any other value casts to LoginMiActivity. A kind
        // paired with the wrong activity throws ClassCastException before finish is reached.
        switch (kind) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) baseActivity;
                Intrinsics.checkNotNullParameter(loginActivity, "");
                loginActivity.finish();
                return;
            default:
                LoginMiActivity loginMiActivity = (LoginMiActivity) baseActivity;
                Intrinsics.checkNotNullParameter(loginMiActivity, "");
                loginMiActivity.finish();
                return;
        }
    }
}
