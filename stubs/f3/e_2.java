// Stands in for zxing's ResultPointCallback (minified name f3.e_2, method a); foundPossibleResultPoint hands on to a.
package f3;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public interface e_2 extends ResultPointCallback {
    void a(d_2 resultPoint);

    @Override
    default void foundPossibleResultPoint(ResultPoint point) {
        a(point instanceof d_2 ? (d_2) point : new d_2(point.getX(), point.getY()));
    }
}
