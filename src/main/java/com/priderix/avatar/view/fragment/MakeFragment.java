/*
 * Runs the "make" screen: a three-column grid of DIY entries plus buttons, an empty-state view and
 * a login check. onCreateView builds the list from the entries kept in AppResources.templatesMain,
 * reshaped by homeEntries. When nothing is kept yet, it starts three network requests whose
 * disposables are handed to MakeViewModel. The result of the first request reaches the adapter
 * through makeResultsEvent. onActivityResult accepts only a picked-image result (request code
 * 1000) that was expected through awaitingImagePick, and navigates to the avatar editor with the
 * image's file URI.
 */
package com.priderix.avatar.view.fragment;

import app.session.UserManager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.ApiServices;
import app.avatar.callbacks.MakeClickListener;
import app.consumer.ErrorConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.blankj.utilcode.util.ClickUtils;
import com.priderix.avatar.base.BaseApplication;
import com.priderix.avatar.core.repo.provider.DeviceProvider;
import com.priderix.avatar.core.repo.provider.ErrorOrResultConsumer;
import com.priderix.avatar.core.repo.provider.TaskResultConsumer;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.core.ui.view.EmptyDataView;
import com.priderix.avatar.databinding.FragmentMakeBinding;
import com.priderix.avatar.view.adapter.DiyCategoryAdapter;
import com.priderix.avatar.viewmodel.MakeViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.share.IntentFilePathResolver;

import app.avatar2.AvatarDiyHomeEntry;

import app.color.AppResources;

import callerix.nav.ClickDispatcher;

import app.dialog.listeners.ObserverDispatcher;

/**
 * 制作界面
 */
