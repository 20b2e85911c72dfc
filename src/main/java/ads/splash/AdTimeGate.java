/*
 * Compares the current time with the shared expireTime string, parsed with the yyyy-MM-dd HH:mm:ss
 * pattern, to decide whether ads may load.
 */
package ads.splash;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.priderix.avatar.core.repo.provider.DeviceProvider;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class AdTimeGate {
    public final static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static String startTime;
    public static String expireTime;

    /**
     * True lets loaders proceed. It is returned when expireTime is null or empty, or already past;
     * the huawei channel gets false before any time check.
     */
    public static boolean isAdTimeOver() {
        if (DeviceProvider.getChannelName().equals("huawei")) {
            return false;
        }
        if (TextUtils.isEmpty(expireTime)) {
            return true;
        }
        long expTime = TimeUtils.string2Millis(expireTime, dateFormat);
        long currentTime = TimeUtils.getNowMills();
        return currentTime > expTime;
    }
}
