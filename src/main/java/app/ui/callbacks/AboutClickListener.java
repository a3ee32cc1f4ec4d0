/*
 * Click handler whose kind picks which web page to open. Each branch logs through AppHelper, packs
 * a title and a url into a Bundle, and starts BaseWebActivity with it.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import app.loadmore.AppHelper;
import com.jz.jzdj.ui.activity.BaseWebActivity;
import com.lib.common.ext.CommExtKt;

public final class AboutClickListener implements View.OnClickListener {
    public final int kind;

    public AboutClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 takes the first branch. Every other value, negative ones included, falls to
        // the default, which differs only in its title text.
        switch (this.kind) {
            case 0:
                AppHelper.logObject("", "BaseWebActivity");
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("url", "");
                CommExtKt.startActivityWithBundle(BaseWebActivity.class, bundle);
                return;
            default:
                AppHelper.logObject("", "BaseWebActivity");
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "\u4e2a\u4eba\u4fe1\u606f\u7b2c\u4e09\u65b9\u5171\u4eab\u6e05\u5355");
                bundle2.putString("url", "");
                CommExtKt.startActivityWithBundle(BaseWebActivity.class, bundle2);
                return;
        }
    }
}
