package com.priderix.avatar.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.priderix.avatar.core.repo.dao.AppDataBase;

import ads.splash.AppLaunchCounter;

/**
 * The app's Application: keeps itself where the code reads it (instance, and the context, appContext
 * and b names other classes use), starts utilcode, gives the database its context and counts
 * today's launches.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;
    public static Context context;
    public static Context appContext;
    public static Application b;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        appContext = this;
        b = this;

        Utils.init(this);
        // Read by AppDataBase.getInstance to build the database.
        AppDataBase.appContext = this;

        // Read by the interstitial gate (at most 50 launches a day).
        SPUtils.getInstance().put(AppLaunchCounter.getTodayKey(), AppLaunchCounter.getTodayLaunchCount() + 1);
    }
}
