/*
 * Base binding for the transparency-nickname layout. It keeps a Button, an ImageView and a
 * RelativeLayout in final fields, set once from the views that the subclass finds.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTransparencyNicknameBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout relativeLayout;

    public ActivityTransparencyNicknameBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button button, ImageView imageView,
            RelativeLayout relativeLayout, TextView textView) {
        // The observable count goes to ViewDataBinding first, then the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
    }
}
