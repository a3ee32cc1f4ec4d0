// Stand-in for the Aliyun SDK error-code builder (not served).
package com.alibaba.sdk.android.error;

public class ErrorCode {
    public final String code;
    public final String message;
    public final String solution;

    ErrorCode(String code, String message, String solution) {
        this.code = code;
        this.message = message;
        this.solution = solution;
    }

    public static class Builder {
        private final String code;
        private String message;
        private String solution;

        Builder(String code) {
            this.code = code;
        }

        public Builder msg(String message) {
            this.message = message;
            return this;
        }

        public Builder solution(String solution) {
            this.solution = solution;
            return this;
        }

        public ErrorCode build() {
            return new ErrorCode(code, message, solution);
        }
    }
}
