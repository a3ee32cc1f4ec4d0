// Stand-in for the Xiaomi game-center SDK (com.xiaomi.gamecenter.appjoint, not served): init succeeds,
// login answers with the device's stand-in Xiaomi account (a uid made once and kept in a MiLink store,
// MiLinkKVStoreImpl, under the app's files, and a new session each time), and pay answers "failed", so the
// app signs in and never pays.
package com.xiaomi.gamecenter.appjoint;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.mi.milink.kv.MiLinkKVStore;
import com.mi.milink.kv.MiLinkKVStoreImpl;
import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;
import com.xiaomi.gamecenter.appjoint.entry.MiAppInfo;
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo;
import com.xiaomi.gamecenter.gamesdk.datasdk.datasdk.DataSDK;

import java.io.File;
import java.util.UUID;

public class MiCommplatform {
    private static final MiCommplatform INSTANCE = new MiCommplatform();
    private OnAlertListener alertListener;
    private MiLinkKVStore accountStore;

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public static void setApplication(Application application) {
        DataSDK.application = application;
        INSTANCE.accountStore = new MiLinkKVStoreImpl(new File(application.getFilesDir(), "milink").getPath(), "account");
    }

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        if (DataSDK.application == null) {
            DataSDK.application = (Application) context.getApplicationContext();
        }
        if (listener != null) {
            listener.finishInitProcess(MiCode.MI_INIT_SUCCESS, "init success");
        }
    }

    public void setToastDisplay(boolean display) {
    }

    public void setAlertDialogDisplay(boolean display) {
    }

    public void setOnAlertListener(OnAlertListener listener) {
        alertListener = listener;
    }

    public void removeAllListener() {
        alertListener = null;
    }

    /**
     * Login here finishes before miLogin returns, with no login screen, unlike the real SDK; it
     * reads accountStore, which stays null until setApplication has run, so calling miLogin first
     * throws NullPointerException.
     */
    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        String uid = accountStore.getString("uid", null);
        if (uid == null) {
            uid = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 10_000_000_000L));
            accountStore.edit().putString("uid", uid).commit();
        }
        if (listener != null) {
            listener.finishLoginProcess(MiCode.MI_LOGIN_SUCCESS, new MiAccountInfo(uid, UUID.randomUUID().toString(), "mi-" + uid));
        }
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener, String payType, String extra) {
        if (listener != null) {
            listener.finishPayProcess(MiCode.MI_PAY_FAILURE);
        }
    }

    public interface OnInitProcessListener {
        void finishInitProcess(int code, String message);
    }

    public interface OnAlertListener {
        void onAlert(String message);
    }

    public interface OnLoginProcessListener {
        void finishLoginProcess(int code, com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo account);
    }

    public interface OnPayProcessListener {
        void finishPayProcess(int code);
    }
}
