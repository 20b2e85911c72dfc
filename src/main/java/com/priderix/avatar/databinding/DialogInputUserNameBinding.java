/*
 * Keeps four views of a dialog layout as public final fields for callers to use: a confirm Button,
 * a close ImageView, a loading FrameLayout and a name EditText. The constructor forwards the
 * binding component, root and int to ViewDataBinding first, then assigns the fields, which are
 * never changed afterwards.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class DialogInputUserNameBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final FrameLayout loadingLayout;
    @NonNull
    public final EditText userNameEdit;

    public DialogInputUserNameBinding(Object obj, View view, int i, Button confirmButton, EditText userNameEdit, ImageView closeImage, FrameLayout loadingLayout, SpinKitView spinKitView, TextView titleText, ImageView backgroundImage) {
        super(obj, view, i);
        this.confirmButton = confirmButton;
        this.userNameEdit = userNameEdit;
        this.closeImage = closeImage;
        this.loadingLayout = loadingLayout;
    }
}
