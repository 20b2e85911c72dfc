package com.priderix.avatar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Exposes the bottom navigation. The nav host is found through its id, not through a field.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView bottomNavigationView, FragmentContainerView navHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
    }
}
