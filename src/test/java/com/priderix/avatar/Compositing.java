/*
 * Shadows Canvas so that drawing under Robolectric's legacy graphics lands in the target bitmap.
 * The shadow keeps a current matrix and saves copies of it on a stack; each transform
 * pre-multiplies it. Every drawBitmap overload leads to the matrix version. That version maps each
 * destination pixel back through the inverse matrix and blends the nearest source pixel in with
 * over. Text calls become solid blocks through block, and the nested Drawable shadow sends
 * BitmapDrawable.draw down the same path.
 */
package com.priderix.avatar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import java.util.ArrayDeque;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBitmapDrawable;
import org.robolectric.shadows.ShadowLegacyCanvas;

/**
 * Robolectric's legacy canvas (native graphics don't load on this machine) keeps no transform and
 * draws no scaled bitmap, shape or text into its bitmap. This one does, as a device would in
 * outline: bitmaps through the canvas matrix (nearest pixel, alpha over), and each text run as a
 * block of its paint's colour, one text size square per character.
 */
@Implements(Canvas.class)
public class Compositing extends ShadowLegacyCanvas {
  /**
   * The bitmap that drawing writes into. It is null until the constructor or setBitmap supplies
   * one, and while it is null drawBitmap draws nothing.
   */
  private Bitmap target;
  private Matrix matrix = new Matrix();
  /**
   * One matrix copy per save. Its size plus one is the save count, so a fresh canvas reports 1.
   */
  private final ArrayDeque<Matrix> saved = new ArrayDeque<>();

  @Implementation
  protected void __constructor__(Bitmap bitmap) {
    super.__constructor__(bitmap);
    target = bitmap;
  }

  @Implementation
  protected void setBitmap(Bitmap bitmap) {
    super.setBitmap(bitmap);
    target = bitmap;
  }

  @Implementation
  protected int save() {
    // Pushes a copy, so later changes to matrix leave the saved state as it was.
    saved.push(new Matrix(matrix));
    return saved.size();
  }

  @Implementation
  protected int saveLayer(RectF bounds, Paint paint) {
    // Layers are not modelled: only the matrix is saved, and drawing still goes straight into the
    // target.
    return save();
  }

  @Implementation
  protected int saveLayerAlpha(RectF bounds, int alpha) {
    return save();
  }

  @Implementation
  protected void restore() {
    // Restoring with nothing saved keeps the current matrix and does not throw.
    if (!saved.isEmpty()) {
      matrix = saved.pop();
    }
  }

  @Implementation
  protected void restoreToCount(int count) {
    // Pops while the stack holds at least count entries, and empties it for a count of 1 or less.
    // For example, after three saves (save count 4), restoreToCount(2) pops at sizes 3 and 2 and
    // leaves size 1, which is save count 2.
    while (saved.size() >= Math.max(count, 1)) {
      restore();
    }
  }

  @Implementation
  protected int getSaveCount() {
    return saved.size() + 1;
  }

  @Implementation
  protected void translate(float dx, float dy) {
    // Pre-multiplying applies the new transform to drawing coordinates before the existing ones,
    // so nested transforms compose the way Canvas calls expect.
    matrix.preTranslate(dx, dy);
  }

  @Implementation
  protected void scale(float sx, float sy) {
    matrix.preScale(sx, sy);
  }

  @Implementation
  protected void rotate(float degrees) {
    matrix.preRotate(degrees);
  }

  @Implementation
  protected void concat(Matrix m) {
    if (m != null) {
      matrix.preConcat(m);
    }
  }

