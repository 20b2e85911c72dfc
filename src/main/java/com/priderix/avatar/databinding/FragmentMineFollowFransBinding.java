/*
 * Exposes the views of fragment_mine_follow_frans: a header image, two text tabs, a TabFlowLayout
 * and a ViewPager. The generated subclass finds these views and passes them to the constructor,
 * which stores each one in a final field. Static inflate and bind helpers obtain that subclass
 * through DataBindingUtil. Each text view can be reached under two field names.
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
import com.zhengsr.tablib.view.flow.TabFlowLayout;

public abstract class FragmentMineFollowFransBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstTextView;
    /**
     * Holds the same object as firstTextView, taken from the same constructor argument, so both
     * names act on one view.
     */
    public final TextView followingTab;

    @NonNull
    public final TextView secondTextView;
    /**
     * Holds the same object as secondTextView; no separate view is looked up for it.
     */
    public final TextView followersTab;

    @NonNull
    public final TabFlowLayout tabFlowLayout;

    @NonNull
    public final ViewPager viewPager;

    protected FragmentMineFollowFransBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView firstTextView, TextView secondTextView, TabFlowLayout tabFlowLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.followingTab = firstTextView;
        this.secondTextView = secondTextView;
        this.followersTab = secondTextView;
        this.tabFlowLayout = tabFlowLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMineFollowFransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned binding wraps the inflated layout whether or not attachToRoot also adds it
        // to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_follow_frans, root, attachToRoot);
    }

    @NonNull
    public static FragmentMineFollowFransBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add getRoot() to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine_follow_frans, null, false);
    }

    public static FragmentMineFollowFransBinding bind(@NonNull View view) {
        // The cast assumes the view came from fragment_mine_follow_frans.
        return DataBindingUtil.bind(view);
    }
}
