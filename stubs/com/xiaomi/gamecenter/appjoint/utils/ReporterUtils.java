// Stand-in for the Xiaomi game-center SDK's event reporter (not served): reports are only logged.
package com.xiaomi.gamecenter.appjoint.utils;

import android.util.Log;

import com.wali.gamecenter.report.ReportType;
import com.xiaomi.gamecenter.appjoint.report.ReportInfo;

public class ReporterUtils {
    private static final ReporterUtils INSTANCE = new ReporterUtils();

    public static ReporterUtils getInstance() {
        return INSTANCE;
    }

    public void report(ReportInfo info) {
        Log.d("ReporterUtils", "report " + info.boardName + " " + info.label);
    }

    public void xmsdkReport(int code, ReportType type) {
        Log.d("ReporterUtils", "xmsdkReport " + code + " " + type);
    }
}
