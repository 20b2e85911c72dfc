/*
 * Rotates which ad platform serves each ad type, keeping a per-type cursor in shared preferences
 * so the rotation survives restarts. nextAdPlatform returns the stored platform and stores the
 * next one. getAppConfigItems reads the app config JSON from the same preferences and caches the
 * parsed object in a static field.
 */
package com.priderix.avatar.core.repo.provider;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import ads.splash.AdTimeGate;
import app.avatar2.AppConfig;

import java.util.List;

public class AdPlatformRotator {

  public static boolean adRotationEnabled = true;

  /**
   * Returns the stored value and stores its successor, so the first call for a type returns
   * tentcent. On a non-huawei channel most types cycle tentcent, toutiao, kuaishou, tentcent,
   * while BANNER_AD and NATIVE_AD cycle tentcent, toutiao, tentcent.
   */
  public static String nextAdPlatform(String adType) {
    final SPUtils sp = SPUtils.getInstance();
    String key = "sp_key_ad_platform_" + adType;
    String platform = sp.getString(key, "tentcent");

    // While the gate is open on the huawei channel, results alternate huawei, toutiao, and a
    // stored tentcent gives toutiao.
    if(!AdTimeGate.isAdTimeOver() && DeviceProvider.getChannelName().equals("huawei")){

      if(platform.equals("huawei")){
        sp.put(key,"toutiao");
        platform =  "huawei";
      } else {
        sp.put(key,"huawei");
        platform = "toutiao";
      }
      return platform;

    }

    if (platform.equals("tentcent")) {
      if(DeviceProvider.getChannelName().equals("huawei")){
        sp.put(key,"huawei");
      } else {
        sp.put(key, "toutiao");
      }
    }
    if (platform.equals("toutiao") || platform.equals("huawei")) {
      if (adType.equals("BANNER_AD") || adType.equals("NATIVE_AD")) {
        sp.put(key, "tentcent");
      } else {
        sp.put(key, "kuaishou");
      }
    }
    if (platform.equals("kuaishou")) {
      sp.put(key,"tentcent");
    }
    return platform;
  }

  public static AppConfig appConfig;

  /**
   * Any exception, such as one from a missing stored config, returns null; appConfig stays null in
   * that case, so the next call parses again.
   */
  public static List<AppConfig.Buy> getAppConfigItems() {
    final SPUtils sp = SPUtils.getInstance();
    try {
      if (appConfig == null) {
        appConfig = GsonUtils.fromJson(sp.getString("sp_key_app_config", null), AppConfig.class);
      }
      return appConfig.getBuy();
    } catch (Exception e) {
      return null;
    }
  }
}
