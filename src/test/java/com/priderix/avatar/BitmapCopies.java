package com.priderix.avatar;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

/**
 * Robolectric's legacy graphics hand back the source of a whole-bitmap copy (createBitmap(src) and
 * createBitmap(src, 0, 0, width, height, ...)) even when it is mutable, so a view captured from its drawing
 * cache (ImageUtils.view2Bitmap, ConvertUtils.view2Bitmap) comes back recycled with that cache. A device
 * returns the source only when it is immutable and copies a mutable one.
 */
@Implements(Bitmap.class)
public class BitmapCopies extends ShadowLegacyBitmap {
  @Implementation
  protected static Bitmap createBitmap(Bitmap src) {
    return createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), null, false);
  }

  @Implementation
  protected static Bitmap createBitmap(Bitmap src, int x, int y, int width, int height, Matrix m, boolean filter) {
    if (src.isMutable() && x == 0 && y == 0 && width == src.getWidth() && height == src.getHeight()
        && (m == null || m.isIdentity())) {
      return src.copy(src.getConfig(), true);
    }
    return ShadowLegacyBitmap.createBitmap(src, x, y, width, height, m, filter);
  }
}
