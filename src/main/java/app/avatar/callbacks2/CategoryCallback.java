package app.avatar.callbacks2;

import android.text.TextUtils;

import com.priderix.avatar.viewmodel.CategoryViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

import app.avatar2.AvatarCategory;

/**
 * Dispatches category callbacks. Case 0 handles a cached list, 1 a fetched list and any other type
 * an error.
 */
public final class CategoryCallback implements Consumer {
    // Selects which of the callbacks below this instance runs
    public final int type;
    public final CategoryViewModel viewModel;

    public CategoryCallback(CategoryViewModel categoryViewModel, int type) {
        this.type = type;
        this.viewModel = categoryViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                CategoryViewModel categoryViewModel = this.viewModel;
                List<AvatarCategory> list = (List) obj;
                Objects.requireNonNull(categoryViewModel);
                // Only the first category's thumbnail is checked; an empty list is treated like
                // a blank one. A blank thumbnail means the cache is discarded and the categories are
                // fetched again.
                if (!list.isEmpty() && !TextUtils.isEmpty(list.get(0).getThumbnailUrl())) {
                    list.size();
                    categoryViewModel.categoriesEvent.postValue(list);
                    return;
                }
                categoryViewModel.fetchCategories();
                return;
            case 1:
                CategoryViewModel categoryViewModel2 = this.viewModel;
                List<AvatarCategory> list2 = (List) obj;
                Objects.requireNonNull(categoryViewModel2);
                list2.size();
                // Fetched categories are posted without that check.
                categoryViewModel2.categoriesEvent.postValue(list2);
                return;
            default:
                Throwable th = (Throwable) obj;
                // On error, the cached categories are loaded instead.
                this.viewModel.loadCachedCategories();
                return;
        }
    }
}
