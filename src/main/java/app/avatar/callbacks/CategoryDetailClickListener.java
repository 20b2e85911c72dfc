/*
 * Click handler for CategoryDetailFragment; the type fixed at construction selects the action.
 * Types 0 and any value other than 1 or 2 show the loading indicator and retry, 1 navigates up,
 * and 2 opens the avatar detail screen with a shared-element transition. Both retry paths post a
 * CategoryDetailRetryTask to the recycler view with a 300 ms delay, passing 0 or 1 to pick its
 * variant.
 */
package app.avatar.callbacks;

import android.view.View;

import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.priderix.avatar.R;
import com.priderix.avatar.view.fragment.CategoryDetailFragment;

import java.util.Objects;

public final class CategoryDetailClickListener implements View.OnClickListener {

  public final int type;

  public final CategoryDetailFragment fragment;

  public CategoryDetailClickListener(CategoryDetailFragment categoryDetailFragment, int n) {
    this.type = n;
    this.fragment = categoryDetailFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0: {
        CategoryDetailFragment categoryDetailFragment = this.fragment;
        // Retry type 0 is only scheduled when a category id is set. Without one, the click does
        // nothing, not even show the loading indicator.
        if (categoryDetailFragment.categoryId != null) {
          categoryDetailFragment.emptyDataView.showLoadingIndicator();
          int n = 300;
          categoryDetailFragment.binding.recyclerView.postDelayed(new CategoryDetailRetryTask(categoryDetailFragment, 0), n);
        }
        return;
      }
      case 1: {
        CategoryDetailFragment categoryDetailFragment = this.fragment;
        int n = CategoryDetailFragment.DEFAULT_VALUE;
        Objects.requireNonNull(categoryDetailFragment);
        NavHostFragment.findNavController(categoryDetailFragment).navigateUp();
        return;
      }
      case 2: {
        CategoryDetailFragment categoryDetailFragment = this.fragment;
        int n = CategoryDetailFragment.DEFAULT_VALUE;
        Objects.requireNonNull(categoryDetailFragment);
        FragmentNavigator.Extras extras = new FragmentNavigator.Extras.Builder()
            .addSharedElement(categoryDetailFragment.binding.sharedImage, categoryDetailFragment.getString(R.string.share_image)).build();
        // Navigation errors are swallowed. The adapter's current data is copied to the view model
        // whether or not navigation succeeded.
        try {
          NavHostFragment.findNavController(categoryDetailFragment).navigate(R.id.action_categoryDetail_to_avatarDetail, null, null, extras);
        }
        catch (Exception exception) {}
        categoryDetailFragment.viewModel.categoryItems = categoryDetailFragment.adapter.getData();
        return;
      }
      default: {
        CategoryDetailFragment categoryDetailFragment = this.fragment;
        // Unlike type 0, this retry does not check categoryId.
        categoryDetailFragment.emptyDataView.showLoadingIndicator();
        int n = 300;
        categoryDetailFragment.binding.recyclerView.postDelayed(new CategoryDetailRetryTask(categoryDetailFragment, 1), n);
        return;
      }
    }
  }
}
