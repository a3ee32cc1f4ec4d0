// Stand-in for the Xiaomi game-center data SDK's daily counter record (not served), read with Gson.
package com.xiaomi.gamecenter.gamesdk.datasdk.bean;

public class CountBean {
    private String date;
    private int dIndex;

    public String getDate() {
        return date;
    }

    public int getdIndex() {
        return dIndex;
    }
}
