/*
 * Receives WeChat Pay results. handleIntent dispatches to onResp, which reacts only to pay-type
 * responses. For those it builds a PaymentBean holding the response serialized as JSON, pay type 2
 * and an empty PayMessage. It posts event 1112 on success, or 1107 with a toast otherwise, and
 * then finishes. Other response types leave the activity open, and onReq does nothing.
 */
package com.pellenex.ccdj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.jz.jzdj.pay.PaymentBean;
import com.lib.common.util.XLog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.loadmore.AppHelper;
import event.EventMessage;

import toast.ToastUtil;

/**
 * @description 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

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
        // Reuses the wxApi created in onCreate rather than creating a new one.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public final void onResp(BaseResp resp) {
        XLog.log("payResult", 5, 5, "code:" +resp.errCode);
        XLog.log("payResult", 5, 5, "str:" +resp.errStr);
        int type = resp.getType();
        if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Becomes an empty string if serialization throws, so subscribers may receive no JSON.
            final String jsonStr  = getJsonStr(resp);

            EventMessage eventMessageFail = new EventMessage<>(1107);
            EventMessage eventMessageSuccess = new EventMessage<>(1112);

            PaymentBean paymentBean = new PaymentBean();
            paymentBean.setJsonStrCallback(jsonStr);
            PaymentBean.PayMessage payMessage = new PaymentBean.PayMessage<>();
            paymentBean.setPayType(2);
            paymentBean.setPayMsgBean(payMessage);
            // Both events carry the same bean; exactly one of them is posted below.
            eventMessageFail.data = paymentBean;
            eventMessageSuccess.data = paymentBean;
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    AppHelper.postEvent(eventMessageSuccess);
                    break;
                case BaseResp.ErrCode.ERR_COMM://支付失败
                    AppHelper.postEvent(eventMessageFail);
                    ToastUtil.show("支付失败");
                    break;
                // Every non-OK code except ERR_COMM, such as a user cancel, posts the failure
                // event but shows the cancel toast.
                default://取消操作
                    AppHelper.postEvent(eventMessageFail);
                    ToastUtil.show("取消支付");
                    break;
            }
            // Reached only for pay responses.
            finish();
        }
    }

    @Override
    public final void onReq(BaseReq req) {
    }

    private String getJsonStr(BaseResp resp){
        String str  = "";
        try {
            // Any exception is swallowed and the empty default is returned.
            str = JSON.toJSONString(resp);
        }catch (Exception e){

        }
        return str;
    }
}
