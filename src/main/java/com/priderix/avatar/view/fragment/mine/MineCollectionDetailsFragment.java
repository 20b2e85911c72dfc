/*
 * Shows the images of one saved collection in a two-column grid. The collection id and name are
 * read from the navigation arguments. The id drives a database query on the io scheduler, and its
 * results go to an AvatarCollectionConsumer built with the view model. collectedItems is observed
 * by a BoundObserver that also carries the collection name. Without arguments nothing is queried
 * and the grid stays empty.
 */
package com.priderix.avatar.view.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dialog.MultiClickListener;

import com.blankj.utilcode.util.BarUtils;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.viewmodel.AvatarCollectionViewModel;
import com.priderix.avatar.databinding.FragmentMineCollectionDetailsBinding;
import com.priderix.avatar.view.adapter.MineCollectionDetailsAdapter;

import app.avatar.callback2.CallbackHandler;

import io.reactivex.schedulers.Schedulers;

import callbacks.AvatarCollectionConsumer;

import app.dialog3.BoundObserver;

/**
 * 收藏的形象
 */
public class MineCollectionDetailsFragment extends Fragment {

    public FragmentMineCollectionDetailsBinding binding;
    public AvatarCollectionViewModel viewModel;

    public MineCollectionDetailsAdapter detailsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineCollectionDetailsBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(AvatarCollectionViewModel.class);
        // The top bar is padded down by the status bar height so its content is not drawn under
        // the status bar.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        binding.relativeLayout.setPadding(0, statusBarHeight, 0, 0);
        binding.imageView.setOnClickListener(new MultiClickListener(this));

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        detailsAdapter = new MineCollectionDetailsAdapter();
        binding.recyclerView.setAdapter(detailsAdapter);
        detailsAdapter.setOnItemClickListener(new CallbackHandler(this));

        Bundle bundle = getArguments();
        // Without arguments no observer is attached and no query runs.
        if (bundle != null) {
            // fromBundle throws IllegalArgumentException if collectionName or collectionId is
            // missing, or if the name is null.
            MineCollectionDetailsFragmentArgs args = MineCollectionDetailsFragmentArgs.fromBundle(bundle);
            long collectionId = args.getCollectionId();
            String collectionName = args.getCollectionName();
            viewModel.collectedItems.observe(getViewLifecycleOwner(), new BoundObserver(this, collectionName));
            // The primitive id is boxed to Long for the DAO call.
            Long boxedCollectionId = collectionId;
            // The subscription goes to the view model's disposable list rather than the fragment.
            // No observeOn is set, so the consumer receives results on an io thread.
            viewModel.addDisposable(AppDataBase.getInstance().collectionImageDao()
                    .getImagesByCollectionId(boxedCollectionId)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new AvatarCollectionConsumer(viewModel, 3)));
        }
        return binding.getRoot();
    }

}
