/*
 * Declares typed fields for the edit frame layout, a TabFlowLayout and a ViewPager2. Static
 * helpers inflate fragment_edit_frame or bind an existing root via DataBindingUtil. The tab view
 * is stored under two names.
 */
package com.priderix.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.priderix.avatar.R;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

public abstract class FragmentEditFrameBinding extends ViewDataBinding {

    @NonNull
    public final TabFlowLayout tabFlowLayout;
    public final TabFlowLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The subclass passes the two views in parameter order, tab view first.
     */
    protected FragmentEditFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, TabFlowLayout tabFlowLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabFlowLayout = tabFlowLayout;
        this.tabLayout = tabFlowLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentEditFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_frame, root, attachToRoot);
    }

    @NonNull
    public static FragmentEditFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root stands alone until the caller adds it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_frame, null, false);
    }

    public static FragmentEditFrameBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
