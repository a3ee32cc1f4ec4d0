/*
 * Click handler whose kind picks one of three actions: open BaseWebActivity with a titled bundle,
 * open CoinTabRecordsActivity, or flip the clicked view's selected state.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import app.loadmore.AppHelper;
import com.jz.jzdj.ui.activity.BaseWebActivity;
import com.jz.jzdj.ui.activity.CoinTabRecordsActivity;
import com.lib.common.ext.CommExtKt;

public final class MineActionClickListener implements View.OnClickListener {
    public final int kind;

    public MineActionClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppHelper.logObject("", "BaseWebActivity");
                Bundle bundle = new Bundle();
                bundle.putString("title", "\u6536\u96c6\u4e2a\u4eba\u4fe1\u606f\u660e\u793a\u6e05\u5355");
                bundle.putString("url", "");
                CommExtKt.startActivityWithBundle(BaseWebActivity.class, bundle);
                return;
            case 1:
                CommExtKt.startActivity(CoinTabRecordsActivity.class);
                return;
            default:
                // The default case works on the clicked view itself, so repeated clicks alternate
                // its selected state on and off.
                view.setSelected(!view.isSelected());
                return;
        }
    }
}