  @Implementation
  protected void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
    Matrix m = new Matrix();
    m.setTranslate(left, top);
    drawBitmap(bitmap, m, paint);
  }

  @Implementation
  protected void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
    drawBitmap(bitmap, src, new RectF(dst), paint);
  }

  @Implementation
  protected void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
    // A null src means the whole bitmap. setRectToRect with FILL stretches it to dst, so a 10×10
    // bitmap drawn into a 20×40 dst is scaled by 2 and 4.
    RectF from = src == null ? new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()) : new RectF(src);
    Matrix m = new Matrix();
    m.setRectToRect(from, dst, Matrix.ScaleToFit.FILL);
    drawBitmap(bitmap, m, paint);
  }

  @Implementation
  protected void drawBitmap(Bitmap bitmap, Matrix m, Paint paint) {
    Matrix all = new Matrix(matrix);
    all.preConcat(m);
    Matrix back = new Matrix();
    // Without a target, or with a matrix that cannot be inverted (for example a zero scale), no
    // pixel can be mapped back, so nothing is drawn.
    if (target == null || !all.invert(back)) {
      return;
    }
    RectF area = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
    // The bitmap's bounds mapped into target space set the loop's range, which is then clipped to
    // the target.
    all.mapRect(area);
    float[] p = new float[2];
    for (int y = Math.max(0, (int) area.top); y < Math.min(target.getHeight(), Math.ceil(area.bottom)); y++) {
      for (int x = Math.max(0, (int) area.left); x < Math.min(target.getWidth(), Math.ceil(area.right)); x++) {
        // Samples pixel centres, maps them back to source coordinates and truncates them to a
        // source pixel.
        p[0] = x + 0.5f;
        p[1] = y + 0.5f;
        back.mapPoints(p);
        // Skips target pixels whose centre falls outside the source, such as the corners of a
        // rotated bitmap's bounding box.
        if (p[0] >= 0 && p[1] >= 0 && p[0] < bitmap.getWidth() && p[1] < bitmap.getHeight()) {
          over(x, y, bitmap.getPixel((int) p[0], (int) p[1]));
        }
      }
    }
  }

  @Implementation
  protected void drawText(String text, float x, float y, Paint paint) {
    block(text.length(), x, y, paint);
  }

  @Implementation
  protected void drawText(String text, int start, int end, float x, float y, Paint paint) {
    block(end - start, x, y, paint);
  }

  @Implementation
  protected void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
    block(end - start, x, y, paint);
  }

  @Implementation
  protected void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
    block(count, x, y, paint);
  }

  private void block(int chars, float x, float y, Paint paint) {
    // A run of n characters at text size s becomes an n·s by s block of at least 1×1 pixel; for
    // example, 3 characters at size 20 give a 60×20 block.
    Bitmap run = Bitmap.createBitmap(Math.max(1, (int) (chars * paint.getTextSize())),
        Math.max(1, (int) paint.getTextSize()), Bitmap.Config.ARGB_8888);
    run.eraseColor(paint.getColor());
    // The top sits one text size above y, because y is the baseline.
    drawBitmap(run, x, y - paint.getTextSize(), null);
  }

  /** A bitmap drawable fills its bounds, as on a device. */
  @Implements(BitmapDrawable.class)
  public static class Drawable extends ShadowBitmapDrawable {
    @RealObject BitmapDrawable drawable;

    @Implementation
    protected void draw(Canvas canvas) {
      // A null src draws the whole bitmap stretched to the drawable's bounds, through the canvas
      // shadow above.
      canvas.drawBitmap(drawable.getBitmap(), null, drawable.getBounds(), drawable.getPaint());
    }
  }

  private void over(int x, int y, int src) {
    int a = Color.alpha(src);
    // A fully transparent source pixel leaves the target pixel unchanged.
    if (a == 0) {
      return;
    }
    int dst = target.getPixel(x, y);
    int da = Color.alpha(dst);
    // Each colour channel is blended by the source alpha, and the result takes the larger of the
    // two alphas. For example, red 255 at alpha 128 over opaque blue 255 gives red 128, blue 127
    // and alpha 255.
    target.setPixel(x, y, Color.argb(Math.max(a, da),
        (Color.red(src) * a + Color.red(dst) * (255 - a)) / 255,
        (Color.green(src) * a + Color.green(dst) * (255 - a)) / 255,
        (Color.blue(src) * a + Color.blue(dst) * (255 - a)) / 255));
  }
}
