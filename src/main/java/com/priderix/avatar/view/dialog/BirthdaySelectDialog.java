/*
 * Lets the user pick a birth date on year, month and day wheels, and keeps the current choice in
 * the public year, month and day fields. An optional "birthday" argument in epoch milliseconds is
 * read in onCreate, which runs before onCreateView, so the wheels can start at that date; without
 * it they start at 1 January 2016. Every wheel change goes through onItemSelected, which passes
 * the year and month on to the day wheel and then reads the day back. The two text views pass this
 * dialog and index 0 or 1 to BirthdayClickListener.
 */
package com.priderix.avatar.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.dialog.BirthdayClickListener;
import app.dialog.listeners.DialogWindowUtils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.blankj.utilcode.util.TimeUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.databinding.DialogBirthdaySelectDialogBinding;

import java.util.Calendar;
import java.util.Date;

public class BirthdaySelectDialog extends BaseDialog implements WheelPicker.OnItemSelectedListener {

    public static final int DEFAULT_CODE = 0;
    public DialogBirthdaySelectDialogBinding binding;
    public OnBirthdaySelectListener listener;

    /**
     * A value of 0 means no birthday argument was given, so a real timestamp of exactly 0 also
     * falls back to the default date.
     */
    public long birthday = 0;
    public int year = 2016;
    public int month = 1;
    public int day = 1;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        final Window window = dialog.getWindow();
        if(window == null) {
            return;
        }
        DialogWindowUtils.applyDialogStyle(DEFAULT_CODE, window,0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);

        Bundle args = getArguments();
        if (args != null) {
            birthday = args.getLong("birthday", birthday);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_birthday_select_dialog, container, false);

        binding.textView.setOnClickListener(new BirthdayClickListener(this, 0));
        binding.textView2.setOnClickListener(new BirthdayClickListener(this, 1));

        // The year wheel ends at the year on the device clock when the view is inflated.
        binding.yearPicker.setYearEnd(Calendar.getInstance().get(Calendar.YEAR));
        binding.yearPicker.setOnItemSelectedListener(this);
        binding.monthPicker.setOnItemSelectedListener(this);
        binding.dayPicker.setOnItemSelectedListener(this);

        if (birthday == 0) {
            binding.yearPicker.setSelectedYear(year);
            binding.monthPicker.setSelectedMonth(month);
            binding.dayPicker.setSelectedDay(day);
        } else {
            Date birthDate = TimeUtils.millis2Date(birthday);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(birthDate);
            year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so a March date gives 2 and is stored as 3, matching
            // the 1-based form of the default month of 1.
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
            binding.yearPicker.setSelectedYear(year);
            binding.monthPicker.setSelectedMonth(month);
            binding.dayPicker.setSelectedDay(day);
        }

        return binding.getRoot();
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker.getId() == R.id.time_wheel_year) {
            // The item is cast to int, so the year and month wheels must deliver Integer items or
            // this throws ClassCastException.
            year = (int)data;
            binding.dayPicker.setYear(year);
        } else if (picker.getId() == R.id.time_wheel_month) {
            month = (int)data;
            binding.dayPicker.setMonth(month);
        }
        // The day is read back from the day wheel after every change, including year and month
        // changes, because that wheel has just been given the new year or month and the day it now
        // shows is the one to keep.
        day = binding.dayPicker.getCurrentDay();
    }

    public interface OnBirthdaySelectListener {
    }
}
