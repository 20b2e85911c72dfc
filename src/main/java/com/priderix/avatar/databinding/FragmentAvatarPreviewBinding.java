/*
 * Gives typed, final access to the preview screen's views, among them a ViewPager with its dot
 * indicator, three action buttons and a ShareSelectView. The binding is created by inflating
 * fragment_avatar_preview or by attaching to a view inflated from it.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentAvatarPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final DotsIndicator pageIndicator;

    @NonNull
    public final TextView weixinButton;

    @NonNull
    public final TextView qqButton;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final ShareSelectView shareSelectView;

    /**
     * The three TextView buttons arrive next to each other, so reordering them compiles but sends
     * each click handler to another button.
     */
    protected FragmentAvatarPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ViewPager viewPager, DotsIndicator pageIndicator, TextView weixinButton, TextView qqButton, TextView saveButton, ShareSelectView shareSelectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
        this.weixinButton = weixinButton;
        this.qqButton = qqButton;
        this.saveButton = saveButton;
        this.shareSelectView = shareSelectView;
    }

    @NonNull
    public static FragmentAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attach flag go to DataBindingUtil unchanged. When the flag is false the
        // caller adds the root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_avatar_preview, root, attachToRoot);
    }

    @NonNull
    public static FragmentAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout parameters are applied.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_avatar_preview, null, false);
    }

    public static FragmentAvatarPreviewBinding bind(@NonNull View view) {
        // Not marked @NonNull. The view must have been inflated from fragment_avatar_preview.
        return DataBindingUtil.bind(view);
    }
}
