/*
 * Shows the list of avatar categories as a two-column staggered vertical grid backed by
 * CategoryViewModel. onCreateView wires the toolbar and content clicks, puts a loading empty view
 * into the adapter and attaches the item click handler. It then observes categoriesEvent with the
 * view lifecycle owner and asks the view model to load. Page views are reported to analytics
 * between onResume and onPause.
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.avatar.callback2.CallbackHandler;
import app.avatar.callbacks.CategoryFragmentClickListener;
import app.dialog.listeners.ObserverDispatcher;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.core.ui.view.EmptyDataView;
import com.priderix.avatar.databinding.FragmentCategoryBinding;
import com.priderix.avatar.view.adapter.ChoiceAvatarAdapter;
import com.priderix.avatar.viewmodel.CategoryViewModel;
import com.umeng.analytics.MobclickAgent;

public class CategoryFragment extends Fragment {
    public FragmentCategoryBinding binding;
    /**
     * A new adapter is made on every view creation, so the grid is filled again from the view
     * model's event each time.
     */
    public ChoiceAvatarAdapter adapter;
    public EmptyDataView emptyDataView;
    public CategoryViewModel viewModel;
    public Long placeholderId = 0L;

    public static final int DEFAULT_VALUE = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCategoryBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the same instance is returned after the view is recreated on
        // the back stack.
        viewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topLayout);

        binding.toolbar.setNavigationOnClickListener(new CategoryFragmentClickListener(this, 0));
        // Clicks on the content layout closer than 500 ms to the previous accepted one are
        // ignored.
        ClickUtils.applySingleDebouncing(binding.contentLayout, 500L, new CategoryFragmentClickListener(this, 1));

        // The staggered layout lets items of different heights pack into two columns without
        // lining up rows.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new ChoiceAvatarAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setAnimationEnable(true);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);

        emptyDataView = new EmptyDataView(getContext());
        // Shown while the adapter is empty; its click listener is separate from the item click
        // listener.
        emptyDataView.showLoadingIndicator();
        emptyDataView.setOnClickListener(new CategoryFragmentClickListener(this, 2));
        adapter.setEmptyView(emptyDataView);
        adapter.setOnItemClickListener(new CallbackHandler(this));

        // Observing with the view lifecycle owner removes this observer when the view is
        // destroyed, so a recreated view does not stack observers.
        viewModel.categoriesEvent.observe(getViewLifecycleOwner(), new ObserverDispatcher(this));
        // Called on every view creation, with no check for categories that were already loaded.
        viewModel.loadCategories();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("avatar_category");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("avatar_category");
    }
}
