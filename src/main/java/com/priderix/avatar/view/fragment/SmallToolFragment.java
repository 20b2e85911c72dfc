/*
 * Shows a list of tool categories. It inflates a data-bound layout, uses a vertical adapter with
 * fade-in item animation, and installs a tappable empty view that starts in its loading state.
 * Taps on tools inside a category reach a CallbackHandler. The view model's tool list is observed
 * while the view exists. Resume and pause bracket analytics timing under "tool".
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.MultiClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.core.ui.view.EmptyDataView;
import com.priderix.avatar.databinding.FragmentSmallToolBinding;
import com.priderix.avatar.view.adapter.SmallToolCategoryAdapter;
import com.priderix.avatar.viewmodel.AvatarToolViewModel;
import com.umeng.analytics.MobclickAgent;

import app.avatar.callback2.CallbackHandler;

import app.dialog.listeners.ObserverDispatcher;

public class SmallToolFragment extends Fragment {

    public FragmentSmallToolBinding binding;
    public AvatarToolViewModel toolViewModel;
    public SmallToolCategoryAdapter categoryAdapter;
    public EmptyDataView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 2131493090, container, false);
        toolViewModel = new ViewModelProvider(this).get(AvatarToolViewModel.class);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        categoryAdapter = new SmallToolCategoryAdapter();
        // Rows fade in (AlphaIn) as they are bound.
        categoryAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        binding.recyclerView.setAdapter(categoryAdapter);
        emptyView = new EmptyDataView(getContext());
        // The empty view starts with its loading indicator showing, so the screen reads as loading
        // rather than empty before the first list arrives.
        emptyView.showLoadingIndicator();
        emptyView.setOnClickListener(new MultiClickListener(this));
        // The adapter shows this view whenever it holds no items, including before the first
        // observation.
        categoryAdapter.setEmptyView(emptyView);
        // A public field on the adapter, not a setter, routes taps on individual tools to this
        // handler.
        categoryAdapter.toolClickListener = new CallbackHandler(this);
        // Tool list updates are delivered only while the view's lifecycle is active and stop when
        // it is destroyed.
        toolViewModel.getToolList().observe(getViewLifecycleOwner(), new ObserverDispatcher(this));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("tool");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("tool");
    }

}
