package app.avatar.callbacks;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import a2.c_2;
import b2.b_2;
import com.priderix.avatar.view.fragment.AvatarEditFragment;
import com.xiaopo.flying.sticker.DrawableSticker;

/**
 * Turns a loaded image into a new sticker and makes it the selected one.
 */
public class AvatarEditImageTarget extends c_2 {
    public final AvatarEditFragment fragment;

    public AvatarEditImageTarget(AvatarEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void i(@Nullable Drawable placeholder) {
    }

    @Override
    public void f(@NonNull Object resource, @Nullable b_2 transition) {
        // Assumes the loaded resource is a Drawable; any other type throws ClassCastException.
        DrawableSticker sticker = new DrawableSticker((Drawable) resource);
        fragment.binding.stickerView.addSticker(sticker);
        fragment.selectedSticker = sticker;
    }
}
