/*
 * Loads icon categories from the database when today's preference flag is set, and from the API
 * otherwise. Results reach IconLibraryCallback: kinds 0 and 1 for the network fetch, and 2 and 3
 * for the cache.
 */
package com.priderix.avatar.viewmodel;

import app.avatar.db.AvatarIconCategoryDao;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.velritec.base.SingleLiveEvent;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.repo.provider.ActionConsumer;

import app.avatar.callbacks2.IconLibraryCallback;

import app.api.ApiClientHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.avatar2.AvatarIconCategory;

public class IconLibraryViewModel extends BaseViewModel {
    public SingleLiveEvent<List<AvatarIconCategory>> iconsEvent = new SingleLiveEvent<>();

    public final String getLoadDateKey() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String dateStr = format.format(date);
        String key = "ICON_LIBRARY_LOAD_DATE_" + dateStr;
        return key;
    }

    public void loadIcons() {
        SPUtils utils = SPUtils.getInstance();
        String dateKey = getLoadDateKey();
        // The flag defaults to false, so without it the method fetches from the API. A true flag
        // reads the cache and returns.
        if (utils.getBoolean(dateKey, false)) {
            loadCachedIcons();
            return;
        }

        SPUtils pref = SPUtils.getInstance();
        AvatarIconCategoryDao dao = AppDataBase.getInstance().getAvatarIconCategoryDao();
        // retry(3) allows four attempts, and ActionConsumer receives each success with the DAO and
        // preferences before kind 0 does. With no observeOn, these callbacks are not moved to the
        // main thread, unlike those in loadCachedIcons.
        Disposable disposable = ApiClientHolder.getOrangeService().getIcons()
                .retry(3)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(new ActionConsumer(this, dao, pref))
                .subscribe(new IconLibraryCallback(this, 0),
                        new IconLibraryCallback(this, 1));
        addDisposable(disposable);
    }

    public void loadCachedIcons() {
        AppDataBase db = AppDataBase.getInstance();
        AvatarIconCategoryDao dao = db.getAvatarIconCategoryDao();
        // Reads all stored categories on io and delivers them on the main thread.
        Disposable disposable = dao.queryAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IconLibraryCallback(this, 2),
                        new IconLibraryCallback(this, 3)
                );
        addDisposable(disposable);
    }
}
