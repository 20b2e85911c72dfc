/*
 * Receives an image that Glide has loaded as a Bitmap and hands it to the edit fragment's avatar
 * layout. It does so by posting a runnable, built from this target and the bitmap, onto that
 * view's message queue.
 */
package app.avatar.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.priderix.avatar.view.fragment.AvatarEditFragment;

public class AvatarBitmapTarget extends CustomTarget {
    public final AvatarEditFragment fragment;

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        Bitmap bitmap =  (Bitmap) resource;
        // post() queues the runnable on the layout's message queue, so it runs after the current
        // callback returns rather than inside Glide's delivery.
        this.fragment.binding.layoutAvatar.post( new androidx.constraintlayout.motion.widget.HostArgDispatchRunnable( this, bitmap));
    }

    /**
     * This target keeps no reference to the bitmap, so there is nothing to drop when Glide clears
     * the load.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    public AvatarBitmapTarget(AvatarEditFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
