package com.priderix.avatar.timer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the notification-permission dialog; only the confirm button and icon image are exposed.
 */
public final class DialogTimerNotificationPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ImageView iconImage;

    /**
     * Two ConstraintLayout arguments are accepted. Only the first becomes rootView, and swapping
     * them compiles but changes getRoot(). The inner layout, textView and view are not stored.
     */
    public DialogTimerNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull Button confirmButton,
                                                    @NonNull ConstraintLayout constraintLayout,
                                                    @NonNull ImageView iconImage,
                                                    @NonNull TextView textView, @NonNull View view) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
