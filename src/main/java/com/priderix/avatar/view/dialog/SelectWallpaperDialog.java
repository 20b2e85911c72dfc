/*
 * Shows wallpapers page by page in a three-column grid, fed by a SmallEarsWallpaperViewModel
 * scoped to the activity. The list state and the picked wallpaper are therefore shared with the
 * screen that opened the dialog. onCreateView resets the page counter and starts the load. Each
 * SUCCESS state either replaces the list or appends to it. An empty result or an ERROR switches
 * the empty view from its loading indicator to its text hint. Item taps, the preview, the title
 * text and the empty view all go to shared handlers by action code.
 */
package com.priderix.avatar.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.ui.view.EmptyDataView;
import com.priderix.avatar.databinding.DialogSelectWallpaperBinding;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.view.adapter.SelectWallpaperAdapter;
import com.priderix.avatar.viewmodel.SmallEarsWallpaperViewModel;

import app.avatar2.AvatarImage;
import app.dialog.SelectWallpaperAdapterListener;
import app.dialog.SelectWallpaperClickListener;
import app.dialog.WallpaperFlingLimiter;

/**
 * Lists the small-ears wallpapers from the server; the picked one (listener) is downloaded on
 * confirm and handed to the wallpaper screen's view model, which this dialog shares.
 */
public class SelectWallpaperDialog extends BaseDialog {

    public DialogSelectWallpaperBinding binding;
    public SelectWallpaperAdapter adapter;
    public SmallEarsWallpaperViewModel viewModel;
    public EmptyDataView emptyView;
    public AvatarImage listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_wallpaper, container, false);
        // requireActivity throws if the fragment is not attached. Scoping to the activity is what
        // lets the dialog and its host see the same model.
        viewModel = new ViewModelProvider(requireActivity()).get(SmallEarsWallpaperViewModel.class);
        adapter = new SelectWallpaperAdapter();
        binding.wallpaperList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.wallpaperList.setAdapter(adapter);
        binding.wallpaperList.setOnFlingListener(new WallpaperFlingLimiter(this));
        adapter.setOnItemClickListener(new SelectWallpaperAdapterListener(this, 0));
        emptyView = new EmptyDataView(getContext());
        // The empty view starts as a loading indicator, so an empty grid during the first request
        // shows progress rather than the hint.
        emptyView.showLoadingIndicator();
        // Code 2 makes the empty view itself tappable, whether it shows the indicator or the hint.
        emptyView.setOnClickListener(new SelectWallpaperClickListener(this, 2));
        adapter.setEmptyView(emptyView);
        // The confirm text shows once a wallpaper is picked.
        binding.titleText.setVisibility(View.GONE);
        binding.previewImage.setOnClickListener(new SelectWallpaperClickListener(this, 0));
        binding.titleText.setOnClickListener(new SelectWallpaperClickListener(this, 1));
        viewModel.wallpapersLiveData.observe(getViewLifecycleOwner(), state -> {
            if (state.getState() == StateData.State.SUCCESS) {
                // Page 0 or 1 replaces the adapter's data, and later pages append. For example,
                // page 3 with five items adds them after the existing ones. A null later page is
                // skipped, while setList is passed the data as it comes.
                if (viewModel.page <= 1) {
                    adapter.setList(state.getData());
                } else if (state.getData() != null) {
                    adapter.addData(state.getData());
                }
                // A successful load that leaves the list empty, such as a first page of zero
                // items, swaps the indicator for the hint.
                if (adapter.getData().isEmpty()) {
                    emptyView.showTextHint();
                }
            } else if (state.getState() == StateData.State.ERROR) {
                // An error on any page switches the empty view to its hint.
                emptyView.showTextHint();
            }
        });
        // The model outlives the dialog, so it may still hold a page from an earlier showing.
        // Resetting to 0 before loading makes the first result replace the list instead of being
        // appended.
        viewModel.page = 0;
        viewModel.loadWallpaper();
        return binding.getRoot();
    }
}
