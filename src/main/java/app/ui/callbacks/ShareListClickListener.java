/*
 * Click listener that opens BaseWebActivity with the same title and url bundle as the non-zero
 * branch of AboutClickListener.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import app.loadmore.AppHelper;
import com.jz.jzdj.ui.activity.BaseWebActivity;
import com.lib.common.ext.CommExtKt;

public final class ShareListClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppHelper.logObject("", "BaseWebActivity");
        Bundle bundle = new Bundle();
        bundle.putString("title", "\u4e2a\u4eba\u4fe1\u606f\u7b2c\u4e09\u65b9\u5171\u4eab\u6e05\u5355");
        bundle.putString("url", "");
        CommExtKt.startActivityWithBundle(BaseWebActivity.class, bundle);
    }
}
