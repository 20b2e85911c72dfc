/*
 * Requests a category's items from the API, tagging each request with a zero-padded counter.
 * Results go to CategoryDetailCacheCallback and errors to CategoryDetailCallback, with the lists
 * and events here as shared state.
 */
package com.priderix.avatar.viewmodel;

import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.velritec.base.SingleLiveEvent;

import app.avatar.callbacks2.CategoryDetailCallback;
import app.avatar.callbacks2.CategoryDetailCacheCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.avatar2.AvatarImage;
import app.avatar2.AvatarSearchStar;

import app.ad2.AvatarImageEntity;

import app.api.ApiClientHolder;

public class CategoryDetailViewModel extends BaseViewModel {
    public final List<AvatarImage> selectedItems = new ArrayList<>();
    public List<AvatarImageEntity> categoryItems = new ArrayList<>();

    public SingleLiveEvent<List<AvatarImageEntity>> itemsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<AvatarSearchStar>> detailEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<String>> labelsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    public long requestCount = 0;
    public List<String> requestedKeys = new ArrayList<>();

    public void loadDetail(Long categoryId) {
        // requestedKeys is cleared only before the first request, while requestCount is still 0.
        if (this.requestCount == 0L) {
            this.requestedKeys.clear();
        }
        this.requestCount++;

        // %03d pads to at least three digits: the first call sends "001", the twelfth sends "012",
        // and a count of 1000 gives "1000".
        String dateStr = String.format(Locale.ENGLISH, "%03d", this.requestCount);
        // A counter string already in requestedKeys stops the request, even though requestCount
        // has already advanced.
        if (this.requestedKeys.contains(dateStr)) {
            return;
        }
        // retry(3) resubscribes after up to three failures, so there are at most four attempts
        // before CategoryDetailCallback sees the error.
        Disposable disposable = ApiClientHolder.getOrangeService()
                .getCategoryItems(categoryId, dateStr)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CategoryDetailCacheCallback(this, dateStr, 0),
                        new CategoryDetailCallback(this, 0));
        addDisposable(disposable);
    }
}
