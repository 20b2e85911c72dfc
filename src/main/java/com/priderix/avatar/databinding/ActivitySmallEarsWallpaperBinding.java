/*
 * Holds final references to the views of the small-ears wallpaper screen plus a nullable view
 * model slot that subclasses fill through setViewModel. The constructor stores each of the sixteen
 * passed views once, then points eight more fields at views it already holds, so one view is
 * reachable under two names. This type has no inflate or bind helper, so instances come only from
 * a subclass constructor.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.priderix.avatar.viewmodel.SmallEarsWallpaperViewModel;

/**
 * Views of activity_small_ears_wallpaper. The screen and its listeners read some views under a
 * second name (backButton .. resetButton, smallEarsList, ivWallpaper): those name the same views.
 */
public abstract class ActivitySmallEarsWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final HorizontalScrollView wallpaperScrollView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView secondActionImage;
    @NonNull
    public final ImageView smallEarsImage;
    @NonNull
    public final ImageView firstActionImage;
    @NonNull
    public final ImageView wallpaperImage;
    @NonNull
    public final ImageView ivWallpaper;
    @NonNull
    public final FrameLayout loadingView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final LinearLayout thirdLinearLayout;
    @NonNull
    public final LinearLayout hiddenLinearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView smallEarsList;
    @NonNull
    public final SpinKitView spinKit;
    public final SpinKitView progressView;
    /**
     * The five button fields are typed View, so code reading them sees only View members such as
     * click listeners. Each one holds either the first image view or one of the four linear
     * layouts.
     */
    @NonNull
    public final View backButton;
    @NonNull
    public final View saveButton;
    @NonNull
    public final View albumButton;
    @NonNull
    public final View wallpaperButton;
    @NonNull
    public final View resetButton;

    @NonNull
    public final android.widget.TextView emptyHintView;

    @NonNull
    public final android.widget.ImageView emptyIconView;

    /**
     * Public and mutable. setViewModel is abstract here, so any storing or rebinding when the
     * model changes belongs to the subclass.
     */
    @Nullable
    public SmallEarsWallpaperViewModel viewModel;

    /**
     * Sixteen views arrive by position, and six share ImageView and four share LinearLayout. A
     * swapped pair compiles but also moves an alias: swapping linearLayout and hiddenLinearLayout
     * would swap what resetButton and saveButton point to.
     */
    public ActivitySmallEarsWallpaperBinding(Object obj, View view, int i, ConstraintLayout rootLayout,
            HorizontalScrollView wallpaperScrollView, ImageView imageView, ImageView secondActionImage,
            ImageView smallEarsImage, ImageView firstActionImage, ImageView wallpaperImage,
            FrameLayout loadingView, LinearLayout linearLayout, LinearLayout secondLinearLayout,
            LinearLayout thirdLinearLayout, LinearLayout hiddenLinearLayout, RecyclerView recyclerView,
            SpinKitView spinKit, android.widget.TextView emptyHintView, android.widget.ImageView emptyIconView) {
        super(obj, view, i);
        // Each field is final and set exactly once, so the order of these assignments has no
        // effect.
        this.emptyHintView = emptyHintView;
        this.emptyIconView = emptyIconView;
        this.rootLayout = rootLayout;
        this.wallpaperScrollView = wallpaperScrollView;
        this.imageView = imageView;
        this.secondActionImage = secondActionImage;
        this.smallEarsImage = smallEarsImage;
        this.firstActionImage = firstActionImage;
        this.wallpaperImage = wallpaperImage;
        // ivWallpaper, smallEarsList (below) and progressView are the same objects as
        // wallpaperImage, recyclerView and spinKit.
        this.ivWallpaper = wallpaperImage;
        this.loadingView = loadingView;
        this.linearLayout = linearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.hiddenLinearLayout = hiddenLinearLayout;
        this.recyclerView = recyclerView;
        this.smallEarsList = recyclerView;
        this.spinKit = spinKit;
        this.progressView = spinKit;
        // The buttons reuse layout fields: hiding hiddenLinearLayout also hides what saveButton
        // refers to, and a click listener set on resetButton is set on linearLayout.
        this.backButton = imageView;
        this.saveButton = hiddenLinearLayout;
        this.albumButton = secondLinearLayout;
        this.wallpaperButton = thirdLinearLayout;
        this.resetButton = linearLayout;
    }

    /**
     * Abstract, so how the model reaches the views is left to the subclass.
     */
    public abstract void setViewModel(@Nullable SmallEarsWallpaperViewModel viewModel);
}
