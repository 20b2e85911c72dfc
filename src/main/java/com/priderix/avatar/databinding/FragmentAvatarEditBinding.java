/*
 * Gives typed access to the views of the avatar edit screen, including the sticker canvas, the
 * scalable image view, the edit menu and the guide overlay. The binding is created by inflating
 * fragment_avatar_edit or by attaching to a view inflated from it. Each field is set once in the
 * constructor, and menuView is a second name for editMenuView, so calls through either reach the
 * same menu.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.priderix.avatar.R;
import com.priderix.avatar.view.custom.AvatarEditMenuView;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.guides.EditGuidesView;

public abstract class FragmentAvatarEditBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final SubsamplingScaleImageView imageView;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final ImageView albumButton;

    @NonNull
    public final ImageView textButton;

    @NonNull
    public final AvatarEditMenuView editMenuView;
    public final AvatarEditMenuView menuView;

    @NonNull
    public final EditGuidesView guidesView;

    @NonNull
    public final LinearLayout layoutAddImage;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final LinearLayout layoutInput;

    @NonNull
    public final FrameLayout layoutAvatar;

    /**
     * Thirteen views arrive by position, and four share ImageView while two share LinearLayout. A
     * reordered call compiles, but swapping albumButton and textButton, for example, would attach
     * each handler to the other button.
     */
    protected FragmentAvatarEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView saveButton, SubsamplingScaleImageView imageView, StickerView stickerView, EditText inputText, ImageView albumButton, ImageView textButton, AvatarEditMenuView editMenuView, EditGuidesView guidesView, LinearLayout layoutAddImage, ImageView ivFrame, LinearLayout layoutInput, FrameLayout layoutAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.imageView = imageView;
        this.stickerView = stickerView;
        this.inputText = inputText;
        this.albumButton = albumButton;
        this.textButton = textButton;
        this.editMenuView = editMenuView;
        this.menuView = editMenuView;
        this.guidesView = guidesView;
        this.layoutAddImage = layoutAddImage;
        this.ivFrame = ivFrame;
        this.layoutInput = layoutInput;
        this.layoutAvatar = layoutAvatar;
    }

    @NonNull
    public static FragmentAvatarEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes parent and attach flag through. With attachToRoot false the parent only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_avatar_edit, root, attachToRoot);
    }

    @NonNull
    public static FragmentAvatarEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root to a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_avatar_edit, null, false);
    }

    public static FragmentAvatarEditBinding bind(@NonNull View view) {
        // No @NonNull mark, unlike the inflate overloads. The view must come from
        // fragment_avatar_edit.
        return DataBindingUtil.bind(view);
    }
}
