// Stand-in for the Aliyun SDK error-code builder (not served).
package com.alibaba.sdk.android.error;

public class ErrorDefine {
    public ErrorCode.Builder defineSdkError(String code) {
        return new ErrorCode.Builder(code);
    }
}
