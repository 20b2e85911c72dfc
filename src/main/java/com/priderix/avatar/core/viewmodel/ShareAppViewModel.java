/*
 * Holds share counters as LiveData and a once-per-calendar-day check kept in the default SPUtils
 * store. The date is saved under LAST_SHOW_DATE as an eight-digit yyyyMMdd string: saveShownDate
 * writes it and isShownToday compares against it.
 */
package com.priderix.avatar.core.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.base.BaseViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ShareAppViewModel extends BaseViewModel {

   public MutableLiveData<Integer> shareCount = new MutableLiveData<>();

   public MutableLiveData<Integer> shareCountChannelB = new MutableLiveData<>();
   public MutableLiveData<Integer> shareCountChannelC = new MutableLiveData<>();
   public MutableLiveData<Integer> shareCountChannelD = new MutableLiveData<>();
   public MutableLiveData<Integer> shareCountChannelE = new MutableLiveData<>();
   public MutableLiveData<Integer> shareCountChannelF = new MutableLiveData<>();
   // The GIF save count posts where the GIF details screen observes shareCountChannelF.
   public final MutableLiveData<Integer> saveGifCount = shareCountChannelF;

   /**
    * Returns true when the stored date is not today, including when no date has been saved yet; it
    * turns false once saveShownDate has run on the same day.
    */
   public boolean isShownToday() {
      Date now = new Date();
      // Locale.ENGLISH keeps the digits ASCII. The day follows the device's default time zone, so
      // the check resets at local midnight.
      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
      final String today = sdf.format(now);
      String lastShow = SPUtils.getInstance().getString("LAST_SHOW_DATE", "");
      return !today.equals(lastShow);
   }
   public void saveShownDate() {
      Date now = new Date();
      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
      final String today = sdf.format(now);
      SPUtils.getInstance().put("LAST_SHOW_DATE", today);
   }
}
