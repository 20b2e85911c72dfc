/*
 * Holds like-texts loaded from Room for a screen. loadData() runs LoadDataTask on an io thread and
 * passes its result to SpaceLikeTextConsumer in mode 0, or its error in mode 1; refresh() ends in
 * that same call.
 */
package com.priderix.avatar.viewmodel;

import app.api.ApiClientHolder;
import app.session.ActionTask;

import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.repo.provider.ErrorOrResultConsumer;
import com.priderix.avatar.feature.base.livedata.StateLiveData;

import app.avatar.callbacks2.SpaceLikeTextConsumer;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.share.LoadDataTask;

import app.ad2.AvatarLikeTextEntity;

public class SpaceLikeTextViewModel extends BaseViewModel {

    public StateLiveData<List<AvatarLikeTextEntity>> itemsLiveData = new StateLiveData<>();
    /**
     * Both selection bounds stay null until a caller sets them.
     */
    public Integer selectedStart = null;
    public Integer selectedEnd = null;

    public Disposable loadDisposable;



    /**
     * The texts come from the server's like.zip; ErrorOrResultConsumer stores them in Room, then the
     * first page is read from there (also when the download fails and older rows are kept).
     */
    public void refresh() {
        addDisposable(ApiClientHolder.getContentService()
                .getLikeTexts()
                .retry(3)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(new ErrorOrResultConsumer(AppDataBase.getInstance().likeTextDao()))
                .subscribe(texts -> loadData(), error -> loadData()));
    }

    /**
     * No observeOn is applied, so both consumers, and the refresh callbacks that call this, run on
     * an io thread. loadDisposable holds only the newest load.
     */
    public void loadData() {
        loadDisposable = Single.fromCallable(
                        new LoadDataTask(this))
                .subscribeOn(Schedulers.io())
                .doOnDispose(new ActionTask(this))

                .subscribe(new SpaceLikeTextConsumer(this, 0),
                        new SpaceLikeTextConsumer(this, 1));

        addDisposable(loadDisposable);
    }
}
