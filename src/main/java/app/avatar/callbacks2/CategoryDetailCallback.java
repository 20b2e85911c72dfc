/*
 * Receives results of category-detail requests for a CategoryDetailViewModel, chosen by type: 0
 * handles a request error, 1 a category list, and any other value a label list. An empty category
 * list under type 1 starts a fresh request for the category list through the API service, and the
 * view model keeps that request's disposable.
 */
package app.avatar.callbacks2;

import app.api.ApiClientHolder;

import callbacks.ViewModelResultConsumer;

import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.viewmodel.CategoryDetailViewModel;

import app.avatar.db.CategoryDao2;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.HttpException;

public final class CategoryDetailCallback implements Consumer {
    // Selects which of the callbacks below this instance runs
    public final int type;
    public final CategoryDetailViewModel viewModel;

    public CategoryDetailCallback(CategoryDetailViewModel categoryDetailViewModel, int type) {
        this.type = type;
        this.viewModel = categoryDetailViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                CategoryDetailViewModel categoryDetailViewModel = this.viewModel;
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(categoryDetailViewModel);
                // A 404 becomes an empty list, meaning no items, while any other failure sets
                // null, so observers can tell an empty result from an error.
                if (th instanceof HttpException && ((HttpException) th).code() == 404) {
                    categoryDetailViewModel.itemsEvent.setValue(new ArrayList<>());
                    return;
                } else {
                    categoryDetailViewModel.itemsEvent.setValue(null);
                    return;
                }
            case 1:
                CategoryDetailViewModel categoryDetailViewModel2 = this.viewModel;
                List list = (List) obj;
                Objects.requireNonNull(categoryDetailViewModel2);
                list.size();
                if (list.size() > 0) {
                    categoryDetailViewModel2.detailEvent.postValue(list);
                    return;
                } else {
                    // For an empty list the category list is requested again. retry(3)
                    // resubscribes up to three more times after an error, the work runs on the io
                    // scheduler, and a success goes to ViewModelResultConsumer along with the
                    // category DAO. A final error is dropped by the empty handler.
                    CategoryDao2 categoryDao = AppDataBase.getInstance().categoryDao();
                    categoryDetailViewModel2.addDisposable(ApiClientHolder.getService().requestCategoryList().retry(3L).subscribeOn(Schedulers.io()).subscribe(new ViewModelResultConsumer(categoryDetailViewModel2, categoryDao), throwable -> { }));
                    return;
                }
            default:
                CategoryDetailViewModel categoryDetailViewModel3 = this.viewModel;
                List<String> list2 = (List) obj;
                Objects.requireNonNull(categoryDetailViewModel3);
                Objects.toString(list2);
                categoryDetailViewModel3.labelsEvent.setValue(list2);
                return;
        }
    }
}
