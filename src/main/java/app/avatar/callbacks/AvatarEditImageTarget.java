/*
 * Glide target that turns a loaded image into a sticker on the avatar editor. When the image is
 * ready, onResourceReady wraps the drawable in a DrawableSticker, adds it to the fragment's
 * sticker view and records it as the fragment's selected sticker.
 */
package app.avatar.callbacks;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.priderix.avatar.view.fragment.AvatarEditFragment;
import com.xiaopo.flying.sticker.DrawableSticker;

public class AvatarEditImageTarget extends CustomTarget {
    public final AvatarEditFragment fragment;

    public AvatarEditImageTarget(AvatarEditFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Left empty: no placeholder is shown, and the sticker keeps the drawable it was given.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The cast holds only for requests that load a Drawable; any other resource type would
        // fail here with ClassCastException.
        DrawableSticker sticker = new DrawableSticker((Drawable) resource);
        fragment.binding.stickerView.addSticker(sticker);
        // Set after adding, so selectedSticker always names a sticker that is already on the view.
        // AvatarEditStickerListener compares against this reference when stickers are deleted.
        fragment.selectedSticker = sticker;
    }
}
