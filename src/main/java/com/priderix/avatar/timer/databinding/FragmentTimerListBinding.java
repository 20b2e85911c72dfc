package com.priderix.avatar.timer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.timer.ui.view.TimerWidgetView;

/**
 * Binds the timer list screen: a title, an add button, and small, medium and large TimerWidgetView
 * previews.
 */
public final class FragmentTimerListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView addImage;

    @NonNull
    public final TimerWidgetView largeWidget;

    @NonNull
    public final TimerWidgetView mediumWidget;

    @NonNull
    public final TimerWidgetView smallWidget;

    @NonNull
    public final TextView titleText;

    /**
     * Only the first of four ImageView arguments is kept, as addImage, and the three extra
     * ConstraintLayouts and view10 are dropped. The widget arguments must come in small, medium,
     * large order, because a swap compiles and shows the wrong preview size.
     */
    public FragmentTimerListBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView titleText, @NonNull ConstraintLayout constraintLayout2,
                                    @NonNull ConstraintLayout constraintLayout3,
                                    @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView addImage,
                                    @NonNull ImageView imageView, @NonNull ImageView imageView2,
                                    @NonNull ImageView imageView3,
                                    @NonNull TimerWidgetView smallWidget,
                                    @NonNull TimerWidgetView mediumWidget,
                                    @NonNull TimerWidgetView largeWidget, @NonNull View view10) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.addImage = addImage;
        this.smallWidget = smallWidget;
        this.mediumWidget = mediumWidget;
        this.largeWidget = largeWidget;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
