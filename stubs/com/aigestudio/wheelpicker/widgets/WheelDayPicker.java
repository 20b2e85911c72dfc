// Stands in for com.aigestudio.wheelpicker.widgets.WheelDayPicker (the WheelPicker library, not
// served by the registry): a WheelPicker whose items are the days of the set year and month, with
// today selected at first; a new year or month keeps the selected day where it still exists.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelDayPicker extends WheelPicker {
    private int year;
    private int month;
    private int selectedDay;

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        updateDays();
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> days = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            days.add(i);
        }
        setData(days);
        setSelectedItemPosition(Math.min(selectedDay, count) - 1);
    }

    public void setYear(int year) {
        this.year = year;
        selectedDay = getCurrentDay();
        updateDays();
    }

    public void setMonth(int month) {
        this.month = month;
        selectedDay = getCurrentDay();
        updateDays();
    }

    public void setSelectedDay(int day) {
        selectedDay = day;
        setSelectedItemPosition(day - 1);
    }

    public int getCurrentDay() {
        return (Integer) getData().get(getCurrentItemPosition());
    }
}
