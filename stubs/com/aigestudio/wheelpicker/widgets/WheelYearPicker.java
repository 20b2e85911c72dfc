// Stands in for com.aigestudio.wheelpicker.widgets.WheelYearPicker (the WheelPicker library, not
// served by the registry): a WheelPicker whose items are the years from 1000 to the end year, with
// the current year selected at first.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelYearPicker extends WheelPicker {
    private int yearStart = 1000;
    private int yearEnd = 3000;
    private int selectedYear;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedYear = Calendar.getInstance().get(Calendar.YEAR);
        updateYears();
    }

    private void updateYears() {
        List<Integer> years = new ArrayList<>();
        for (int i = yearStart; i <= yearEnd; i++) {
            years.add(i);
        }
        setData(years);
        setSelectedItemPosition(selectedYear - yearStart);
    }

    public void setYearEnd(int end) {
        yearEnd = end;
        updateYears();
    }

    public void setSelectedYear(int year) {
        selectedYear = year;
        setSelectedItemPosition(year - yearStart);
    }

    public int getCurrentYear() {
        return (Integer) getData().get(getCurrentItemPosition());
    }
}
