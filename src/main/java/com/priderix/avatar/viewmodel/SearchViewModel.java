/*
 * Searches through searchHistoryDao by keyword, one page at a time, and holds the results for a
 * screen. search() owns the paging state: a new keyword cancels the running query, clears the
 * lists and restarts at page 0, while a repeated keyword requests the current page. handleResult()
 * then records that page and advances page, so the next search for the same keyword asks for the
 * following page.
 */
package com.priderix.avatar.viewmodel;

import app.session.ActionTask;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.velritec.base.SingleLiveEvent;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.repo.provider.ActionConsumer;
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData;

import app.avatar.callbacks2.SearchResultConsumer;
import app.avatar.callbacks2.SearchKeywordConsumer;
import app.consumer.ErrorConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.avatar2.AvatarImage;
import app.avatar2.AvatarSearchHot;

import app.ad2.AvatarImageEntity;
import app.ad2.AvatarNicknameTextEntity;
import app.ad2.AvatarWritingTextEntity;

public class SearchViewModel extends BaseViewModel {

    public MutableLiveData<List<AvatarNicknameTextEntity>> categoriesLiveData = new MediatorLiveData<>();
    public MutableLiveData<List<AvatarWritingTextEntity>> tagsLiveData = new MediatorLiveData<>();
    public MutableLiveData<List<String>> suggestionsLiveData = new MediatorLiveData<>();

    public List<AvatarImage> items = new ArrayList<>();
    public List<AvatarImageEntity> resultItems = new ArrayList<>();
    public List<AvatarImage> pendingItems = new ArrayList<>();

    public SingleStateLiveData<List<AvatarImageEntity>> resultsLiveData = new SingleStateLiveData<>();
    public SingleLiveEvent<List<AvatarImage>> starEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<AvatarSearchHot>> wordsEvent = new SingleLiveEvent<>();

    public int page = 0;
    public String keyword = "";
    public List<String> historyList;
    public List<Integer> loadedPages = new ArrayList<>();
    /**
     * Latest search subscription; search() disposes it when the keyword changes, so a pending
     * result for the old keyword is no longer delivered.
     */
    public Disposable searchDisposable;

    public boolean isKeywordChanged;


    /**
     * Wraps each image in a new AvatarImageEntity with the fixed arguments 1, 1 and nulls in the
     * remaining slots; a null list yields a new empty list.
     */
    public final List<AvatarImageEntity> convert(List<AvatarImage> list) {
        List<AvatarImageEntity> itemList = new ArrayList<>();
        if (list == null) {
            return itemList;
        }

        for (AvatarImage item : list) {
            itemList.add(new AvatarImageEntity(1, 1, item, null, null, null, null));
        }
        return itemList;
    }

    /**
     * Reads all rows on an io thread and delivers the list on the main thread to
     * SearchResultConsumer in mode 0.
     */
    public void loadSearchHistory() {
        Disposable disposable = AppDataBase.getInstance()
                .searchHistoryDao()
                .getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchResultConsumer(this, 0));
        addDisposable(disposable);
    }

    public void search(String keyword, String source, String keyword2, int delay) {
        // Only a delayed search marks resultsLiveData as loading; with delay 0 the previous state
        // stays until a result arrives.
        if (delay > 0) {
            resultsLiveData.setLoading();
        }

        if (page == 0) {
            loadedPages.clear();
        }
        // A new keyword resets paging. For example, after two pages of "cat" (page 2, loadedPages
        // [0, 1]), searching "dog" disposes the running query, empties loadedPages, items and
        // resultItems, and requests page 0.
        if (!this.keyword.equals(keyword)) {
            this.keyword = keyword;
            page = 0;
            isKeywordChanged = true;
            if (searchDisposable != null) {
                searchDisposable.dispose();
            }
            loadedPages.clear();
            items.clear();
            resultItems.clear();
        } else {
            isKeywordChanged = false;
        }
        // Page 0 is never skipped, because it cleared loadedPages above; a later page returns
        // without a query when it is already recorded.
        if (loadedPages.contains(page)) {
            return;
        }
        // The true flag delays errors as well as results. Both consumers run on the main thread.
        searchDisposable = AppDataBase.getInstance()
                .searchHistoryDao()
                .searchByKeyword(this.keyword, page)
                .delay(delay, TimeUnit.MILLISECONDS, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new ActionTask(this))
                .subscribe(
                        new SearchKeywordConsumer(this, source, 0),
                        new ActionConsumer(this, source, keyword2));
        addDisposable(searchDisposable);
    }

    /**
     * Looks up writing texts matching the keyword and passes them to SearchResultConsumer in mode
     * 1. Both subscribing and observing use io, so that consumer runs off the main thread; errors
     * go to the shared ErrorConsumer.
     */
    public void deleteHistory(String keyword) {
        Disposable disposable =
                AppDataBase.getInstance()
                        .writingTextDao()
                        .searchTexts(keyword)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new SearchResultConsumer(this, 1), ErrorConsumer.errorConsumer);
        addDisposable(disposable);
    }

    /**
     * The current page is recorded as loaded before it advances, so the next search asks for the
     * following page. Every source advances the page, but only "custom" and "hot" append to items
     * and publish results. "star" publishes the raw list as an event.
     */
    public final void handleResult(String str, List<AvatarImage> list) {
        loadedPages.add(page);
        page++;
        switch (str) {
            case "custom":
            case "hot":
                List<AvatarImageEntity> convert = convert(list);
                // items gathers every page for the current keyword, while the success post carries
                // only this page's converted entries.
                items.addAll(list);
                resultsLiveData.postSuccess(convert);
                return;
            case "star":
                starEvent.postValue(list);
                return;
            default:
                return;
        }
    }

}
