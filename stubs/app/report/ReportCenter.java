// Stands in for the QQ open SDK's report manager (named app.report.ReportCenter by the app): the
// SDK's usage reports are only logged here.
package app.report;

import android.util.Log;

public class ReportCenter {
    private static final ReportCenter INSTANCE = new ReportCenter();

    public static ReportCenter getInstance() {
        return INSTANCE;
    }

    public void report(int type, String event, String code, String appId, String shareType, long time,
                       int count, int rate, String detail) {
        Log.i("openSDK_LOG.ReportCenter", event + " " + code + " " + shareType + " " + detail);
    }
}
