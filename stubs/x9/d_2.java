// Stand-in for DrawableSticker of the sticker library com.xiaopo.flying:sticker (minified name
// x9.d_2), which no registry serves: a sticker that draws a drawable at its intrinsic size
// (bounds).
package x9;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.xiaopo.flying.sticker.Sticker;

public class d_2 extends Sticker {
    public Drawable drawable;
    public Rect bounds;

    public d_2(Drawable drawable) {
        this.drawable = drawable;
        bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public int getWidth() {
        return Math.max(drawable.getIntrinsicWidth(), 1);
    }

    @Override
    public int getHeight() {
        return Math.max(drawable.getIntrinsicHeight(), 1);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        canvas.restore();
    }
}
