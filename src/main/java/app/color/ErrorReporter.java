package app.color;

import com.blankj.utilcode.util.LogUtils;

/**
 * Writes failures of background loads to the log.
 */
public enum ErrorReporter {
    INSTANCE;

    public void report(Throwable throwable) {
        LogUtils.e("ErrorReporter", throwable);
    }
}
