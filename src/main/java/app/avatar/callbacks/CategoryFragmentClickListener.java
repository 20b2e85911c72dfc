package app.avatar.callbacks;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.priderix.avatar.R;
import com.priderix.avatar.view.fragment.CategoryFragment;

/**
 * Clicks of the category screen by kind: 0 the toolbar's back arrow, 1 the search box, which
 * opens the avatar search, and any other kind the empty view, which loads the categories again.
 */
public final class CategoryFragmentClickListener implements View.OnClickListener {

    public final CategoryFragment fragment;
    public final int kind;

    public CategoryFragmentClickListener(CategoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            case 1:
                NavHostFragment.findNavController(fragment).navigate(R.id.avatarSearchFragment);
                return;
            default:
                fragment.emptyDataView.showLoadingIndicator();
                fragment.viewModel.loadCategories();
        }
    }
}
