// Stands in for the device-id helper's Base64 encoder (named common.HexEncoder by the app); hands
// on to android.util.Base64 with the given flags (2 is NO_WRAP).
package common;

import android.util.Base64;

public final class HexEncoder {
    private HexEncoder() {
    }

    public static String encode(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }
}
