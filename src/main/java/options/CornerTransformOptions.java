package options;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options that carry one bitmap transformation (rounded corners, a circle border,
 * a blur). The factories differ only in name; with no transformation the options change nothing.
 */
public class CornerTransformOptions extends RequestOptions {

    @NonNull
    public static CornerTransformOptions create() {
        return new CornerTransformOptions();
    }

    @NonNull
    public static CornerTransformOptions defaultOptions() {
        return new CornerTransformOptions();
    }

    @NonNull
    public static CornerTransformOptions create(@NonNull Transformation<Bitmap> transformation) {
        return (CornerTransformOptions) new CornerTransformOptions().transform(transformation);
    }

    @NonNull
    public static CornerTransformOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        return create(transformation);
    }

    @NonNull
    public static CornerTransformOptions ofTransformation(@NonNull Transformation<Bitmap> transformation) {
        return create(transformation);
    }

    @NonNull
    public static CornerTransformOptions of(@NonNull Transformation<Bitmap> transformation) {
        return create(transformation);
    }

    /** The same options with a placeholder shown while loading and on failure. */
    @NonNull
    public CornerTransformOptions withDefaults(int placeholderRes) {
        return (CornerTransformOptions) placeholder(placeholderRes).error(placeholderRes);
    }
}
