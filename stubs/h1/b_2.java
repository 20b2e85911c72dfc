// Stands in for Glide's Key (minified name h1.b_2); a_5 is Key.CHARSET.
package h1;

import java.nio.charset.Charset;

import com.bumptech.glide.load.Key;

public final class b_2 {
    public static final Charset a_5 = Key.CHARSET;

    private b_2() {
    }
}
