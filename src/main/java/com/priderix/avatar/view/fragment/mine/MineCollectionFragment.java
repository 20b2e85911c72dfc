/*
 * Lists the user's saved collections in a vertical list, with an empty-state view when there are
 * none. Row clicks and child-view clicks go to MineCollectionItemClickListener with indices 0 and
 * 1. The shared login event and the view model's collectionListEvent go to MineCollectionObserver
 * with indices 0 and 1. On every resume, if a user is logged in, all collections are read again on
 * the io scheduler and passed to an AvatarCollectionConsumer.
 */
package com.priderix.avatar.view.fragment.mine;

import app.session.LoginEventHub;
import app.session.ResultConsumer;
import app.session.UserManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priderix.avatar.R;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.ui.view.PostEmptyDataView;
import com.priderix.avatar.core.viewmodel.AvatarCollectionViewModel;
import com.priderix.avatar.databinding.FragmentMineCollectionBinding;
import com.priderix.avatar.view.adapter.MineCollectionAdapter;

import app.mine.listeners.MineCollectionObserver;
import app.mine.listeners.MineCollectionItemClickListener;

import io.reactivex.schedulers.Schedulers;

import callbacks.AvatarCollectionConsumer;

/**
 * 我的 - 收藏
 */
public class MineCollectionFragment extends Fragment {

    public FragmentMineCollectionBinding binding;
    public AvatarCollectionViewModel viewModel;
    public MineCollectionAdapter collectionAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineCollectionBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(AvatarCollectionViewModel.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        collectionAdapter = new MineCollectionAdapter();
        // The adapter shows this view in place of rows whenever its list is empty.
        PostEmptyDataView emptyDataView = new PostEmptyDataView(getContext());
        emptyDataView.setTvHint(getString(R.string.no_more_collection_animation));
        collectionAdapter.setEmptyView(emptyDataView);
        binding.recyclerView.setAdapter(collectionAdapter);
        collectionAdapter.setOnItemClickListener(new MineCollectionItemClickListener(this, 0));
        collectionAdapter.setOnItemChildClickListener(new MineCollectionItemClickListener(this, 1));
        // loginEvent lives on a singleton, so binding it to the view lifecycle keeps it from
        // calling into a destroyed view.
        LoginEventHub.INSTANCE.loginEvent.observe(getViewLifecycleOwner(), new MineCollectionObserver(this, 0));
        viewModel.collectionListEvent.observe(getViewLifecycleOwner(), new MineCollectionObserver(this, 1));
        return binding.getRoot();
    }

    /**
     * The query runs on each resume, not once, so the list is read again whenever the screen
     * returns. Each run adds one more disposable to the view model.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Only load collections when a user is logged in
        if (UserManager.getLoginUser() != null) {
            // Errors go to ResultConsumer.errorLogConsumer. Without an error consumer, RxJava would raise
            // OnErrorNotImplementedException when the read fails.
            viewModel.addDisposable(AppDataBase.getInstance().avatarCollectionDao().queryAll()
                    .subscribeOn(Schedulers.io())
                    .subscribe(new AvatarCollectionConsumer(viewModel, 2), ResultConsumer.errorLogConsumer));
        }
    }

}
