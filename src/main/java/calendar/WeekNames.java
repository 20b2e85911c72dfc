package calendar;

/**
 * Chinese weekday names, indexed like DateParts.weekIndex: 0 is Sunday, 6 is Saturday.
 */
public final class WeekNames {

    public static final String[] NAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
}
