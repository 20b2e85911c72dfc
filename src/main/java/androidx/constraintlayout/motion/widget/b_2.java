package androidx.constraintlayout.motion.widget;

import com.blankj.utilcode.util.SPUtils;

public final class b_2 {

    /** Stores the boolean value under the key made of prefix and suffix. */
    public static void a(String prefix, String suffix_key,
            SPUtils sp_utils, boolean value) {
        // The key is plain concatenation, so "a" + "bc" and "ab" + "c" both write "abc".
        sp_utils.put(prefix + suffix_key, value);
    }
}
