// Stands in for zxing's ResultPoint (minified name f3.d_2).
package f3;

import com.google.zxing.ResultPoint;

public class d_2 extends ResultPoint {
    public d_2(float x, float y) {
        super(x, y);
    }
}
