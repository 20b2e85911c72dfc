/*
 * Steps the wallpaper screen through the view model's list on a button tap. Action 1 moves to the
 * previous image and action 2 to the next, wrapping at either end; any other action does nothing.
 * Each move updates currentIndex and pushes the new image URL into currentImage.
 */
package app.wallpaper;

import android.view.View;

import com.priderix.avatar.databinding.ActivitySmallEarsWallpaperBinding;
import com.priderix.avatar.databinding.ActivitySmallEarsWallpaperBindingImpl;
import com.priderix.avatar.viewmodel.SmallEarsWallpaperViewModel;

public final class WallpaperClickListener implements View.OnClickListener {
    public final WallpaperBinding binding;
    public final int action;

    public WallpaperClickListener(WallpaperBinding binding, int action) {
        this.binding = binding;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // The cast throws ClassCastException unless the binding passed in is an
        // ActivitySmallEarsWallpaperBindingImpl. Nothing happens when its view model is unset.
        ActivitySmallEarsWallpaperBinding wallpaperBinding = (ActivitySmallEarsWallpaperBindingImpl) binding;
        if (action != 1) {
            if (action == 2) {
                // Next wallpaper, wrapping around to the first one
                SmallEarsWallpaperViewModel viewModel = wallpaperBinding.viewModel;
                if (viewModel != null) {
                    // This lookup needs a non-empty list and an in-range currentIndex, or get
                    // throws before the index moves.
                    viewModel.wallpaperList.get(viewModel.currentIndex).getImageUrl();
                    // With three wallpapers and currentIndex 2, the test 3 < 3 fails, so the index
                    // resets to 0.
                    if (viewModel.currentIndex + 1 < viewModel.wallpaperList.size()) {
                        int index = ++viewModel.currentIndex;
                        viewModel.currentImage.setValue(viewModel.wallpaperList.get(index).getImageUrl());
                    } else {
                        viewModel.currentIndex = 0;
                        viewModel.currentImage.setValue(viewModel.wallpaperList.get(0).getImageUrl());
                    }
                }
            }
        } else {
            // Previous wallpaper, wrapping around to the last one
            SmallEarsWallpaperViewModel viewModel = wallpaperBinding.viewModel;
            if (viewModel != null) {
                viewModel.wallpaperList.get(viewModel.currentIndex).getImageUrl();
                int index = viewModel.currentIndex;
                if (index > 0) {
                    index--;
                    viewModel.currentIndex = index;
                    viewModel.currentImage.setValue(viewModel.wallpaperList.get(index).getImageUrl());
                } else {
                    // With three wallpapers at index 0, the index becomes 3 - 1 = 2, the last
                    // image.
                    int lastIndex = viewModel.currentIndex = viewModel.wallpaperList.size() - 1;
                    viewModel.currentImage.setValue(viewModel.wallpaperList.get(lastIndex).getImageUrl());
                }
            }
        }
    }

    /**
     * A type with no members; onClick relies on the cast above rather than on anything declared
     * here.
     */
    public interface WallpaperBinding {
    }

}
