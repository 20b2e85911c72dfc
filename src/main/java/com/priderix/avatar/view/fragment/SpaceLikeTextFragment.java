/*
 * Shows a paged list of text items. It creates a fragment-scoped view model and attaches the
 * adapter's load-more module with a custom footer view, then starts the first load with refresh.
 * Two SpaceLikeTextListener instances are told apart by an index: 0 handles item taps and 1
 * handles load-more requests. Two SpaceLikeTextObserver instances split the same way: 0 follows
 * the view model's items and 1 follows a static ad-view LiveData in NativeAdManager. Resume and
 * pause bracket analytics timing under "good_text".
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

import app.avatar.callbacks.SpaceLikeTextObserver;
import app.avatar.callbacks.SpaceLikeTextListener;

import com.priderix.avatar.databinding.FragmentSpaceLikeTextBinding;
import com.priderix.avatar.view.adapter.SpaceLikeTextAdapter;
import com.priderix.avatar.viewmodel.SpaceLikeTextViewModel;
import com.umeng.analytics.MobclickAgent;

import ads.splash.NativeAdManager;

import app.ui.post.LoadMoreView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class SpaceLikeTextFragment extends Fragment {
    public static final int initialValue = 0;

    public FragmentSpaceLikeTextBinding binding;
    public SpaceLikeTextViewModel viewModel;
    public SpaceLikeTextAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 2131493091, container
                , false);
        viewModel = new ViewModelProvider(this).get(SpaceLikeTextViewModel.class);
        binding.imageView.setOnClickListener(new MultiClickListener(this));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SpaceLikeTextAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SpaceLikeTextListener(this, 0));
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // A preload number of 1 asks for the next page when the list is within one item of its
        // end, instead of only when the footer itself is reached.
        adapter.getLoadMoreModule().setPreLoadNumber(1);
        BaseLoadMoreModule loadMoreHelper = adapter.getLoadMoreModule();
        loadMoreHelper.setOnLoadMoreListener(new SpaceLikeTextListener(this, 1));
        // Load-more is turned on only after its listener is set, so the first trigger has a
        // handler.
        loadMoreHelper.setEnableLoadMore(true);
        viewModel.itemsLiveData.observe(getViewLifecycleOwner(), new SpaceLikeTextObserver(this, 0));
        // Like the items observer, this one is bound to the fragment's view, so it stays
        // active until that view is destroyed.
        NativeAdManager.adViewLiveData.observe(getViewLifecycleOwner(), new SpaceLikeTextObserver(this, 1));
        // Runs after the adapter, load-more module and both observers are in place, so the first
        // page reaches a fully wired list.
        viewModel.refresh();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("good_text");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("good_text");
    }

}
