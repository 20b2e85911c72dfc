package com.priderix.avatar.timer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.priderix.avatar.timer.ui.view.TimerWidgetView;

/**
 * Binds the timer save screen: preview image and widget, close and save controls, and the share
 * area with its ShareSelectView.
 */
public final class FragmentTimerSaveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final TimerWidgetView previewWidget;

    @NonNull
    public final ImageView saveImage;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final ShareSelectView shareSelectView;

    @NonNull
    public final LinearLayout shareLayout;

    /**
     * The ImageViews are positional: previewImage, closeImage, saveImage, then an unstored fourth.
     * saveText is the first TextView and textView10 is dropped. Because rootView and contentLayout
     * are both ConstraintLayout, swapping them compiles but changes what getRoot() returns.
     */
    public FragmentTimerSaveBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout contentLayout, @NonNull ImageView previewImage,
                                    @NonNull ImageView closeImage, @NonNull ImageView saveImage,
                                    @NonNull ImageView imageView, @NonNull LinearLayout shareLayout,
                                    @NonNull TimerWidgetView previewWidget, @NonNull TextView saveText,
                                    @NonNull TextView textView10,
                                    @NonNull ShareSelectView shareSelectView, @NonNull View view9) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.previewImage = previewImage;
        this.closeImage = closeImage;
        this.saveImage = saveImage;
        this.shareLayout = shareLayout;
        this.previewWidget = previewWidget;
        this.saveText = saveText;
        this.shareSelectView = shareSelectView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
