/*
 * Click handler for menu entries, where kind 0 opens BaseWebActivity, kind 1 opens
 * MineOrderListActivity and any other value only shows a toast.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import app.loadmore.AppHelper;
import com.jz.jzdj.ui.activity.BaseWebActivity;
import com.jz.jzdj.ui.activity.MineOrderListActivity;
import com.lib.common.ext.CommExtKt;

public final class MineMenuClickListener implements View.OnClickListener {
    public final int kind;

    public MineMenuClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 have their own cases, so any new kind added without a case silently becomes
        // a toast.
        switch (this.kind) {
            case 0:
                AppHelper.logObject("", "");
                Bundle bundle = new Bundle();
                bundle.putString("", "");
                bundle.putString("url", "");
                CommExtKt.startActivityWithBundle(BaseWebActivity.class, bundle);
                return;
            case 1:
                CommExtKt.startActivity(MineOrderListActivity.class);
                return;
            default:
                CommExtKt.showToast("");
                return;
        }
    }
}
