package androidx.constraintlayout.helper.widget;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;

public final class f_2 {
    /**
     * Loads the result of u.f_2.m(prefix, url) into imageView through the given loader.
     */
    public static void a(String prefix, String url, RequestManager GlideLoader,
            ImageView imageView) {
        GlideLoader.load(u.f_2.m(prefix, url)).into(imageView);
    }
}
