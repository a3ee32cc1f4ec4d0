// Stand-in for the Xiaomi game-center SDK's report channel (not served).
package com.wali.gamecenter.report;

public enum ReportType {
    MILINK
}
