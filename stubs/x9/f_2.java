// Stand-in for Sticker of the sticker library com.xiaopo.flying:sticker (minified name x9.f_2), which
// no registry serves: an item placed on a sticker view through its matrix g. i() is the item's bound
// as mapped by the matrix, g() the matrix's rotation in degrees.
package x9;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public abstract class f_2 {
    public final Matrix g = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    public RectF i() {
        RectF bound = new RectF(0, 0, getWidth(), getHeight());
        g.mapRect(bound);
        return bound;
    }

    public float g() {
        float[] values = new float[9];
        g.getValues(values);
        return (float) -Math.toDegrees(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]));
    }
}
