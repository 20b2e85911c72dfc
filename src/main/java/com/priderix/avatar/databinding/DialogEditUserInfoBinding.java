/*
 * Gives typed access to the views of the user-info edit dialog layout and creates its binding by
 * inflating that layout or by attaching to a view already inflated from it. The constructor stores
 * each passed view once. etNickname and ivUserAvatar are second names for the name field and the
 * avatar image, so a change made through either name reaches the same view.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.core.ui.view.TitleLayout;

public abstract class DialogEditUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final EditText etUserName;
    public final EditText etNickname;

    @NonNull
    public final EditText etSignature;

    @NonNull
    public final FrameLayout framePhoto;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final RoundedImageView ivAvatar;
    public final RoundedImageView ivUserAvatar;

    @NonNull
    public final LinearLayout linearBirthday;

    @NonNull
    public final LinearLayout linearSex;

    @NonNull
    public final LinearLayout linearSignature;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvChangeName;

    @NonNull
    public final TextView tvNameIsExist;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSex;

    /**
     * Sixteen views arrive by position, many of them sharing a type: five TextViews, three
     * LinearLayouts, two ImageViews and two EditTexts. A reordered call therefore compiles but
     * assigns views to the wrong fields. For example, swapping tvSave and tvSex makes the save
     * handler fire on the sex row.
     */
    protected DialogEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etUserName, EditText etSignature, FrameLayout framePhoto, ImageView ivBack, ImageView ivBackground, RoundedImageView ivAvatar, LinearLayout linearBirthday, LinearLayout linearSex, LinearLayout linearSignature, LoadingView loadingView, TitleLayout titleLayout, TextView tvBirthday, TextView tvChangeName, TextView tvNameIsExist, TextView tvSave, TextView tvSex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etUserName = etUserName;
        this.etNickname = etUserName;
        this.etSignature = etSignature;
        this.framePhoto = framePhoto;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivAvatar = ivAvatar;
        this.ivUserAvatar = ivAvatar;
        this.linearBirthday = linearBirthday;
        this.linearSex = linearSex;
        this.linearSignature = linearSignature;
        this.loadingView = loadingView;
        this.titleLayout = titleLayout;
        this.tvBirthday = tvBirthday;
        this.tvChangeName = tvChangeName;
        this.tvNameIsExist = tvNameIsExist;
        this.tvSave = tvSave;
        this.tvSex = tvSex;
    }

    @NonNull
    public static DialogEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attach flag go straight to DataBindingUtil. When the flag is false the parent
        // only provides layout parameters, and the caller attaches the root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_edit_user_info, root, attachToRoot);
    }

    @NonNull
    public static DialogEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent layout parameters until the caller
        // adds it somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_edit_user_info, null, false);
    }

    public static DialogEditUserInfoBinding bind(@NonNull View view) {
        // Has no @NonNull mark, unlike the inflate methods. The view must be inflated from
        // dialog_edit_user_info.
        return DataBindingUtil.bind(view);
    }
}
