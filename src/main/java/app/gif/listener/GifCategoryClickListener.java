/*
 * Click handler for the GIF category screen whose behaviour is set by the type passed in: 0
 * navigates up from the root view, and any other value shows the loading indicator and starts a
 * delayed reload.
 */
package app.gif.listener;

import android.view.View;

import androidx.navigation.Navigation;

import com.priderix.avatar.feature.gif.ui.fragment.GifCategoryFragment;

public final class GifCategoryClickListener implements View.OnClickListener {
  public final GifCategoryFragment fragment;
  public final int type;

  public GifCategoryClickListener(GifCategoryFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View p0) {
    switch (this.type) {
      case 0:
        {
          Navigation.findNavController(fragment.binding.rootView).navigateUp();
          return;
        }
      default:
        {
          fragment.getStateView().showLoadingIndicator();
          // GifCategoryRunnable with type 1 calls loadGifCategories on the view model once the 300
          // ms delay on the content layout has passed.
          fragment.binding.contentLayout.postDelayed(new GifCategoryRunnable(fragment, 1), 300L);
          return;
        }
    }
  }
}
