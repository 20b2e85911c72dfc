/*
 * Runs one of two deferred jobs for the GIF category fragment, chosen by type. Type 0 calls
 * BannerAdManager.loadBanner with the activity and a GifCategoryBannerListener. Any other value
 * asks the view model to load GIF categories.
 */
package app.gif.listener;

import android.content.Context;

import ads.splash.BannerAdManager;
import com.priderix.avatar.feature.gif.ui.fragment.GifCategoryFragment;
import com.priderix.avatar.feature.gif.viewmodel.GifCategoryViewModel;

public final class GifCategoryRunnable implements Runnable {
  public final GifCategoryFragment fragment;
  public final int type;

  public GifCategoryRunnable(GifCategoryFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        {
          BannerAdManager.loadBanner(fragment.getActivity(), new GifCategoryBannerListener(fragment));
          return;
        }
      default:
        {
          GifCategoryViewModel viewModel = fragment.getViewModel();
          // requireContext throws IllegalStateException if the fragment is no longer attached when
          // this runs.
          Context context = fragment.requireContext();
          viewModel.loadGifCategories(context);
          return;
        }
    }
  }
}
