/*
 * Glide target that receives the downloaded image as a file and hands its URI to the subsampling
 * view, which reads the file itself rather than taking a decoded bitmap.
 */
package ui;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * Shows a downloaded long image in a subsampling view, which decodes it tile by tile.
 */
public class LoongImageTarget extends CustomViewTarget<SubsamplingScaleImageView, File> {

    public LoongImageTarget(@NonNull SubsamplingScaleImageView view) {
        super(view);
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        view.setImage(ImageSource.uri(Uri.fromFile(resource)));
    }

    /**
     * A failed load leaves the view as it was, and no error image is shown.
     */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
        // Releases the view's decoded image when Glide clears the request, so the view stays empty
        // until the next setImage.
        view.recycle();
    }
}
