// Stand-in for the Xiaomi game-center SDK's report record (not served); the stand-in reporter drops it.
package com.xiaomi.gamecenter.appjoint.report;

import com.wali.gamecenter.report.ReportType;

public class ReportInfo {
    public final String boardName;
    public final ReportType type;
    public final String label;
    public final String extra;

    ReportInfo(Builder builder) {
        boardName = builder.boardName;
        type = builder.type;
        label = builder.label;
        extra = builder.extra;
    }

    public static class Builder {
        private String boardName;
        private ReportType type;
        private String label;
        private String extra;

        public Builder a(String boardName) {
            this.boardName = boardName;
            return this;
        }

        public Builder a(ReportType type) {
            this.type = type;
            return this;
        }

        public Builder l(String label) {
            this.label = label;
            return this;
        }

        public Builder e(String extra) {
            this.extra = extra;
            return this;
        }

        public ReportInfo a() {
            return new ReportInfo(this);
        }
    }
}
