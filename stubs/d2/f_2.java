// Stands in for Glide's Util (minified name d2.f_2); k is isValidDimensions.
package d2;

import com.bumptech.glide.util.Util;

public final class f_2 {
    private f_2() {
    }

    public static boolean k(int width, int height) {
        return Util.isValidDimensions(width, height);
    }
}
