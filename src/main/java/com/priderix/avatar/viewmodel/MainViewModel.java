/*
 * Gives today's date as eight yyyyMMdd digits in the default time zone, with no prefix, unlike the
 * keys built in the other view models.
 */
package com.priderix.avatar.viewmodel;

import com.priderix.avatar.core.base.BaseViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MainViewModel extends BaseViewModel {
    public final String getDateKey() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String dateStr = format.format(date);
        return dateStr;
    }
}
