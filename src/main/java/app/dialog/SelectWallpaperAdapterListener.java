/*
 * Connects the wallpaper list adapter to its dialog. Reaching the end of the list asks the
 * dialog's view model for more wallpapers. Tapping an item moves the single highlighted selection
 * and stores the tapped item on the dialog, where the download button reads it.
 */
package app.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.view.adapter.SelectWallpaperAdapter;
import com.priderix.avatar.view.dialog.SelectWallpaperDialog;

import app.adapter.listener.ItemClickCallback;
import app.adapter.listener.LoadMoreCallback;

public final class SelectWallpaperAdapterListener implements ItemClickCallback, LoadMoreCallback {
    public final SelectWallpaperDialog dialog;

    public SelectWallpaperAdapterListener(SelectWallpaperDialog dialog, int type) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadMore() {
        this.dialog.viewModel.loadWallpaper();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SelectWallpaperDialog selectWallpaperDialog = this.dialog;
        // Setting visibility to 0 shows the title text once any item has been picked.
        selectWallpaperDialog.binding.titleText.setVisibility(0);
        SelectWallpaperAdapter selectWallpaperAdapter = selectWallpaperDialog.adapter;
        int previousPosition = selectWallpaperAdapter.selectedPosition;
        selectWallpaperAdapter.selectedPosition = position;
        // Both the old and the new positions are refreshed so the old row loses its highlight and
        // the new one gains it; tapping the same row twice just refreshes that row twice.
        selectWallpaperAdapter.notifyItemChanged(previousPosition);
        selectWallpaperAdapter.notifyItemChanged(selectWallpaperAdapter.selectedPosition);
        // The tapped AvatarImage becomes the dialog's listener field, which the confirm button
        // reads; position must lie inside the adapter's data or get throws.
        selectWallpaperDialog.listener = selectWallpaperDialog.adapter.getData().get(position);
    }
}
