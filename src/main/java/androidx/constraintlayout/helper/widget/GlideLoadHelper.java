package androidx.constraintlayout.helper.widget;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;

public final class GlideLoadHelper {
    /**
     * Loads the result of Intrinsics.stringPlus(prefix, url) into imageView through the given request manager.
     */
    public static void loadInto(String prefix, String url, RequestManager requestManager,
            ImageView imageView) {
        requestManager.load(Intrinsics.stringPlus(prefix, url)).into(imageView);
    }
}
