/*
 * Loads the category list either from the database or from the API, chosen by a boolean preference
 * keyed to today's date. The API path hands each success, together with the DAO and preferences,
 * to ActionConsumer before CategoryCallback receives it.
 */
package com.priderix.avatar.viewmodel;

import app.avatar.db.CategoryDao;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.velritec.base.SingleLiveEvent;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.repo.provider.ActionConsumer;
import com.priderix.avatar.core.repo.provider.TaskResultConsumer;

import app.avatar.callbacks2.CategoryCallback;

import app.api.ApiClientHolder;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.avatar2.AvatarCategory;

public class CategoryViewModel extends BaseViewModel {
    public SingleLiveEvent<List<AvatarCategory>> categoriesEvent = new SingleLiveEvent<>();

    public final String getLoadDateKey() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String dateStr = format.format(date);
        String key = "AVATAR_CATEGORY_LOAD_DATE_" + dateStr;
        return key;
    }

    public void loadCategories() {
        SPUtils utils = SPUtils.getInstance();
        String dateKey = getLoadDateKey();
        // A true flag for today's key reads the database. A missing key defaults to false, so
        // without the flag the list comes from the API.
        if (utils.getBoolean(dateKey, false)) {
            loadCachedCategories();
        } else {
            fetchCategories();
        }
    }

    public final void loadCachedCategories() {
        AppDataBase db = AppDataBase.getInstance();
        CategoryDao dao = db.getCategoryDao();
        // Neither chain here has observeOn, so CategoryCallback is not moved to the main thread.
        // Kind 0 handles the cached list.
        Disposable disposable = dao.getAllCategories()
                .subscribeOn(Schedulers.io())
                .subscribe(new CategoryCallback(this, 0),
                        TaskResultConsumer.IGNORE_ERROR
                );
        addDisposable(disposable);
    }

    public final void fetchCategories() {
        SPUtils utils = SPUtils.getInstance();
        AppDataBase db = AppDataBase.getInstance();
        CategoryDao dao = db.getCategoryDao();

        // retry(3L) allows up to four attempts. doOnSuccess runs ActionConsumer before kind 1
        // receives the list, and a final error goes to kind 2.
        Disposable disposable = ApiClientHolder.getOrangeService().getCategories()
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(new ActionConsumer(this, dao, utils))
                .subscribe(new CategoryCallback(this, 1),
                        new CategoryCallback(this, 2));
        addDisposable(disposable);
    }
}
