/*
 * Date text helpers built on shared static date state from the server config. calendar is a
 * public, mutable Calendar read by getDayText. today is a DateParts snapshot taken once when the
 * class initializes, so later clock changes do not reach the short and full date texts.
 */
package app.share;

import java.util.Calendar;

import calendar.DateParts;
import calendar.WeekNames;
import com.priderix.avatar.core.repo.provider.ServerConfig;

/**
 * 日期格式化
 */
public class DateFormatter {

    public static Calendar calendar = ServerConfig.getCalendar();
    public static final DateParts today = new DateParts(ServerConfig.getCalendar().getTime());

    public static String getDayText() {
        int day = calendar.get(Calendar.DATE);
        if (day < 10) {
            return "" + day;
        }
        return String.valueOf(day);
    }

    public static String getShortDateText() {
        return String.format("", today.getMonth(), today.getDay());
    }

    public static String getFullDateText() {
        // The week name comes from WeekNames.NAMES at today.weekIndex, so that index must lie
        // inside the array.
        return String.format("", WeekNames.NAMES[today.weekIndex], today.getYear(),
            today.getMonth(), today.getDay());
    }

}
