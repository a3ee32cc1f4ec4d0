/*
 * Receives WeChat SDK callbacks for login, share and mini-program launch. onCreate and onNewIntent
 * each build an IWXAPI and hand the current intent to handleIntent with this activity as the
 * handler, and the SDK then calls onReq or onResp. Incoming requests just close the screen. A
 * successful login posts event 1113 carrying the authorization code. Every other login, share or
 * mini-program result only finishes, and unknown response types leave the activity open.
 */
package com.pellenex.ccdj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.loadmore.AppHelper;
import event.EventMessage;

/**
 * 微信登录/分享回调Activity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
    /**
     * Compared with resp.getType() in onResp to tell login responses from share responses.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享

    public IWXAPI wxApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi  = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.handleIntent(getIntent(),this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The API is rebuilt and the new intent dispatched, so a callback that reaches a reused
        // instance is still handled.
        wxApi  = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.handleIntent(intent, this);
    }

    //微信发来的请求，直接关闭
    @Override
    public final void onReq(BaseReq baseReq) {
        finish();
    }


    //微信对本应用请求的响应回调
    @Override
    public final void onResp(BaseResp resp) {

        switch (resp.getType()){
            case RETURN_MSG_TYPE_LOGIN:
                //微信登录
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // The cast holds because a login-type response carries SendAuth.Resp; its
                        // code is posted for the code exchange to happen elsewhere.
                        SendAuth.Resp resp1 = (SendAuth.Resp) resp;
                        //登录成功事件，携带授权code
                        EventMessage eventMessage2 = new EventMessage<>(1113);
                        eventMessage2.data = resp1.code;
                        AppHelper.postEvent(eventMessage2);
                        finish();
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            case RETURN_MSG_TYPE_SHARE:
                //微信分享
                finish();
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                // Cast but not read; the result only closes the screen.
                WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
                finish();
                break;
            // Unmatched types do not call finish, so the activity stays open.
            default:
                break;
        }
    }
}
