// Stand-in for the Xiaomi game-center SDK's result codes (not served).
package com.xiaomi.gamecenter.appjoint;

public final class MiCode {
    public static final int MI_INIT_SUCCESS = 0;
    public static final int MI_LOGIN_SUCCESS = 0;
    public static final int MI_LOGIN_CANCEL = -102;
    public static final int MI_PAY_SUCCESS = 0;
    public static final int MI_PAY_FAILURE = -18003;

    private MiCode() {
    }
}
