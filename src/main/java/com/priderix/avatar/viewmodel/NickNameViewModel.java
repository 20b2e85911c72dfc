/*
 * Loads nickname categories from the database or the API, and the nicknames of the selected
 * category. fetchCategories hands each API success, with both DAOs and the preferences, to
 * CategorySaveConsumer. Every result goes to NickNameLoadConsumer with a kind number.
 * selectCategory sets categoryId and resets the other selection fields. loadNickNames does nothing
 * until a category is set; after that it reads the list through LoadDataTask, which receives this
 * view model.
 */
package com.priderix.avatar.viewmodel;

import app.session.ActionTask;

import app.avatar.db.AvatarNickNameCategoryDao;
import app.avatar.db.AvatarNickNameTextDao;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.velritec.base.SingleLiveEvent;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.feature.base.livedata.StateLiveData;

import app.avatar.callbacks2.NickNameLoadConsumer;
import app.avatar.callbacks2.CategorySaveConsumer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.share.LoadDataTask;

import app.avatar2.AvatarNicknameCategory;

import app.ad2.AvatarNicknameTextEntity;

import app.api.ApiClientHolder;

public class NickNameViewModel extends BaseViewModel {
    public SingleLiveEvent<List<AvatarNicknameCategory>> categoriesEvent = new SingleLiveEvent<>();
    /**
     * Holds the subscription started by loadNickNames, which is also registered through
     * addDisposable.
     */
    public Disposable disposable;
    public StateLiveData<List<AvatarNicknameTextEntity>> nameListState = new StateLiveData<>();
    public Long categoryId = null;
    public Integer firstId = null;
    public Integer secondId = null;
    public boolean isFirstLoad = true;
    public boolean skipAds;

    public final String getLoadDateKey() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String dateStr = format.format(date);
        String key = "NICKNAME_CATEGORY_LOAD_DATE_" + dateStr;
        return key;
    }

    public final void loadCachedCategories() {
        AppDataBase db = AppDataBase.getInstance();
        AvatarNickNameCategoryDao dao = db.getAvatarNickNameCategoryDao();
        Disposable disposable = dao.queryAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NickNameLoadConsumer(this, 4));
        addDisposable(disposable);
    }

    public void loadNickNames() {
        // Returns with no work until selectCategory has run.
        if (this.categoryId == null) {
            return;
        }
        Single<List<AvatarNicknameTextEntity>> single = Single.fromCallable(new LoadDataTask(this));
        // doOnDispose runs ActionTask only when this subscription is disposed, not when it ends
        // normally. Kinds 0 and 1 handle result and error without moving to the main thread.
        this.disposable = single.subscribeOn(Schedulers.io())
                .doOnDispose(new ActionTask(this))
                .subscribe(new NickNameLoadConsumer(this, 0), new NickNameLoadConsumer(this, 1));
        addDisposable(disposable);
    }

    public void fetchCategories() {
        SPUtils pref = SPUtils.getInstance();
        AppDataBase db = AppDataBase.getInstance();
        AvatarNickNameCategoryDao categoryDao = db.getAvatarNickNameCategoryDao();
        AvatarNickNameTextDao textDao = db.nickNameTextDao();

        // retry(3L) allows four attempts. Kinds 2 and 3 receive the final result or error; with no
        // observeOn, they are not moved to the main thread.
        Disposable disposable = ApiClientHolder.getOrangeService().getNickNameCategories()
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(new CategorySaveConsumer(this, categoryDao, textDao, pref))
                .subscribe(new NickNameLoadConsumer(this, 2),
                        new NickNameLoadConsumer(this, 3));
        addDisposable(disposable);
    }

    /**
     * firstId, secondId and isFirstLoad are reset together so that no values carry over from the
     * previous category.
     */
    public void selectCategory(long categoryId) {
        this.categoryId = categoryId;
        this.firstId = null;
        this.secondId = null;
        this.isFirstLoad = true;
    }
}
