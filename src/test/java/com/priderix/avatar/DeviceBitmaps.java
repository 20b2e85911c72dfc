package com.priderix.avatar;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

/**
 * Robolectric's legacy Bitmap hands back the source itself from createBitmap(source) even when the
 * source is mutable; a device copies a mutable source. View snapshots (utilcode's view2Bitmap) copy
 * the drawing cache and then destroy it, so without the copy the snapshot is recycled at once.
 */
@Implements(Bitmap.class)
public class DeviceBitmaps extends ShadowLegacyBitmap {
  @Implementation
  protected static Bitmap createBitmap(Bitmap src, int x, int y, int width, int height, Matrix m, boolean filter) {
    if (src.isMutable() && x == 0 && y == 0 && width == src.getWidth() && height == src.getHeight()
        && (m == null || m.isIdentity())) {
      return src.copy(src.getConfig(), false);
    }
    return ShadowLegacyBitmap.createBitmap(src, x, y, width, height, m, filter);
  }
}
