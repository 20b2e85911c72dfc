/*
 * Re-issues the category detail screen's data request. Mode 0 always reloads the category by id.
 * Other modes re-run the current search when the keyword is non-empty and fall back to the
 * category load otherwise.
 */
package app.avatar.callbacks;

import com.priderix.avatar.view.fragment.CategoryDetailFragment;

public final class CategoryDetailRetryTask implements Runnable {
    public final int mode;
    public final CategoryDetailFragment fragment;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                CategoryDetailFragment fragment = this.fragment;
                fragment.viewModel.loadDetail(fragment.categoryId);
                return;
            }
            default: {
                CategoryDetailFragment fragment = this.fragment;
                String keyword = fragment.viewModel.messageEvent.getValue();
                if (keyword != null && !keyword.isEmpty()) {
                    // A retried search passes 0 as the last argument for every user, unlike
                    // load-more, which passes 5000 to non-VIP users.
                    fragment.searchViewModel.search(keyword, "hot", fragment.categoryName, 0);
                } else {
                    fragment.viewModel.loadDetail(fragment.categoryId);
                }
                return;
            }
        }
    }

    public CategoryDetailRetryTask(CategoryDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
