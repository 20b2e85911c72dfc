/*
 * Shows the post tab of the profile pager with paged loading. Unlike the other tabs, it takes
 * MineViewModel from the activity, sharing that instance with MineFragment. onCreateView sets up
 * the RecyclerView, adapter, empty view, click and load-more listeners and three LiveData
 * observers; onResume clears the loading flag and requests the first page. isSameString offers
 * null-safe string comparison to code holding this fragment.
 */
package com.priderix.avatar.view.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.view.PostEmptyDataView;
import com.priderix.avatar.databinding.FragmentMinePostBinding;
import com.priderix.avatar.view.adapter.MinePostAdapter;
import com.priderix.avatar.viewmodel.MineViewModel;

import app.mine.listeners.MinePostAdapterListener;
import app.mine.listeners.MinePostListener;
import app.mine.listeners.MinePostObserver;

import app.ui.post.LoadMoreView;

import app.dialog.MultiClickListener;

import app.session.UserManager;

public class MinePostFragment extends Fragment {
    public static final int defaultValue = 0;

    /**
     * Final and built in the constructor, so each fragment instance keeps one adapter, and its
     * data, across view recreation.
     */
    public final MinePostAdapter postAdapter;
    public int page = 0;
    public Long lastId = 0L;
    public boolean loading = false;
    public MineViewModel mineViewModel;
    public FragmentMinePostBinding binding;
    public PostEmptyDataView emptyView;

    public MinePostFragment() {
        postAdapter = new MinePostAdapter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Null-safe equality, matching Objects.equals: (null, null) gives true, (null, "a") false, and
     * ("a", "a") true.
     */
    public final boolean isSameString(String str1, String str2) {
        if (str1 == null && str2 == null) {
            return true;
        }
        if (str1 == null || str2 == null) {
            return false;
        }
        return str1.equals(str2);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_post, container, false);
        // Activity scope makes this the same instance MineFragment observes, so loads started here
        // update LiveData that MineFragment can also see.
        mineViewModel = new ViewModelProvider(requireActivity()).get(MineViewModel.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        emptyView = new PostEmptyDataView(requireContext());
        // The loading indicator appears only with a logged-in user; otherwise only the hint is
        // shown.
        if (UserManager.getLoginUser() != null) {
            emptyView.showLoadingIndicator();
        }
        emptyView.setTvHint(getString(R.string.give_empty_tips));
        postAdapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(postAdapter);
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // MinePostListener case 1 handles child clicks and case 0 load-more; MinePostObserver
        // cases 0 to 2 follow, one per LiveData.
        postAdapter.setOnItemChildClickListener(new MinePostListener(this, 1));
        postAdapter.interactionListener = new MinePostAdapterListener(this);
        mineViewModel.isBlocked.observe(getViewLifecycleOwner(), new MinePostObserver(this, 1));
        mineViewModel.isFollowed.observe(getViewLifecycleOwner(), new MinePostObserver(this, 2));
        mineViewModel.followers.observe(getViewLifecycleOwner(), new MinePostObserver(this, 0));

        // set empty view
        emptyView = new PostEmptyDataView(requireContext());
        if (UserManager.getLoginUser() != null) {
            emptyView.showLoadingIndicator();
        }
        emptyView.setTvHint(getString(R.string.give_empty_tips));
        // Taps on the empty view go to MultiClickListener, which receives this fragment.
        emptyView.setOnClickListener(new MultiClickListener(this));
        postAdapter.setEmptyView(emptyView);
        postAdapter.getLoadMoreModule().setEnableLoadMore(true);
        postAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        postAdapter.setAnimationEnable(true);
        postAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        // Load-more triggers once the list is scrolled within one item of its end.
        postAdapter.getLoadMoreModule().setPreLoadNumber(1);
        postAdapter.getLoadMoreModule().setOnLoadMoreListener(new MinePostListener(this, 0));
        postAdapter.getLoadMoreModule().setEnableLoadMore(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume, loading is cleared and the first page of the user's posts is requested.
        loading = false;
        mineViewModel.loadMinePosts(false);
    }
}
