/*
 * Holds an ImageView, a TextView and a RecyclerView from a dialog layout as public final fields,
 * set in the constructor after the base ViewDataBinding is built. The argument order, image then
 * list then text, differs from the field declaration order. DEFAULT_VALUE is a constant fixed at
 * 0.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectWallpaperBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView wallpaperList;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogSelectWallpaperBinding(Object obj, View view, int i, ImageView previewImage, RecyclerView wallpaperList, TextView titleText) {
        super(obj, view, i);
        this.previewImage = previewImage;
        this.wallpaperList = wallpaperList;
        this.titleText = titleText;
    }
}
