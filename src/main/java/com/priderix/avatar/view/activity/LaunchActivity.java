package com.priderix.avatar.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.helper.widget.CompletableIoHelper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.hms.ads.splash.SplashView;
import com.priderix.avatar.R;
import com.priderix.avatar.core.repo.provider.DeviceProvider;
import com.priderix.avatar.view.dialog.WarmPromptDialog;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ads.AdManager;
import ads.AdManager2;
import ads.KsAdManager;
import ads.splash.AdShowAction;
import ads.splash.RewardAdHelper;
import ads.splash.SplashAdHelper;
import app.api.ApiClientHolder;
import app.dispatch.DispatchRunnable;
import app.session.UserManager;
import app.consumer.ErrorConsumer;
import app.avatar.callback.LaunchWarmPromptListener;
import app.share.ShareManager;
import app.share.WechatHelper;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Launcher. On the first launch the warm prompt asks for consent (declining opens the notice,
 * declining that finishes). Once agreed ("agree_warm_prompt"), the SDKs start, the config is
 * fetched and the splash runs; MainActivity follows when the splash is done and no ad is on screen.
 */
public class LaunchActivity extends AppCompatActivity implements LaunchActivityCallback {

    public static final String MAIN_ACTIVITY = "com.priderix.avatar.view.activity.MainActivity";

    // Set when the splash part is over (ad closed or failed, or its time is up).
    public boolean splashDone;
    // Set while a splash ad is on screen; MainActivity waits for it to close.
    public boolean adShowing;
    private static final long SPLASH_TIME = 5000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);

        if (SPUtils.getInstance().getBoolean("agree_warm_prompt", false)) {
            initSdks();
            showSplashAd();
        } else {
            WarmPromptDialog warmPromptDialog = new WarmPromptDialog();
            warmPromptDialog.listener = new LaunchWarmPromptListener(this);
            warmPromptDialog.show(getSupportFragmentManager(), "WarmPromptDialog");
        }
    }

    /**
     * Starts the outside SDKs, which may only run once the user has agreed.
     */
    public void initSdks() {
        WechatHelper.api = WXAPIFactory.createWXAPI(getApplicationContext(), WechatHelper.appId, true);
        WechatHelper.api.registerApp(WechatHelper.appId);
        // The QQ app id placeholder is the one QqEnterActivity gives.
        ShareManager.instance = new ShareManager("YOUR_QQ_APP_ID", getApplicationContext());
        AdManager.init(getApplicationContext(), AppUtils.getAppName(), AppUtils.getAppVersionName(),
                AdManager.nativeAdUnitId, AdManager.adTag, AdManager.rewardAdUnitId);
        AdManager2.instance.appId = SplashAdHelper.csjAppId;
        AdManager2.instance.context = getApplicationContext();
        AdManager2.instance.rewardCodeId = RewardAdHelper.toutiaoRewardId;
        // GDT starts off the main thread; 999 is its channel number for other stores.
        CompletableIoHelper.subscribeOnIo(Completable.fromAction(new AdShowAction(getApplicationContext(), SplashAdHelper.gdtAppId, RewardAdHelper.tencentRewardId, 999, 0)));
        KsAdManager.instance.init(getApplicationContext(), "ks-app", Long.parseLong(RewardAdHelper.kuaishouRewardId));
        // The app's config (the VIP prices AdPlatformRotator reads) into prefs.
        ApiClientHolder.getAvatarService().config().subscribeOn(Schedulers.io())
                .subscribe(config -> SPUtils.getInstance().put("sp_key_app_config", GsonUtils.toJson(config)), ErrorConsumer.errorConsumer);
    }

    /**
     * Agreement given from the notice: the same start-up as from the warm prompt.
     */
    public void initAfterAgree() {
        initSdks();
    }

    public void showSplashAd() {
        if (UserManager.isVip()) {
            enterApp();
            return;
        }
        FrameLayout container = findViewById(R.id.rl_splash_container);
        // The splash part is over after SPLASH_TIME even when no ad answers; a shown ad is waited for.
        container.postDelayed(new DispatchRunnable(this), SPLASH_TIME);
        if ("huawei".equals(DeviceProvider.getChannelName())) {
            SplashAdHelper.loadHuaweiSplash(this, new SplashView(this), container, this);
        } else {
            SplashAdHelper.loadGdtSplash(this, container, this);
        }
    }

    public void navigateToMainIfReady() {
        if (splashDone && !adShowing) {
            enterApp();
        }
    }

    public void enterApp() {
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent().setClassName(this, MAIN_ACTIVITY));
        finish();
    }

    @Override
    public void onAdLoaded() {
        adShowing = true;
    }

    @Override
    public void onAdFinished() {
        adShowing = false;
        splashDone = true;
        navigateToMainIfReady();
    }
}
