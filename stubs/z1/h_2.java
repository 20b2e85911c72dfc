// Stands in for Glide's RequestOptions statics (minified name z1.h_2); C is RequestOptions.bitmapTransform.
package z1;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public final class h_2 {
    private h_2() {
    }

    @NonNull
    public static RequestOptions C(@NonNull Transformation<Bitmap> transformation) {
        return RequestOptions.bitmapTransform(transformation);
    }
}
