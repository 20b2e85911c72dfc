/*
 * Bundles nine background jobs into one RxJava Action: each constructor overload fixes actionType
 * from its argument's type and keeps the argument as target, and run() switches on actionType,
 * casts target back and does that job. The jobs are: upload a decorate profile and store the
 * returned profile, load three typefaces from assets, reset and start native ad preloading, report
 * network availability to a callback, close the WeChat entry activity, or post a cancellation
 * error into one of four view models. Callers wrap an instance, for example with
 * Completable.fromAction as UserManager does, so run() executes when the Completable is
 * subscribed.
 */
package app.session;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.core.repo.provider.DeviceProvider;
import com.priderix.avatar.core.repo.provider.FontProvider;
import com.priderix.avatar.view.wxapi.WXEntryActivity;
import com.priderix.avatar.viewmodel.NickNameViewModel;
import com.priderix.avatar.viewmodel.SearchViewModel;
import com.priderix.avatar.viewmodel.SpaceLikeTextViewModel;
import com.priderix.avatar.viewmodel.WritingCategoryViewModel;

import ads.AdManager;
import ads.AdManager2;
import ads.splash.NativePreloader;
import ads.splash.PreloadNativeRetryListener;

import ad.listener.ActionCallback;

import app.api.ApiClientHolder;
import app.avatar2.AvatarUserProfile;

import dto.DecorateProfileDto;

import io.reactivex.functions.Action;

import java.io.IOException;

import retrofit2.Response;

public final class ActionTask implements Action {
    /**
     * Set only by the constructor, so it matches the runtime type of target that the branch in
     * run() casts to.
     */
    public final int actionType;
    public final Object target;

