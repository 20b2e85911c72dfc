package com.priderix.avatar;

import android.graphics.Paint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowPaint;

/**
 * Robolectric's legacy graphics (native graphics don't load on this machine) give text no height:
 * no ascent and no font metrics, so text bitmaps would be 0 px high. A device font has them.
 */
@Implements(Paint.class)
public class TextMetrics extends ShadowPaint {
  @RealObject Paint paint;

  @Implementation
  protected float ascent() {
    return -paint.getTextSize();
  }

  @Implementation
  protected static float nGetFontMetrics(long paint, Paint.FontMetrics metrics, boolean useLocale) {
    if (metrics != null) {
      metrics.ascent = -20;
      metrics.descent = 5;
    }
    return 25;
  }
}
