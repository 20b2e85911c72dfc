/*
 * Shows a bitmap loaded by Glide in the owning ImageCutDialog: the bitmap is stored on the dialog
 * and then handed to its subsampling image view.
 */
package com.priderix.avatar.core.ui.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;

public class ImageCutBitmapTarget extends CustomTarget {

    public final ImageCutDialog dialog;

    public ImageCutBitmapTarget(ImageCutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        final Bitmap bitmap = (Bitmap) resource;
        dialog.bitmap = bitmap;
        // The setImage call is posted to the view's message queue, so it runs on the UI thread
        // after the view is ready, while the dialog field is set at once.
        dialog.binding.ivPhoto.post(() -> dialog.binding.ivPhoto.setImage(ImageSource.bitmap(bitmap)));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