    @Override
    public final void run() throws IOException {
        switch(this.actionType) {
            case 0:

                // execute() performs the Retrofit call synchronously on the calling thread, so
                // this branch blocks; an IOException propagates out of run() and, under
                // Completable.fromAction, becomes the Completable's error.
                Response<AvatarUserProfile> rsp = ApiClientHolder.getAvatarSecondService().updateDecorateProfile((DecorateProfileDto) this.target).execute();
                // Only a successful HTTP response updates the stored user; other status codes are
                // dropped without an error.
                if (rsp.isSuccessful()) {
                    UserManager.updateUserInfo(rsp.body());
                }
                return;
            case 1:

                AssetManager am = (AssetManager) target;
                // Each typeface goes into a static FontProvider field so the rest of the app reads
                // the shared instances.
                FontProvider.HUA_KANG_BASE = Typeface.createFromAsset(am, "font/28华康瘦金体.TTF");
                FontProvider.SI_YUAN_BASE = Typeface.createFromAsset(am, "font/SourceHanSerifCN-Medium.otf");
                FontProvider.FANG_SONG_BASE = Typeface.createFromAsset(am, "font/FandolSong-Regular.otf");
                return;
            case 2:

                Context ctx = (Context) target;
                // 选择广告
                NativePreloader.loadingFlag = false;
                NativePreloader.shownFlag = false;
                NativePreloader.toutiaoAds = null;
                NativePreloader.tencentAds = null;
                // The returned key picks a branch below; a key that matches none of the three
                // cases leaves nothing preloaded after the reset.
                String currentAdPlatform = AdPlatformRotator.nextAdPlatform("NATIVE_AD");
                switch (currentAdPlatform) {
                    case "huawei":
                        // Huawei ads load only when a Huawei native ID is set and the channel is
                        // huawei; if either condition fails, the Tencent preload runs instead.
                        if (StringUtils.isEmpty(NativePreloader.huaweiNativeId)) {
                            NativePreloader.preloadTencentNative(ctx);
                        } else if (DeviceProvider.getChannelName().equals("huawei")) {
                            AdManager.loadNativeAds(ctx, new PreloadNativeRetryListener(ctx));
                        } else {
                            NativePreloader.preloadTencentNative(ctx);
                        }
                        break;
                    case "tentcent":
                        // If either Tencent ID is missing, AdManager2.shouldShowAd decides between
                        // the Huawei and Tencent preloads; with both IDs present, Tencent is
                        // preloaded.
                        if (StringUtils.isEmpty(NativePreloader.tencentNativeId) || StringUtils.isEmpty(NativePreloader.tencentSlotId)) {
                            if (AdManager2.shouldShowAd("NATIVE_AD")) {
                                NativePreloader.preloadHuaweiNative(ctx);
                            } else {
                                NativePreloader.preloadTencentNative(ctx);
                            }
                        } else {
                            NativePreloader.preloadTencentNative(ctx);
                        }
                        break;
                    case "toutiao":
                        // The toutiao and Huawei slot IDs must both be set before shouldShowAd is
                        // consulted; otherwise Tencent is preloaded.
                        if (StringUtils.isEmpty(NativePreloader.toutiaoSlotId) || StringUtils.isEmpty(NativePreloader.huaweiSlotId)) {
                            NativePreloader.preloadTencentNative(ctx);
                        } else {
                            if (AdManager2.shouldShowAd("NATIVE_AD")) {
                                NativePreloader.preloadHuaweiNative(ctx);
                            } else {
                                NativePreloader.preloadTencentNative(ctx);
                            }
                        }
                        break;
                }
                return;
            case 3:

                ActionCallback callback = (ActionCallback) target;
                // Exactly one of the two callback methods runs per invocation.
                if (NetworkUtils.isAvailable()) {
                    callback.onNetworkAvailable();
                } else {
                    callback.onNetworkUnavailable();
                }
                return;
            case 4:

                WXEntryActivity activity = (WXEntryActivity) target;
                activity.finish();
                return;
            case 5:

                NickNameViewModel viewModel = (NickNameViewModel) target;
                // The error's message means query cancelled, which tells observers of
                // nameListState that the lookup was dropped; case 7 does the same for
                // itemsLiveData.
                viewModel.nameListState.postError(new Throwable("取消查询"));
                return;
            case 6:

                SearchViewModel viewModel2 = (SearchViewModel) target;
                // Unlike cases 5 and 7, this Throwable carries no message.
                viewModel2.resultsLiveData.postError(new Throwable());
                return;
            case 7:

                SpaceLikeTextViewModel vm3 = (SpaceLikeTextViewModel) target;
                vm3.itemsLiveData.postError(new Throwable("取消查询"));
                return;
            default:
                // Reached for actionType 8 and for any value not matched above; it uses setError
                // rather than postError.
                WritingCategoryViewModel viewModel4 = (WritingCategoryViewModel) target;
                viewModel4.itemsLiveData.setError(new Throwable("取消查询"));
                break;
        }
    }

    /**
     * Java picks the overload by the argument's static type, and the most specific applicable
     * constructor wins, so a caller must pass the declared type of the job it wants.
     */
    public ActionTask(Context target) {
        this.actionType = 2;
        this.target = target;
    }

    public ActionTask(AssetManager target) {
        this.actionType = 1;
        this.target = target;
    }

    public ActionTask(WXEntryActivity target) {
        this.actionType = 4;
        this.target = target;
    }

    public ActionTask(NickNameViewModel target) {
        this.actionType = 5;
        this.target = target;
    }

    public ActionTask(SearchViewModel target) {
        this.actionType = 6;
        this.target = target;
    }

    public ActionTask(SpaceLikeTextViewModel target) {
        this.actionType = 7;
        this.target = target;
    }

    public ActionTask(WritingCategoryViewModel target) {
        this.actionType = 8;
        this.target = target;
    }

    public ActionTask(ActionCallback target) {
        this.actionType = 3;
        this.target = target;
    }

    public ActionTask(DecorateProfileDto target) {
        this.actionType = 0;
        this.target = target;
    }

}
