/*
 * Sets up the bottom-navigation screen and runs the start-up work that is limited to once per
 * date. onCreate connects the bottom bar to the navigation controller and starts the start-up data
 * request on an IO thread. It then shows either the sign-in dialog or tries one interstitial ad,
 * never both in the same pass. Both once-per-date limits are SPUtils preferences whose keys or
 * values come from the view model's date key, so a new date key resets them. The interstitial
 * provider comes from AdPlatformRotator, and the "huawei" and "toutiao" branches fall back to
 * loadTencentInterstitial when their own conditions fail.
 */
package com.priderix.avatar.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.core.repo.provider.BannerRepository;
import com.priderix.avatar.core.repo.provider.DeviceProvider;
import com.priderix.avatar.core.repo.provider.TaskResultConsumer;
import com.priderix.avatar.databinding.ActivityMainBinding;
import com.priderix.avatar.view.fragment.MemoDialog;
import com.priderix.avatar.viewmodel.MainViewModel;
import com.umeng.analytics.MobclickAgent;

import app.session.UserManager;
import app.api.ApiClientHolder;
import app.color.ToolTasks;
import app.avatar.callback.MainLoginListener;
import app.avatar.callback.MainNavListener;
import app.listener.MultiTargetListener;
import ads.splash.AdTimeGate;
import ads.splash.AppLaunchCounter;
import ads.splash.InterstitialAdManager;
import ads.splash.InterstitialRetryListener;
import ads.splash.InterstitialRetryListenerAlt;
import ads.AdManager;
import ads.AdManager2;
import ads.InterstitialListener;
import ads.KsAdManager;
import ads.KsInterstitialListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.consumer.ErrorConsumer;

public class MainActivity extends BaseActivity {

    public ActivityMainBinding binding;

    public MainViewModel viewModel;

    public static final int defaultIndex = 0;

    public Integer[] iconIds = {2131296442, 2131297845, 2131297970, 2131297874, 2131298182, 2131296676};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化 DataBinding
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        this.viewModel = new ViewModelProvider(this).get(MainViewModel.class);

        // A null tint list turns off icon tinting, so each menu icon is drawn in its own colors.
        this.binding.bottomNavigationView.setItemIconTintList(null);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        NavigationUI.setupWithNavController(this.binding.bottomNavigationView, navController);
        // This comes after setupWithNavController, so MultiTargetListener, built on the same
        // controller, takes the place of the selection listener that call installs.
        this.binding.bottomNavigationView.setOnNavigationItemSelectedListener(new MultiTargetListener(navController));
        navController.addOnDestinationChangedListener(new MainNavListener(this));

        // 判断是否需要显示每日签到弹窗
        boolean needSignIn = !this.viewModel.getDateKey().equals(SPUtils.getInstance().getString("sigh_in_date", ""));
        // retry(3) resubscribes up to three times after a failure, so there are at most four
        // attempts. The first consumer gets each emitted value, and the second gets any error left
        // after the retries. The subscription is handed to the view model through addDisposable.
        this.viewModel.addDisposable(ApiClientHolder.getAvatarService().loadStartupData().retry(3).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(ErrorConsumer.INSTANCE,
                        TaskResultConsumer.MARK_NOT_ORIGINAL));
        // The tool list (the tools tab, the home tools) loads with the start-up data.
        ToolTasks.reload();

