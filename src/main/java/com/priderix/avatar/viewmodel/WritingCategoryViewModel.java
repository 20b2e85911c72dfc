/*
 * Serves writing categories and the texts of a chosen category. Categories come from Room through
 * loadCategories(), or from the API through fetchCategories(), which saves them with
 * CategorySaveConsumer before WritingCategoryConsumer sees them. Each path uses its own consumer
 * mode. selectCategory() must run before loadDetail(), which does nothing while categoryId is
 * null.
 */
package com.priderix.avatar.viewmodel;

import app.session.ActionTask;

import app.avatar.db.WritingCategoryDao;
import app.avatar.db.WritingTextDao;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.velritec.base.SingleLiveEvent;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.feature.base.livedata.StateLiveData;

import app.avatar.callbacks2.CategorySaveConsumer;
import app.avatar.callbacks2.WritingCategoryConsumer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.share.LoadDataTask;

import app.avatar2.AvatarWritingCategory;

import app.ad2.AvatarWritingTextEntity;

import app.api.ApiClientHolder;

public class WritingCategoryViewModel extends BaseViewModel {

    public SingleLiveEvent<List<AvatarWritingCategory>> categoriesEvent = new SingleLiveEvent<>();
    public StateLiveData<List<AvatarWritingTextEntity>> itemsLiveData = new StateLiveData<>();
    public List<String> loadedKeys;
    public Long categoryId = null;
    public AvatarWritingCategory selectedCategory = null;
    public Integer startIndex = null;
    public boolean skipNativeAds;
    public Integer endIndex = null;
    public boolean needsReload = true;


    public Disposable loadDisposable;

    /**
     * Builds a per-day key from the device's local date as eight digits (year, month, day), so the
     * key changes at local midnight.
     */
    public final String buildLoadDateKey() {
        String dateStr = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
                .format(new Date());
        return "WRITING_CATEGORY_LOAD_DATE_" + dateStr;
    }


    /**
     * Delivers the stored categories on the main thread to WritingCategoryConsumer in mode 2.
     */
    public final void loadCategories() {
        Disposable disposable = AppDataBase.getInstance()
                .writingCategoryDao()
                .getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WritingCategoryConsumer(this, 2));
        addDisposable(disposable);
    }



    /**
     * retry(3) allows four attempts. The save step gets both DAOs and SPUtils and runs on io, and
     * with no observeOn the mode 0 and mode 1 consumers run there too.
     */
    public void fetchCategories() {
        SPUtils sPUtils = SPUtils.getInstance();
        WritingCategoryDao categoryDao = AppDataBase.getInstance().writingCategoryDao();
        WritingTextDao textDao = AppDataBase.getInstance().writingTextDao();
        Disposable disposable = ApiClientHolder.getApiService()
                .getWritingCategories()
                .retry(3)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(new CategorySaveConsumer(this, categoryDao, textDao, sPUtils))
                .subscribe(
                        new WritingCategoryConsumer(this, 0),
                        new WritingCategoryConsumer(this, 1));
        addDisposable(disposable);
    }




    public void loadDetail() {
        if (categoryId == null) {
            return;
        }

        // LoadDataTask runs on io. Its result goes to mode 3 and its error to mode 4, with no
        // switch to the main thread.
        loadDisposable = Single.fromCallable(
                        new LoadDataTask(this))
                .subscribeOn(Schedulers.io())
                .doOnDispose(new ActionTask(this))

                .subscribe(new WritingCategoryConsumer(this, 3),
                        new WritingCategoryConsumer(this, 4));

        addDisposable(loadDisposable);
    }

    /**
     * category must not be null. Clearing startIndex and endIndex and setting needsReload keep any
     * range from the previous category from carrying over.
     */
    public void selectCategory(AvatarWritingCategory category) {
        this.categoryId = category.getId();
        this.selectedCategory = category;
        this.startIndex = null;
        this.endIndex = null;
        needsReload = true;
    }


}
