package calendar;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;
import java.util.Date;

/**
 * The Chinese lunar date of a day: lunar year, month (1 to 12) and day (1 to 30), plus the weekday
 * index (0 is Sunday). format() writes the month and day the way a lunar calendar shows them,
 * for example "腊月初八".
 */
public class DateParts {

    public static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    public static final String[] TENS = {"初", "十", "廿", "三"};
    public static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    public int year;
    public int month;
    public int day;
    public boolean leapMonth;
    public int weekIndex;

    public DateParts(Date date) {
        ChineseCalendar lunar = new ChineseCalendar(date);
        // The extended year counts from 2637 BC, so this gives the lunar year that mostly overlaps
        // the Gregorian one.
        year = lunar.get(ChineseCalendar.EXTENDED_YEAR) - 2637;
        month = lunar.get(ChineseCalendar.MONTH) + 1;
        day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        leapMonth = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        weekIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String format() {
        String dayText;
        if (day == 10) {
            dayText = "初十";
        } else if (day == 20) {
            dayText = "二十";
        } else if (day == 30) {
            dayText = "三十";
        } else {
            dayText = TENS[day / 10] + DIGITS[day % 10];
        }
        return (leapMonth ? "闰" : "") + MONTHS[month - 1] + "月" + dayText;
    }
}
