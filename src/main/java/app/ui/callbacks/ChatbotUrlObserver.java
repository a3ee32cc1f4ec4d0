/*
 * Turns each BotBean update into a chatbot page address and opens it through BaseWebActivity's
 * launcher. The address is built from the bean's form id and token plus the app name, and a null
 * bean throws before anything opens.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.jz.jzdj.data.response.BotBean;
import com.jz.jzdj.ui.activity.BaseWebActivity;

import android.support.v4.media.d_2;

public final class ChatbotUrlObserver implements Observer {
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BotBean botBean = (BotBean) obj;
        BaseWebActivity.WebLauncher.open("", d_2.i("https://chatbot.aliyuncs.com/intl/index.htm?from=")
                .append(botBean.getForm_id()).append("&_user_access_token=").append(botBean.getToken()).append("&app_name=")
                .append(AppUtils.getAppName()).append("&app_id_x=4").toString());
    }
}
