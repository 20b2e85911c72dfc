/*
 * Shows the interaction tab of the profile pager. The adapter is built once in the constructor and
 * reattached on each onCreateView, so its data outlives view recreation, while the MineViewModel
 * is scoped to this fragment. onCreateView wires child clicks, an interaction listener, three
 * LiveData observers, an empty view and a load-more module; onResume clears the loading flag,
 * calls loadFollowers and reapplies the adapter's filter to its current data.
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
import com.priderix.avatar.databinding.FragmentMineLikeBinding;
import com.priderix.avatar.view.adapter.MineLikeAdapter;
import com.priderix.avatar.viewmodel.MineViewModel;

import app.mine.listeners.MineLikeAdapterListener;
import app.mine.listeners.MineLikeListener;
import app.mine.listeners.MineLikeObserver;

import app.ui.post.LoadMoreView;

import collectionutil.CollectionHelper;

import app.dialog.MultiClickListener;

import app.session.UserManager;

public class MineLikeFragment extends Fragment {
    public static final int defaultValue = 0;

    public MineLikeAdapter likeAdapter;
    /**
     * page and lastId start at 0 and loading at false; within this class only onResume writes
     * loading. The listener classes receive this fragment and can reach these public fields.
     */
    public int page = 0;
    public Long lastId = 0L;
    public boolean loading = false;
    public PostEmptyDataView emptyView;
    public MineViewModel mineViewModel;
    public FragmentMineLikeBinding binding;

    public MineLikeFragment() {
        likeAdapter = new MineLikeAdapter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_like, container, false);
        // Scoped to this fragment, not to the activity as in MinePostFragment, so it does not
        // share state with MineFragment.
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(likeAdapter);
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // MineLikeListener case 0 handles child clicks and case 1 load-more; MineLikeObserver uses
        // cases 0 to 2 below, one per LiveData.
        likeAdapter.setOnItemChildClickListener(new MineLikeListener(this, 0));
        likeAdapter.interactionListener = new MineLikeAdapterListener(this);
        mineViewModel.isBlocked.observe(getViewLifecycleOwner(), new MineLikeObserver(this, 0));
        mineViewModel.isFavorite.observe(getViewLifecycleOwner(), new MineLikeObserver(this, 1));
        mineViewModel.following.observe(getViewLifecycleOwner(), new MineLikeObserver(this, 2));

        // set empty view
        emptyView = new PostEmptyDataView(requireContext());
        // The loading indicator shows only with a logged-in user; when logged out, the empty view
        // shows just the hint.
        if (UserManager.getLoginUser() != null) {
            emptyView.showLoadingIndicator();
        }
        emptyView.setTvHint(getString(R.string.interact_empty_tips));
        // Taps on the empty view go to MultiClickListener, which receives this fragment.
        emptyView.setOnClickListener(new MultiClickListener(this));
        likeAdapter.setEmptyView(emptyView);
        likeAdapter.getLoadMoreModule().setEnableLoadMore(true);
        likeAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        likeAdapter.setAnimationEnable(true);
        likeAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        // Load-more fires once the list is scrolled within one item of its end.
        likeAdapter.getLoadMoreModule().setPreLoadNumber(1);
        likeAdapter.getLoadMoreModule().setOnLoadMoreListener(new MineLikeListener(this, 1));
        likeAdapter.getLoadMoreModule().setEnableLoadMore(true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // loading is cleared on every resume, before the new load is requested.
        loading = false;
        mineViewModel.loadFollowers(false);
        // The filter is reapplied to the current data only when there is some; an empty adapter
        // keeps showing its empty view.
        if (CollectionHelper.isNotEmpty(likeAdapter.getData())) {
           likeAdapter.setFilteredData(likeAdapter.getData());
        }
    }
}
