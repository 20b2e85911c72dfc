package com.priderix.avatar;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

/**
 * Robolectric's legacy Bitmap returns a mutable source itself from createBitmap(src), where Android
 * copies it; a view captured from its drawing cache (ImageUtils.view2Bitmap) then comes back recycled
 * when the cache is dropped. This copies, as Android does.
 */
@Implements(Bitmap.class)
public class ViewCapture extends ShadowLegacyBitmap {
  @Implementation
  protected static Bitmap createBitmap(Bitmap src) {
    return src.isMutable() ? src.copy(src.getConfig(), true) : src;
  }
}
