/*
 * Writes a 300x500 blue PNG into the activity's cache and opens the crop dialog on it with the
 * rectangle shape. It waits until the dialog holds a decoded bitmap and its photo view reports
 * ready, then taps confirm. It checks that the bitmap passed to the callback is twice as wide as
 * it is high.
 */
package com.priderix.avatar.core.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Cropping hands the caller a bitmap whose sides keep the requested shape's ratio. */
@RunWith(RobolectricTestRunner.class)
public class ImageCutDialogTest {

  @Test
  public void confirmHandsCallerABitmapOfTheRequestedShape() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    File file = new File(activity.getCacheDir(), "photo.png");
    Bitmap source = Bitmap.createBitmap(300, 500, Bitmap.Config.ARGB_8888);
    source.eraseColor(Color.BLUE);
    try (FileOutputStream out = new FileOutputStream(file)) {
      source.compress(Bitmap.CompressFormat.PNG, 100, out);
    }

    ImageCutDialog dialog = ImageCutDialog.newInstance(file.getPath(), ImageCutDialog.ImageShape.RECTANGLE);
    Bitmap[] result = new Bitmap[1];
    // The one-element array lets the lambda hand back its bitmap, because a lambda may only
    // capture effectively final locals.
    dialog.callback = bitmap -> result[0] = bitmap;
    dialog.show(activity.getSupportFragmentManager(), "ImageCutDialog");
    // Glide decodes off the main thread and posts the bitmap back.
    for (int i = 0; i < 100 && (dialog.bitmap == null || !dialog.binding.ivPhoto.isReady()); i++) {
      // Each pass sleeps 50 ms and drains the main looper so posted results arrive. It also draws
      // the photo view once, because the loop waits on isReady as well as on the bitmap. After 100
      // passes (about 5 s) it gives up, and the assertNotNull below fails.
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
      dialog.binding.ivPhoto.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    }
    assertNotNull(dialog.bitmap);

    dialog.binding.tvConfirm.performClick();

    assertNotNull(result[0]);
    // The 300x500 source has a ratio of 0.6, yet the result must come out at 2, so the ratio comes
    // from the shape and not the source. The 0.02 tolerance absorbs rounding to whole pixels.
    assertEquals(2f, (float) result[0].getWidth() / result[0].getHeight(), 0.02f);
  }
}