        // 每日插屏广告
        boolean showInsertAd = SPUtils.getInstance().getInt("show_insert_ad_count_" + this.viewModel.getDateKey(), 0) < 1;
        // The sign-in dialog needs a logged-in user and a stored "sigh_in_date" that differs from
        // the current date key. Storing the key right after showing the dialog limits it to once
        // per key. Because this is an if/else-if, a day that shows the dialog makes no
        // interstitial attempt on this launch.
        if (needSignIn && UserManager.getLoginUser() != null) {
            new MemoDialog().show(this.getSupportFragmentManager(), "MemoFragment");

            String dateKey = this.viewModel.getDateKey();
            // 保存本地已签到
            SPUtils.getInstance().put("sigh_in_date", dateKey);
        } else if (showInsertAd && !UserManager.isVip()) {
            // The VIP check is repeated here, and two more gates are added: the ad time gate and
            // the launch count. A count of 50 still passes, while the 51st launch of the day does
            // not.
            if (!UserManager.isVip() && AdTimeGate.isAdTimeOver() && AppLaunchCounter.getTodayLaunchCount() <= 50) {

                // The result is switched on as a String, so it must not be null, because switching
                // on a null String throws NullPointerException. A string that matches no case
                // reaches default and loads nothing.
                String selectedAdSDK = AdPlatformRotator.nextAdPlatform("INTERSTITIAL_AD");
                switch (selectedAdSDK) {
                    case "tentcent":
                        // In Java, && binds tighter than ||. So loadTencentInterstitial runs when
                        // both IDs are non-empty, or when shouldShowAd returns false. Only a
                        // missing ID together with shouldShowAd returning true reaches
                        // loadHuaweiInterstitial.
                        if (!StringUtils.isEmpty(InterstitialAdManager.tencentInterstitialId) && !StringUtils.isEmpty(InterstitialAdManager.toutiaoInterstitialId) || !AdManager2.shouldShowAd("INTERSTITIAL_AD")) {
                            InterstitialAdManager.loadTencentInterstitial(this);
                        } else {
                            InterstitialAdManager.loadHuaweiInterstitial(this);
                        }
                        break;

                    // The ad is built inline here only when toutiaoSlotId is non-empty and the
                    // channel name is "huawei". Every other path in this case loads through
                    // loadTencentInterstitial.
                    case "huawei":
                        if (StringUtils.isEmpty(InterstitialAdManager.toutiaoSlotId)) {
                            // 广告ID不存在，则选择下一个可用的插屏广告SDK
                            InterstitialAdManager.loadTencentInterstitial(this);
                        } else if (DeviceProvider.getChannelName().equals("huawei")) {
                            if (!StringUtils.isEmpty(InterstitialAdManager.toutiaoSlotId)) {
                                // The retry listener and the activity go into InterstitialListener
                                // together with the ad object. The load at 119 is asynchronous, so
                                // its result arrives through that listener.
                                InterstitialRetryListener listener = new InterstitialRetryListener(this);

                                InterstitialAd interstitialAd = new InterstitialAd(this);
                                interstitialAd.setAdId(AdManager.adTag);
                                interstitialAd.setAdListener(new InterstitialListener(listener, interstitialAd, this));
                                AdParam adParam = new AdParam.Builder().build();
                                interstitialAd.loadAd(adParam);
                            } else {
                                // 广告id不存在，选择下一个可用的插屏广告SDK
                                InterstitialAdManager.loadTencentInterstitial(this);
                            }
                        } else {
                            // 设备不是华为手机，不调用华为SDK广告
                            InterstitialAdManager.loadTencentInterstitial(this);
                        }
                        break;

                    // loadHuaweiInterstitial needs both huawei IDs to be non-empty and
                    // shouldShowAd to return true. If any of the three fails, the Tencent loader
                    // is used.
                    case "toutiao":
                        if (!StringUtils.isEmpty(InterstitialAdManager.huaweiInterstitialId) && !StringUtils.isEmpty(InterstitialAdManager.huaweiSlotId) && AdManager2.shouldShowAd("INTERSTITIAL_AD")) {
                            InterstitialAdManager.loadHuaweiInterstitial(this);
                        } else {
                            InterstitialAdManager.loadTencentInterstitial(this);
                        }
                        break;

                    // The request is built from InterstitialAdManager.lastShownMillis. The result
                    // goes to KsInterstitialListener, which also holds the shared KsAdManager
                    // instance and a retry listener.
                    case "kuaishou": {
                        KsAdManager ksAdManager = KsAdManager.instance;
                        long posId = InterstitialAdManager.lastShownMillis;
                        InterstitialRetryListenerAlt listener = new InterstitialRetryListenerAlt(this);
                        KsScene scene = new KsScene.Builder(posId).build();
                        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsInterstitialListener(ksAdManager, listener, this));
                        break;
                    }

                    default:
                        break;
                }
            }

            // The counter is raised whenever this branch runs, even when the gate at 95 stopped
            // any load. So one pass uses up the date's single attempt: count 0 allows it and
            // stores 1, and a later launch sees 1, which is not below 1, and skips.
            SPUtils.getInstance().put("show_insert_ad_count_" + this.viewModel.getDateKey(), SPUtils.getInstance().getInt("show_insert_ad_count_" + this.viewModel.getDateKey(), 0) + 1);
        }
        // 设置 BannerRepository 的回调监听器
        BannerRepository.bannerListener = new MainLoginListener(this);

    }


    @Override
    public void onPause() {
        super.onPause();
        // This is paired with onResume below so the analytics agent sees each foreground period
        // start and end.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
