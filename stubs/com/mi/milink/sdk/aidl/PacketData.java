// Stand-in for Xiaomi MiLink (not served): the long connection is never opened here.
package com.mi.milink.sdk.aidl;

public class PacketData {
    private final String command;
    private final int mnsCode;

    public PacketData(String command, int mnsCode) {
        this.command = command;
        this.mnsCode = mnsCode;
    }

    public String getCommand() {
        return command;
    }

    public int getMnsCode() {
        return mnsCode;
    }
}
