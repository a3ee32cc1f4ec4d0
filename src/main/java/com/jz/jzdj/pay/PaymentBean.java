/*
 * Serializable holder for one payment: its pay type, a message, a result carrying an error code,
 * and a JSON callback string. A static setter keeps one shared instance for the whole class.
 */
package com.jz.jzdj.pay;

import java.io.Serializable;

public class PaymentBean implements Serializable {

    public static final int PAY_METHOD_ZFB = 4;

    public static final int PAY_METHOD_WX = 2;


    private PayMessage payMsgBean;

    private PayResult payResult;

    private int payType;

    private String jsonStrCallback;

    /**
     * Shared by every PaymentBean and replaced on each setPaymentBean call; being static, it is
     * not written out when an instance is serialized.
     */
    private static PaymentBean paymentBean;


    public static void setPaymentBean(PaymentBean pay) {
        paymentBean = pay;
    }

    public String getJsonStrCallback() {
        return jsonStrCallback;
    }

    public PayMessage getPayMsgBean() {
        return payMsgBean;
    }

    public PayResult getPayResult() {
        return payResult;
    }

    public int getPayType() {
        return payType;
    }

    public void setJsonStrCallback(String jsonStrCallback) {
        this.jsonStrCallback = jsonStrCallback;
    }

    public void setPayMsgBean(PayMessage payMsgBean) {
        this.payMsgBean = payMsgBean;
    }

    public void setPayResult(PayResult payResult) {
        this.payResult = payResult;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Holds only an error code, which stays 0 until setErrCode is called.
     */
    public static class PayResult implements Serializable {

        private int errCode;

        public int getErrCode() {
            return errCode;
        }

        public void setErrCode(int errCode) {
            this.errCode = errCode;
        }

    }

    public static final class PayMessage<T> {

    }


}
