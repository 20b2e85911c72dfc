/*
 * Reads today's launch count through SPUtils under a key that includes the date, so a new day
 * reads 0 until something stores a count.
 */
package ads.splash;

import com.blankj.utilcode.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppLaunchCounter {
    public static int getTodayLaunchCount() {
        return SPUtils.getInstance().getInt(getTodayKey(), 0);
    }

    // 当天启动次数的存储键，按日期区分
    public static String getTodayKey() {
        Date date = new Date();
        return "TODAY_APP_LAUNCH_COUNT_"
                + new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(date);
    }
}
