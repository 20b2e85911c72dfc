package androidx.constraintlayout.motion.widget;

import com.blankj.utilcode.util.SPUtils;

public final class SpUtilsPutHelper {

    /** Stores the boolean value under the key made of prefix and key. */
    public static void putBooleanWithPrefix(String prefix, String key,
            SPUtils spUtils, boolean value) {
        // The key is plain concatenation, so "a" + "bc" and "ab" + "c" both write "abc".
        spUtils.put(prefix + key, value);
    }
}
