package androidx.constraintlayout.helper.widget;

import android.widget.ImageView;

import com.bumptech.glide.j_2;

public final class f_2 {
    /**
     * Loads the result of u.f_2.m(prefix, url) into imageView through the given loader.
     */
    public static void a(String prefix, String url, j_2 GlideLoader,
            ImageView imageView) {
        GlideLoader.q(u.f_2.m(prefix, url)).J(imageView);
    }
}
