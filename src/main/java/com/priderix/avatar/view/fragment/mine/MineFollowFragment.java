/*
 * Shows the accounts the user follows, taken from FollowManager.followings and set on the adapter
 * on every resume. Row clicks and child-view clicks go to MineFollowItemClickListener with indices
 * 1 and 0. The view model's isFavorite and the shared FollowManager.followLiveData go to
 * MineFollowObserver with indices 0 and 1. Resume and pause also start and end the "follow"
 * analytics page.
 */
package com.priderix.avatar.view.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.view.PostEmptyDataView;
import com.priderix.avatar.databinding.FragmentMineFollowBinding;
import com.priderix.avatar.view.adapter.MineFollowAdapter;
import com.priderix.avatar.viewmodel.MineViewModel;
import com.umeng.analytics.MobclickAgent;

import app.mine.listeners.MineFollowObserver;
import app.mine.listeners.MineFollowItemClickListener;

import app.cache.FollowManager;

import java.util.List;

import app.avatar2.AvatarUserProfile;

/**
 * 我的 - 我的关注列表
 */
public class MineFollowFragment extends Fragment {
    public FragmentMineFollowBinding binding;
    public MineFollowAdapter followAdapter;
    public MineViewModel viewModel;
    /**
     * -1 means no row is selected. Nothing in this file changes it, so only code holding this
     * fragment can.
     */
    public int selectedIndex = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentMineFollowBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        followAdapter = new MineFollowAdapter();
        binding.recyclerView.setAdapter(followAdapter);

        // requireContext is safe here because onCreateView only runs while the fragment is
        // attached, and it throws otherwise.
        PostEmptyDataView emptyDataView = new PostEmptyDataView(requireContext());
        emptyDataView.setTvHint(getString(R.string.no_more_follow));
        followAdapter.setEmptyView(emptyDataView);
        // Turning off change animations lets a row updated in place, such as a follow toggle,
        // redraw without a cross-fade.
        RecyclerView.ItemAnimator animator = binding.recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        binding.recyclerView.setAdapter(followAdapter);
        followAdapter.setOnItemChildClickListener(new MineFollowItemClickListener(this, 0));
        followAdapter.setOnItemClickListener(new MineFollowItemClickListener(this, 1));

        viewModel.isFavorite.observe(getViewLifecycleOwner(), new MineFollowObserver(this, 0));
        // followLiveData is static and shared, so the view lifecycle owner is what detaches this
        // observer when the view goes away.
        FollowManager.followLiveData.observe(getViewLifecycleOwner(), new MineFollowObserver(this, 1));
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("follow");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("follow");
        // The shared list is read again on every resume, so follows changed on other screens show
        // up on return. An empty list brings up the empty view.
        List<AvatarUserProfile> followList = FollowManager.followings;
        followAdapter.setList(followList);
    }

}
