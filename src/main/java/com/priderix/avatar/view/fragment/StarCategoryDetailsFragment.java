/*
 * Shows the images for one star chosen by name. It sets up a two-column grid with load-more,
 * fade-in animation, a fling listener and item taps, and observes the view model's starEvent. It
 * then reads a JSON-encoded AvatarSearchStar from the navigation arguments. From it, it fills the
 * title, subtitle, a plain image and a blurred copy, then either shows the view model's pending
 * items or starts a search. Without arguments it shows a toast and returns the view with no header
 * or data.
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dialog.MultiClickListener;

import app.avatar.callbacks.StarCategoryItemListener;
import app.avatar.callbacks.StarCategoryFlingListener;
import app.avatar.callbacks.FragmentDataObserver;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.core.ui.view.layoutmanager.TopSmoothScroller;
import com.priderix.avatar.databinding.FragmentStarCategoryDetailsBinding;
import com.priderix.avatar.view.adapter.StarCategoryDetailsAdapter;
import com.priderix.avatar.viewmodel.SearchViewModel;

import app.ui.post.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

import app.share.StatusBarMarginHelper;

import app.avatar2.AvatarImage;
import app.avatar2.AvatarSearchStar;

import options.CornerTransformOptions;

import app.glide.transform.BlurTransformation;

import app.cache.FeedCache;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class StarCategoryDetailsFragment extends Fragment {
    public static final int initialValue = 0;

    public FragmentStarCategoryDetailsBinding binding;
    public SearchViewModel searchViewModel;
    public StarCategoryDetailsAdapter adapter;
    /**
     * Kept as a field so the scroll-back step can start a smooth scroll on it.
     */
    public GridLayoutManager layoutManager;
    /**
     * Set only after arguments parse successfully, so it stays null on the no-arguments path.
     */
    public String starName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 2131493092, container, false);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        StatusBarMarginHelper.applyStatusBarTopMargin(binding.firstImageView);
        binding.firstImageView.setOnClickListener(new MultiClickListener(this));
        layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is created only once per fragment instance, so its items survive when the
        // view is rebuilt while the fragment lives.
        if (adapter == null) {
            adapter = new StarCategoryDetailsAdapter();
        }
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.setAnimationEnable(true);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        // A preload number of 10 requests the next page while about ten items, roughly five grid
        // rows, remain below the visible area.
        adapter.getLoadMoreModule().setPreLoadNumber(10);
        binding.recyclerView.setOnFlingListener(new StarCategoryFlingListener(this));
        BaseLoadMoreModule loadMoreHelper = adapter.getLoadMoreModule();
        // One listener class serves two roles by index: 0 handles load-more requests and 1 (below)
        // handles item taps.
        loadMoreHelper.setOnLoadMoreListener(new StarCategoryItemListener(this, 0));
        loadMoreHelper.setEnableLoadMore(true);
        adapter.setOnItemClickListener(new StarCategoryItemListener(this, 1));
        searchViewModel.starEvent.observe(getViewLifecycleOwner(), new FragmentDataObserver(this));
        Bundle arguments = getArguments();
        // A missing or empty Bundle ends setup here: listeners and the observer are wired, but no
        // header, items or search are set.
        if (arguments == null || arguments.isEmpty()) {
            ToastUtils.showShort("没有明星数据");
            return binding.getRoot();
        }
        // The star arrives as a JSON string in the arguments and is parsed into AvatarSearchStar
        // with GsonUtils.
        StarCategoryDetailsFragmentArgs args = StarCategoryDetailsFragmentArgs.fromBundle(getArguments());
        String searchStarJson = args.getSearchStar();
        AvatarSearchStar searchStar = GsonUtils.fromJson(searchStarJson, AvatarSearchStar.class);
        // FeedCache.current is read and then cleared, so a later view creation does not scroll
        // again to the same item.
        AvatarImage current = FeedCache.current;
        FeedCache.current = null;
        if (current != null && layoutManager != null && adapter != null) {
            List<AvatarImage> items2 = adapter.getData();
            for (int j = 0; j < items2.size(); j++) {
                // Matches by identity (==), so only the same object held in the retained adapter
                // counts. If it appears more than once, a scroll starts for each match.
                if (items2.get(j) == current) {
                    TopSmoothScroller smoothScroller = new TopSmoothScroller(getActivity());
                    smoothScroller.setTargetPosition(j);
                    layoutManager.startSmoothScroll(smoothScroller);
                }
            }
        }
        starName = searchStar.getStarName();
        String starImageUrl = searchStar.getStarImageUrl();
        // The title comes from a format string with the star's name inserted.
        binding.titleTextView.setText(getString(2131886530, starName));
        binding.subtitleTextView.setText(searchStar.getStarSlogan());
        Glide.with(binding.roundedImageView).load(starImageUrl).into(binding.roundedImageView);
        // The same URL is loaded a second time through a blur transform to produce the blurred
        // copy in the second image view.
        Glide.with(binding.secondImageView).load(starImageUrl)
                .apply(CornerTransformOptions.bitmapTransform(new BlurTransformation(25, 5)))
                .into(binding.secondImageView);
        // Work on a copy of the view model's pending items
        List<AvatarImage> tempItems = new ArrayList<>(searchViewModel.pendingItems);
        // Example: three pending items are added straight to the adapter and no search runs. With
        // none pending, a search for the star's name starts with type "star", a null third
        // argument and 0.
        if (tempItems.size() > 0) {
            adapter.addData(tempItems);
        } else {
            searchViewModel.search(starName, "star", null, 0);
        }
        return binding.getRoot();
    }

}
