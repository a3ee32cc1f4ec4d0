package start;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * The parts of other programs that a job waits for, delivered as they deliver them: WeChat's answers
 * (wx:share-ok, wx:share-cancel, wx:auth=CODE, wx:pay-cancel, wx:pay-fail; WeChat pay never answers paid),
 * an opened push notification (push:{extraMap json}), and a link that starts the app.
 */
public final class Host {
    private Host() {
    }

    /** Delivers the step if it is one of the host's; false otherwise. */
    public static boolean deliver(String step, Application app) {
        if (step.startsWith("wx:")) {
            weChat(step.substring(3), app);
        } else if (step.startsWith("push:")) {
            app.sendBroadcast(new Intent(MessageReceiver.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                    .putExtra("extraMap", step.substring(5)));
        } else {
            return false;
        }
        return true;
    }

    /** WeChat's answer to the app's request, sent to the app's WeChat entry screen as WeChat sends it. */
    private static void weChat(String answer, Application app) {
        BaseResp resp;
        String entry = ".wxapi.WXEntryActivity";
        if (answer.startsWith("auth=")) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = answer.substring(5);
            resp = auth;
        } else if (answer.startsWith("share-")) {
            resp = new SendMessageToWX.Resp();
        } else if (answer.equals("pay-cancel") || answer.equals("pay-fail")) {
            resp = new PayResp();
            entry = ".wxapi.WXPayEntryActivity";
        } else {
            throw new IllegalArgumentException("wx:" + answer);
        }
        resp.errCode = answer.endsWith("-cancel") ? BaseResp.ErrCode.ERR_USER_CANCEL
                : answer.endsWith("-fail") ? BaseResp.ErrCode.ERR_COMM : BaseResp.ErrCode.ERR_OK;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + entry;
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
    }

    /** A VIEW intent on the link, for the activity that takes it. */
    public static Intent view(String link, Application app) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ResolveInfo r = app.getPackageManager().resolveActivity(intent, 0);
        if (r == null) {
            throw new IllegalArgumentException("no activity takes " + link);
        }
        return intent.setClassName(app, r.activityInfo.name);
    }

    /** What the app hands on to another program (WeChat): the extras it sends, without their bytes. */
    static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(intent.getComponent().flattenToShortString());
        Bundle extras = intent.getExtras();
        for (String key : extras == null ? java.util.Collections.<String>emptySet() : extras.keySet()) {
            Object value = extras.get(key);
            if (value != null && !(value instanceof byte[])) {
                text.append(' ').append(key).append('=').append(value);
            }
        }
        return text.toString();
    }
}
