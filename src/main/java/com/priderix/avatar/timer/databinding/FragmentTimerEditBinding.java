package com.priderix.avatar.timer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.timer.ui.view.TimerWidgetView;

/**
 * Binds the timer edit screen: name input, colour, style and background lists, a live preview
 * widget, and time, date and repeat texts.
 */
public final class FragmentTimerEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RecyclerView backgroundList;

    @NonNull
    public final RecyclerView colorList;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final TimerWidgetView previewWidget;

    @NonNull
    public final TextView repeatText;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final RecyclerView styleList;

    @NonNull
    public final TextView timeText;

    /**
     * Of the eight TextView arguments only timeText (4th), dateText (7th) and repeatText (8th) are
     * kept. The rest, plus frameLayout, scrollView and view2, are dropped. The RecyclerViews must
     * arrive as colour, style, then background, because all three share a type and a swap still
     * compiles.
     */
    public FragmentTimerEditBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull Button saveButton, @NonNull FrameLayout frameLayout,
                                    @NonNull EditText nameEdit, @NonNull ImageView backImage,
                                    @NonNull RelativeLayout container,
                                    @NonNull RecyclerView colorList, @NonNull RecyclerView styleList,
                                    @NonNull RecyclerView backgroundList,
                                    @NonNull NestedScrollView scrollView,
                                    @NonNull TimerWidgetView previewWidget, @NonNull TextView textView3,
                                    @NonNull TextView textView8, @NonNull TextView timeText,
                                    @NonNull TextView textView6, @NonNull TextView textView7,
                                    @NonNull TextView dateText, @NonNull TextView repeatText,
                                    @NonNull TextView textView5, @NonNull View view2) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.nameEdit = nameEdit;
        this.backImage = backImage;
        this.container = container;
        this.colorList = colorList;
        this.styleList = styleList;
        this.backgroundList = backgroundList;
        this.previewWidget = previewWidget;
        this.timeText = timeText;
        this.dateText = dateText;
        this.repeatText = repeatText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
