/*
 * Shows the user's albums as a list inside a styled popup. onCreateView takes the view model from
 * the activity, so the album list it holds is shared with the activity and outlives this dialog.
 * The adapter is then bound to that list's LiveData, and a database query is started whose results
 * and errors go to two AvatarCollectionConsumer instances. Row taps go to a MultiTargetListener
 * wrapping this dialog, and the close icon and add-album text get CollectionAlbumClickListener
 * with index 0 and 1.
 */
package com.priderix.avatar.core.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.avatar2.AvatarCollection;
import app.dialog.listeners.CollectionAlbumClickListener;
import app.dialog.listeners.DialogWindowUtils;
import app.listener.MultiTargetListener;
import callbacks.AvatarCollectionConsumer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.databinding.DialogSelectCollectionAlbumBinding;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.viewmodel.AvatarCollectionViewModel;

import io.reactivex.schedulers.Schedulers;

/**
 * Lists the user's albums; picking one hands its id to the listener, the add line asks the
 * listener to create a new album.
 */
public class SelectCollectionAlbumDialog extends BaseDialog {

    public static final int DEFAULT_CODE = 0;
    public static final int requestCode = 0;
    public DialogSelectCollectionAlbumBinding binding;
    public AvatarCollectionViewModel viewModel;
    public AlbumSelectListener listener;
    /**
     * Created with the fragment, before any view exists, and reused if the view is rebuilt; each
     * row shows only the album's name.
     */
    public final BaseQuickAdapter<AvatarCollection, BaseViewHolder> adapter =
            new BaseQuickAdapter<AvatarCollection, BaseViewHolder>(R.layout.item_collection_album) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, AvatarCollection item) {
                    holder.setText(R.id.tv_album_name, item.getCollectionName());
                }
            };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        final Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        DialogWindowUtils.applyDialogStyle(DEFAULT_CODE, window, 0.5f);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_collection_album, container, false);
        // Activity scope means every fragment of the same activity gets this same view model
        // instance.
        viewModel = new ViewModelProvider(requireActivity()).get(AvatarCollectionViewModel.class);
        binding.recyclerAlbum.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerAlbum.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiTargetListener(this));
        binding.ivClose.setOnClickListener(new CollectionAlbumClickListener(this, 0));
        binding.tvAddAlbum.setOnClickListener(new CollectionAlbumClickListener(this, 1));
        // Each new list from the view model replaces the adapter's whole list. Observing with the
        // view's lifecycle stops updates once the view is destroyed.
        viewModel.collectionList.observe(getViewLifecycleOwner(), adapter::setList);
        // subscribeOn moves the query to an IO thread, and with no observeOn the consumers run on
        // that thread as well. Per RxJava's two-argument subscribe, the first consumer takes each
        // result and the second takes any error. The Disposable is handed to the activity-scoped
        // view model, not kept by this dialog.
        viewModel.addDisposable(AppDataBase.getInstance().avatarCollectionDao().queryAll()
                .subscribeOn(Schedulers.io())
                .subscribe(new AvatarCollectionConsumer(viewModel, 7), new AvatarCollectionConsumer(viewModel, 8)));
        return binding.getRoot();
    }

    public interface AlbumSelectListener {
        void onAlbumSelected(Long albumId);

        void onAddAlbum();
    }

    /** The same listener under the name some screens implement. */
    public interface CollectionAlbumSelectListener extends AlbumSelectListener {
    }
}
