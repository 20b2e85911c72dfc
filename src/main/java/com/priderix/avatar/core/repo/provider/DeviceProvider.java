/*
 * Supplies device identity values that other classes read: the distribution channel, a ROM and
 * model summary, a persistent random UUID and the OAID from the MSA SDK. The first three are
 * computed on first use and then cached in static fields. The OAID arrives later through an SDK
 * callback after initOaid runs.
 */
package com.priderix.avatar.core.repo.provider;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.io.InputStream;
import java.util.UUID;

public class DeviceProvider {

  public static String deviceUuid;
  public static String deviceInfo;
  public static String oaid;
  public static String channelName;

  /**
   * Reads the manifest metadata again while the cached value is blank, so the value can be null
   * when the key is absent.
   */
  public static String getChannelName() {
    if(StringUtils.isTrimEmpty(channelName)){
      channelName = MetaDataUtils.getMetaDataInApp("channelName");
    }
    return channelName;
  }

  public static String getDeviceInfo() {
    if (deviceInfo != null) {
      return deviceInfo;
    }
    synchronized (DeviceProvider.class) {
      RomUtils.RomInfo romInfo = RomUtils.getRomInfo();
      // Joins the parts with "##", for example "name##version##model##android-" followed by the
      // SDK version name.
      return deviceInfo = romInfo.getName() + "##" + romInfo.getVersion() + "##" + DeviceUtils.getModel()
          + "##android-" + DeviceUtils.getSDKVersionName();
    }
  }

  /**
   * Checks memory first, then preferences, and only then generates a new id, so the value stays
   * the same across launches until the app's preferences are cleared.
   */
  public static String getDeviceUuid() {
    if (StringUtils.isTrimEmpty(deviceUuid)) {
      final SPUtils sp = SPUtils.getInstance();
      deviceUuid = sp.getString("KEY_DEVICE_UUID");
      if (StringUtils.isTrimEmpty(deviceUuid)) {
        deviceUuid = UUID.randomUUID().toString();
        sp.put("KEY_DEVICE_UUID", deviceUuid);
      }
    }
    return deviceUuid;
  }

  public static void initOaid(Context context) {
    System.loadLibrary("msaoaidsec");
    // If reading the asset fails, cert stays null and InitCert decides what happens with it.
    String cert = null;
    try {
      final InputStream in = context.getAssets().open("com.priderix.avatar.cert.pem");
      cert = ConvertUtils.inputStream2String(in, "UTF-8");
    } catch (Exception ignored) {
    }

    // A false result ends setup, which leaves oaid null.
    if (!MdidSdkHelper.InitCert(context, cert)) return;
    MdidSdkHelper.setGlobalTimeout(1000L);
    // The callback runs asynchronously, so oaid can still be null for some time after this method
    // returns.
    MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
      @Override
      public void onSupport(IdSupplier idSupplier) {
        final boolean isSupported = idSupplier.isSupported();
        final boolean limited = idSupplier.isLimited();
        final String oaid = idSupplier.getOAID();

        // A limited or unsupported result leaves any earlier OAID in place.
        if (!isSupported || limited) return;
        DeviceProvider.oaid = oaid;
      }
    });
  }
}
