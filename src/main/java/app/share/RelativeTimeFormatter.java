/*
 * Turns a past timestamp in milliseconds into a short relative label. Under an hour it gives
 * minutes, under a day hours, and beyond that days. When randomFlag is set, entries older than a
 * week get random phrases instead. A null timestamp, or one under a minute old, gives the 刚刚
 * label.
 */
package app.share;

import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * 时间距离式化
 */
public class RelativeTimeFormatter {

    public static final List<String> RANDOM_WORDS = new ArrayList<>(Arrays.asList(
        "",
        "",
        "",
        "",
        "",
        ""));

    public static String formatRelativeTime(Long dateTime, Boolean randomFlag) {
        if (dateTime == null) {
            return "刚刚";
        }
        // A future timestamp gives a negative delta and falls through to the minutes branch.
        long delta = System.currentTimeMillis() - dateTime;
        if (delta > 24 * 3600 * 1000) {  // 以天为单位
            // For example, 50 hours is 180,000,000 ms, which divides down to 2 days.
            int days = (int) (delta / (24 * 3600 * 1000));
            // randomFlag is unboxed here and below, so a null flag throws NullPointerException
            // once days exceed 7.
            if (days > 15 && randomFlag) {
                Date date = TimeUtils.millis2Date(dateTime);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                int month = cal.get(Calendar.MONTH);
                ArrayList<String> words = new ArrayList<>();
                // Calendar.MONTH is zero-based, so adding 1 gives the month number 1 to 12.
                month += 1;
                words.add(month + "月里的某一天");
                words.add("去宇宙摘星星前");
                words.add("");
                words.add("");
                words.add("");
                Random random = new Random();
                // nextInt(size - 1) draws 0 to size - 2. With five entries here, only indices 0 to
                // 3 come out.
                int index = random.nextInt(words.size() - 1);
                return words.get(index);
            } if (days > 7 && randomFlag) {
                Random random = new Random();
                int index = random.nextInt(RANDOM_WORDS.size() - 1);
                return RANDOM_WORDS.get(index);
            } else {
                // Without the flag, or at 7 days or fewer, the bare day count is returned.
                return days + "";
            }
        } else if (delta > 3600 * 1000) {  // 以小时为单位
            // Whole hours, truncated: 90 minutes gives 1.
            return ((int) (delta / (3600 * 1000))) + "";
        } else {  // 以分钟为单位
            int minutes = (int) (delta / (60 * 1000));
            if (minutes == 0) {
                return "刚刚";
            } else {
                return minutes + "";
            }
        }
    }

}
