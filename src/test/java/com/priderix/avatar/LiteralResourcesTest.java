package com.priderix.avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ImageUtils;
import com.huawei.hms.ads.nativead.NativeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Layout and drawable numbers the code writes as literals reach the resources their callers expect. */
@RunWith(RobolectricTestRunner.class)
public class LiteralResourcesTest {

  @Test
  public void nativeAdItemInflatesAndGuidePictureDecodes() {
    Context context = RuntimeEnvironment.getApplication();
    // As SearchAdListener and the text adapters inflate the Huawei native ad.
    NativeView ad = (NativeView) LayoutInflater.from(context).inflate(2131493459, null);
    assertNotNull(ad.findViewById(R.id.ad_media));
    // As SaveImagePermissionCallback reads the official-account picture it saves.
    Bitmap picture = ImageUtils.getBitmap(2131231408);
    assertEquals("official_account_qr_code", context.getResources().getResourceEntryName(2131231408));
    assertNotNull(picture);
  }
}