public class MakeFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public FragmentMakeBinding binding;
    public MakeViewModel makeViewModel;
    public Long selectedId = 0L;
    /**
     * Must be true for a pick result to be used; cleared as soon as one is handled, so a second
     * result with the same code is ignored.
     */
    public boolean awaitingImagePick = false;

    /**
     * Checks if user is logged in.
     * Shows user login dialog if not logged in
     * @return true if user is logged in, false otherwise
     */
    public final boolean checkLoggedIn() {
        // Logged in means UserManager returns a non-null user; otherwise the login dialog is shown
        // in this fragment's child fragment manager.
        boolean isLogin = UserManager.getLoginUser() != null;
        if (!isLogin) {
            new UserLoginDialog().show(getChildFragmentManager(), "UserLoginDialog");
        }
        return isLogin;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed results return before the flag is looked at, so awaitingImagePick
        // stays set after a cancel.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // All four conditions are needed: a data intent, a data URI, request code 1000 and a
        // pending pick.
        if (data != null && data.getData() != null && requestCode == 1000 && awaitingImagePick) {
            awaitingImagePick = false;
            // The picked content is turned into a file path, and the file URI built from that path
            // is what the editor receives.
            String imagePath = IntentFilePathResolver.getFilePathFromIntent(data, getContext());
            Uri imageUri = Uri.fromFile(new File(imagePath));
            MakeFragmentDirections$ActionMakeFragmentToAvatarEditFragment action =
                    new MakeFragmentDirections$ActionMakeFragmentToAvatarEditFragment(null);
            action.arguments.put("imageUri", imageUri);
            NavHostFragment.findNavController(this).navigate(action);
        }
    }

    /**
     * The entries the grid shows: the kept list with the transfer entry at its end. The first
     * fetch's result (makeResultsEvent) goes through here too.
     */
    public static List<AvatarDiyHomeEntry> homeEntries(List<AvatarDiyHomeEntry> avatarDiyHomeEntries) {
        // A null list is returned as null with no transfer entry added, which onCreateView reads
        // as "nothing kept yet".
        if (avatarDiyHomeEntries != null) {
            // Works on a copy, so the caller's list is never trimmed or extended.
            avatarDiyHomeEntries = new ArrayList<>(avatarDiyHomeEntries);
            // 数量为3的倍数时去掉最后一项，再在末尾追加 transfer 入口
            if (!avatarDiyHomeEntries.isEmpty() && (avatarDiyHomeEntries.size() % 3) == 0) {
                // With three columns, 6 entries become 5 plus transfer, still two full rows. 4
                // entries become 5, and an empty list becomes just the transfer entry, since
                // isEmpty guards the removal.
                avatarDiyHomeEntries.remove(avatarDiyHomeEntries.size() - 1);
            }
            String title = BaseApplication.instance.getString(2131886924);
            String imagePrefix = AppResources.resourceUri;
            // The transfer entry's title and image prefix come from app resources; its other
            // fields are null.
            avatarDiyHomeEntries.add(new AvatarDiyHomeEntry(null, "transfer", null,
                    title, imagePrefix, null));
        }
        return avatarDiyHomeEntries;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMakeBinding.inflate(inflater, container, false);
        makeViewModel = new ViewModelProvider(this).get(MakeViewModel.class);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        DiyCategoryAdapter diyCategoryAdapter = new DiyCategoryAdapter();
        EmptyDataView emptyDataView = new EmptyDataView(getContext());
        emptyDataView.setOnClickListener(new MakeClickListener(this, DEFAULT_VALUE));
        // The empty view is shown by the adapter when the list has no items; clicking it goes to
        // MakeClickListener with 0.
        diyCategoryAdapter.setEmptyView(emptyDataView);
        binding.recyclerView.setAdapter(diyCategoryAdapter);
        // Also decides below whether the network requests are made: they run only when this is
        // null.
        List<AvatarDiyHomeEntry> avatarDiyHomeEntries = homeEntries(AppResources.templatesMain);
        diyCategoryAdapter.setList(avatarDiyHomeEntries);
        diyCategoryAdapter.setOnItemClickListener(new ClickDispatcher(this, diyCategoryAdapter));
        // Debounced for 500 ms, so repeated taps within that time trigger the listener once; the
        // two buttons pass 1 and 2 to MakeClickListener.
        ClickUtils.applySingleDebouncing(binding.secondImage, 500L,
                new MakeClickListener(this, 1));
        ClickUtils.applySingleDebouncing(binding.firstImage, 500L,
                new MakeClickListener(this, 2));
        // On the "qq" channel the first button is hidden, but its debounced listener stays
        // attached.
        if ("qq".equals(DeviceProvider.getChannelName())) {
            binding.firstImage.setVisibility(View.GONE);
        }
        // Bound to this view's lifecycle, so results arriving after the view is destroyed are not
        // delivered to this adapter.
        makeViewModel.makeResultsEvent.observe(getViewLifecycleOwner(), new ObserverDispatcher(diyCategoryAdapter));
        // No entries kept yet: they are asked for once, and kept in AppResources.templatesMain.
        // The DIY frame and sticker categories, which the entries name by id, come with them.
        if (avatarDiyHomeEntries == null) {
            // The first request has no observeOn, so ErrorOrResultConsumer runs on an IO thread.
            // The other two switch to the main thread before their caching consumers run. Errors
            // from all three go to ErrorConsumer.errorConsumer.
            makeViewModel.addDisposable(ApiServices.makeApi().requestMakeData().subscribeOn(Schedulers.io())
                    .subscribe(new ErrorOrResultConsumer(makeViewModel), ErrorConsumer.errorConsumer));
            makeViewModel.addDisposable(ApiServices.makeApi().getFrameStickers().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TaskResultConsumer.CACHE_DIY_CATEGORIES, ErrorConsumer.errorConsumer));
            makeViewModel.addDisposable(ApiServices.makeApi().getStickers().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TaskResultConsumer.CACHE_DIY_STICKERS, ErrorConsumer.errorConsumer));
        }
        return binding.getRoot();
    }
}
