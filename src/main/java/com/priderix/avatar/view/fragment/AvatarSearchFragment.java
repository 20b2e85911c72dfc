/*
 * Runs the avatar search screen: a search input, a hot-key list, a result list and, for non-VIP
 * users, a wait view that blocks new keywords while a shared wait timer runs. onCreateView
 * connects the widgets and view-model LiveData to listener classes that receive this fragment,
 * then either restores earlier results or focuses the input. search either diverts to the wait
 * view or passes the trimmed keyword to SearchViewModel, with a delay that depends on the input
 * source and VIP status. The wait state lives in the process-wide SearchWaitHolder, so it outlives
 * this fragment; onDetach clears the holder's listener.
 */
package com.priderix.avatar.view.fragment;

import app.session.UserManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

import app.avatar.callbacks.AvatarSearchAdListener;
import app.avatar.callbacks.AvatarSearchClickListener;
import app.avatar.callbacks.AvatarSearchHotKeysListener;
import app.avatar.callbacks.AvatarSearchObserver;
import app.avatar.callbacks.AvatarSearchWaitListener;
import app.avatar.callbacks.SearchResultListener;

import app.dispatch.DispatchRunnable;

import app.gif.listener.GifEditEditorActionListener;

import app.share.SearchWaitHolder;
import app.share.SearchWaitTimer;
import app.share.StatusBarMarginHelper;

import ads.splash.NativeAdManager;
import ads.splash.NativeAdScheduler;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.priderix.avatar.core.ui.dialog.PaginationLoadDialog;
import com.priderix.avatar.databinding.FragmentAvatarSearchBinding;
import com.priderix.avatar.view.custom.SearchWaitCallback;
import com.priderix.avatar.viewmodel.SearchViewModel;

import java.util.ArrayList;

public class AvatarSearchFragment extends Fragment {
    public static final int DEFAULT_COUNT = 0;

    public FragmentAvatarSearchBinding binding;
    public PaginationLoadDialog loadDialog;

    public String keyword;
    public SearchViewModel viewModel;
    /** Where the search came from ("hot" for a hot key), set before search() runs. */
    public String searchSource;


    /**
     * Non-VIP users cannot move to a new keyword while the shared wait is running, but repeating
     * viewModel.keyword still goes through. keywordChanged compares keyword1 before it is trimmed.
     */
    public final void search(String keyword1, boolean fromInput) {
        SearchWaitHolder searchWaitHolder = SearchWaitHolder.INSTANCE;
        boolean waiting = UserManager.isVip() ? false : searchWaitHolder.running;
        boolean keywordChanged = !keyword1.equals(viewModel.keyword);
        // Shows only the wait view and hides the keyboard, hot keys, results and search bar. The
        // search itself is dropped, not queued.
        if (waiting && keywordChanged) {
            // 仍然处于等待中
            binding.waitView.setVisibility(View.VISIBLE);
            binding.hotKeysView.setVisibility(View.GONE);
            binding.resultView.setVisibility(View.GONE);
            KeyboardUtils.hideSoftInput(binding.searchInput);
            binding.searchContainer.setVisibility(View.GONE);
            // An existing timer is kept, so searching again does not restart the 120 s countdown,
            // which ticks every 1000 ms.
            if (searchWaitHolder.timer == null) {
                searchWaitHolder.timer = new SearchWaitTimer(searchWaitHolder, 120000L, 1000L).start();
            }
            // Replaces any earlier listener, so the holder reports only to this fragment's current
            // wait view.
            searchWaitHolder.listener = new SearchWaitCallback(binding.waitView, new AvatarSearchWaitListener(this));
            return;
        }
        hideSearchInput();
        // No delay for typed input, a repeated keyword or a VIP user; otherwise 5000 ms, e.g. a
        // non-VIP search with fromInput false and a new keyword waits five seconds.
        int delayDuration = 0;
        if (fromInput || !keywordChanged || UserManager.isVip()) {
            delayDuration = 0;
        } else {
            delayDuration = 5000;
        }
        keyword1 = keyword1.trim();
        // The second argument is the keyword field, which this method does not change.
        viewModel.search(keyword1, keyword, null, delayDuration);
    }

    /**
     * The wait is over: the wait view gives way to the search bar and the hot keys again.
     */
    public final void onWaitFinish() {
        // Shows the search bar and hot keys again but leaves the result view as it was.
        binding.waitView.setVisibility(View.GONE);
        binding.searchContainer.setVisibility(View.VISIBLE);
        binding.hotKeysView.setVisibility(View.VISIBLE);
    }

    public final void requestInputFocus() {
        // post defers DispatchRunnable to a later turn of the UI thread, after the input view
        // created in onCreateView is attached.
        binding.searchInput.post(new DispatchRunnable(this));
    }

    public final void hideSearchInput() {
        // Turning off both focus flags keeps a stray touch from reopening the keyboard while
        // results are shown.
        binding.searchInput.setFocusable(false);
        binding.searchInput.setFocusableInTouchMode(false);
        KeyboardUtils.hideSoftInput(binding.searchInput);
        binding.hotKeysView.setVisibility(View.GONE);
        binding.resultView.setVisibility(View.VISIBLE);
        binding.searchContainer.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform move transition animates the views shared with the previous screen into
        // place.
        Transition transition = TransitionInflater.from(getContext()).inflateTransition(android.R.transition.move);
        setSharedElementEnterTransition(transition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAvatarSearchBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        StatusBarMarginHelper.applyStatusBarTopMargin(binding.relativeContainer);
        binding.cancelText.setOnClickListener(new AvatarSearchClickListener(this, 0));
        binding.clearIcon.setOnClickListener(new AvatarSearchClickListener(this, 1));
        binding.searchInput.setOnClickListener(new AvatarSearchClickListener(this, 2));
        binding.searchInput.setOnEditorActionListener(new GifEditEditorActionListener(this));
        binding.hotKeysView.setHotSearchListener(new AvatarSearchHotKeysListener(this));
        binding.resultView.setSearchResultListener(new SearchResultListener(this));
        // One observer class with indexes 0 to 2 handles the words event, the results and the
        // native ad view, each bound to the view lifecycle.
        viewModel.wordsEvent.observe(getViewLifecycleOwner(), new AvatarSearchObserver(this, 0));
        viewModel.resultsLiveData.observe(getViewLifecycleOwner(), new AvatarSearchObserver(this, 1));
        NativeAdManager.adViewLiveData.observe(getViewLifecycleOwner(), new AvatarSearchObserver(this, 2));
        // The ad width is the screen width minus 30 dp, e.g. 1080 px at density 3 gives 990 px.
        int adWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30);
        NativeAdScheduler.scheduleNativeAd(getContext(), adWidth, new AvatarSearchAdListener(this));
        // 查看结果界面是否存在结果
        int size = viewModel.resultItems.size();
        // The view model outlives view recreation, so a copy of its results restores the result
        // list instead of showing the empty input.
        ArrayList searchResultItems = new ArrayList<>(viewModel.resultItems);
        if (searchResultItems.size() > 0) {
            hideSearchInput();
            binding.resultView.showResults(searchResultItems, viewModel.isKeywordChanged);
        } else {
            requestInputFocus();
        }
        // History loads on every view creation, whether or not earlier results were restored.
        viewModel.loadSearchHistory();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Native ads are released only when the fragment itself is destroyed, not when just its
        // view goes.
        NativeAdScheduler.destroyNativeAds();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (binding != null) {
            // The holder is process-wide; dropping its listener releases the callback that wraps
            // this fragment's wait view.
            SearchWaitHolder.INSTANCE.listener = null;
        }
    }
}
