/*
 * Runs one of seven RxJava callbacks, chosen by kind, on the three objects its constructor stored.
 * Kinds 1, 3, 4 and 5 take a freshly loaded list, replace a DAO's whole table with it and put a
 * true flag into SPUtils under a key the view model supplies. Kind 0 publishes downloaded SVG text
 * and saves it to a file. Kind 2 prunes old search history, and kind 6 takes a search error and
 * sends the current search again. What primary, secondary and third hold therefore changes with
 * kind, and accept casts them and its argument to the types that kind's constructor takes.
 */
package com.priderix.avatar.core.repo.provider;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.feature.plaza.viewmodel.PostRecommendViewModel;
import com.priderix.avatar.viewmodel.AvatarSetViewModel;
import com.priderix.avatar.viewmodel.CategoryViewModel;
import com.priderix.avatar.viewmodel.IconLibraryViewModel;
import com.priderix.avatar.viewmodel.SearchViewModel;

import app.api.ApiClientHolder;
import app.avatar.db.AvatarDao2;
import app.avatar.db.AvatarIconCategoryDao;
import app.avatar.db.AvatarSearchHistoryDao;
import app.avatar.db.CategoryDao;
import app.avatar2.AvatarIconCategory;
import app.avatar2.AvatarSearchHistory;
import app.avatar2.AvatarSearchRequest;
import app.avatar.callbacks2.SearchKeywordConsumer;
import app.session.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class ActionConsumer implements Consumer {
    public final Object primary;
    public final Object secondary;
    public final Object third;
    /**
     * Each constructor sets this to a value from 0 to 6 and nothing changes it afterwards, so one
     * instance always takes the same branch in accept.
     */
    public final int kind;

    /**
     * Kind 0, built by SvgTextLoader from the file name, the LiveData to fill and the file path to
     * write.
     */
    public ActionConsumer(String key, MutableLiveData<String> liveData, String path) {
        this.primary = key;
        this.third = liveData;
        this.secondary = path;
        this.kind = 0;
    }

    public ActionConsumer(CategoryDao categoryDao, SPUtils tableDateSp, PostRecommendViewModel viewModel) {
        this.primary = categoryDao;
        this.secondary = tableDateSp;
        this.third = viewModel;
        this.kind = 1;
    }

    public ActionConsumer(SPUtils spUtils, String key, AvatarSearchHistoryDao dao) {
        this.secondary = spUtils;
        this.primary = key;
        this.third = dao;
        this.kind = 2;
    }

    public ActionConsumer(AvatarSetViewModel primary, AvatarDao2 secondary, SPUtils tableDateSp) {
        this.kind = 3;
        this.primary = primary;
        this.secondary = secondary;
        this.third = tableDateSp;
    }

    public ActionConsumer(CategoryViewModel primary, CategoryDao secondary, SPUtils tableDateSp) {
        this.primary = primary;
        this.secondary = secondary;
        this.third = tableDateSp;
        this.kind = 4;
    }

    public ActionConsumer(IconLibraryViewModel primary, AvatarIconCategoryDao secondary, SPUtils tableDateSp) {
        this.primary = primary;
        this.secondary = secondary;
        this.third = tableDateSp;
        this.kind = 5;
    }

    /**
     * Kind 6: the first string goes into the request as bizScene and the second as the table name,
     * while keyword and page are read from the view model only when the error arrives.
     */
    public ActionConsumer(SearchViewModel viewModel, String keyword, String type) {
        this.third = viewModel;
        this.primary = keyword;
        this.secondary = type;
        this.kind = 6;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0:
                String svgString = (String) o;
                ((MutableLiveData<String>) third).postValue(svgString);
                FileIOUtils.writeFileFromString((String) secondary, svgString);
                break;
            case 2:
                List<AvatarSearchHistory> searchHistories = (List<AvatarSearchHistory>) o;
                searchHistories.size();
                ((SPUtils) secondary).put((String) primary, true);
                long time = System.currentTimeMillis();
                long oneHourMilli=60*60*1000L;
                // Remove cached search results that are at least 48 hours old
                for (AvatarSearchHistory h : searchHistories) {
                    long diffTime = time - h.getSearchTime();
                    // Both operands are long, so the division truncates before widening to float:
                    // 47 h 59 min gives 47 and the entry is kept, while 48 h 0 min gives 48 and it
                    // is deleted.
                    float hours = diffTime / oneHourMilli;
                    long minutes = diffTime / 60000L;
                    if (hours >= 48) {
                        ((AvatarSearchHistoryDao) third).deleteByKeywordAndPage(h.getKeyword(), h.getPageNum());
                    }
                }
                break;
            case 1:
                // deleteAll runs before insertAll so the old rows are not kept alongside the new
                // list.
                List categories = (List) o;
                ((CategoryDao) primary).deleteAll();
                ((CategoryDao) primary).insertAll(categories);
                ((SPUtils) secondary).put(((PostRecommendViewModel) third).getTodayKey(), true);
                break;
            case 5:
                List<AvatarIconCategory> cats = (List<AvatarIconCategory>) o;
                cats.size();
                for (AvatarIconCategory cat : cats) {
                    for (AvatarIconCategory.AvatarIconImage icon : cat.getAvatarIconImages()) {
                        // Each relative image path gets the value from ApiClientHolder.baseUrl
                        // prepended before the rows are saved, so the stored URLs are complete.
                        icon.setImageUrl(ApiClientHolder.baseUrl("http://images.example/") + icon.getImageUrl());
                    }
                }
                ((AvatarIconCategoryDao) secondary).deleteAll();
                ((AvatarIconCategoryDao) secondary).insertAll(cats);
                ((SPUtils) third).put(((IconLibraryViewModel) primary).getLoadDateKey(), true);
                break;
            case 3:
                List templates = (List) o;
                templates.size();
                ((AvatarDao2) secondary).deleteAll();
                ((AvatarDao2) secondary).insertAll(templates);
                ((SPUtils) third).put(((AvatarSetViewModel) primary).getLoadDateKey(), true);
                ((AvatarSetViewModel) primary).loadLabels();
                break;
            case 4:
                List cats2 = (List) o;
                ((CategoryDao) secondary).deleteAll();
                ((CategoryDao) secondary).insertAll(cats2);
                ((SPUtils) third).put(((CategoryViewModel) primary).getLoadDateKey(), true);
                break;
            case 6:
                // In this kind the argument is the error from an earlier search, not a result.
                Throwable e = (Throwable) o;
                Long userId = UserManager.getUserId();
                SearchViewModel viewModel = (SearchViewModel) third;
                String keyword = viewModel.keyword;
                Integer page = viewModel.page;
                String bizScene = (String) primary;
                String avatarTableName = (String) secondary;
                AvatarSearchRequest avatarSearchRequest =
                        new AvatarSearchRequest(userId, keyword, bizScene, avatarTableName, page);
                // The new request resubscribes up to three more times on error and runs on the io
                // scheduler. SearchKeywordConsumer kinds 1 and 2 receive its success and error on
                // the main thread, and the Disposable is handed to the view model.
                viewModel.addDisposable(ApiClientHolder.getAvatarService()
                        .search(avatarSearchRequest)
                        .retry(3)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SearchKeywordConsumer(
                                        viewModel, bizScene, 1),
                                new SearchKeywordConsumer(
                                        viewModel, bizScene, 2)
                        ));
                break;
        }
    }
}
