/*
 * Bundles several small callbacks into one class, where an integer kind picks the behaviour:
 * permission explanations, banner clicks, item mapping and filtering, and a Single source for the
 * visitor list. Shared instances are built once in the static initializer and handed out where a
 * listener is needed; for example, microphoneCase explains the contact dialog's microphone prompt.
 * Only explain, apply and test branch on kind. OnBannerClick and subscribe act the same for every
 * instance, reading banners and the registered listener from BannerRepository, or fetching the
 * current user's visitors through the shared API client.
 */
package app.dialog.listeners;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.priderix.avatar.core.repo.provider.AvatarReportUtils;
import com.priderix.avatar.core.repo.provider.BannerRepository;
import com.priderix.avatar.core.ui.dialog.ExplainDialog;
import com.priderix.avatar.feature.ixvovio.ui.fragment.IxvoVioResultFragment;
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryDetailsFragment;
import com.priderix.avatar.feature.belsavex.ui.fragment.BelsaVexFragment;
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallEditFragment;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaFragment;
import com.priderix.avatar.timer.ui.fragment.TimerEditFragment;
import com.priderix.avatar.view.activity.AvatarSetActivity;
import com.priderix.avatar.view.activity.SmallEarsWallpaperActivity;
import com.priderix.avatar.view.dialog.AudioCutGuideDialog;
import com.priderix.avatar.view.dialog.ClockGuideDialog;
import com.priderix.avatar.view.dialog.FamilyProductGuideDialog;
import com.priderix.avatar.view.fragment.MemoDialog;
import com.priderix.avatar.view.fragment.UserFeedbackFragment;
import com.priderix.avatar.view.qrcode.QRCodeActivity;
import com.priderix.avatar.view.qrcode.QRCodeBeautifyActivity;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import retrofit2.Response;

import app.api.ApiClientHolder;
import app.avatar2.AvatarImage;
import app.avatar2.AvatarPost;
import app.avatar2.AvatarTool;
import app.avatar2.AvatarVisitor;
import app.avatar.callback.MainLoginListener;
import app.function.ItemFilter;
import app.function.ItemMapper;
import app.edit.FrameItem;
import app.edit.StickerItem;
import app.model.RecommendBanner;
import app.color.IdPhotoTemplates;
import app.session.UserManager;
import app.util.PostUtils;

public final class DispatchListener implements PermissionUtils.OnExplainListener, OnBannerListener, ItemMapper, ItemFilter,
        SingleOnSubscribe {
    /**
     * Shared instances whose only state is kind. Two instances whose kinds fall into the same
     * branch of a method behave identically there.
     */
    public static final DispatchListener bannerExplainCase;
    public static final DispatchListener defaultExplainCase;
    public static final DispatchListener feedbackExplainCase;
    public static final DispatchListener memoExplainCase;
    public static final DispatchListener microphoneCase;
    public static final DispatchListener originalCase;
    public static final DispatchListener productNameCase;
    public static final DispatchListener qrBeautifyCase;
    public static final DispatchListener stickerCase;
    public static final DispatchListener stickerFilterCase;
    public static final DispatchListener storageCase;
    public static final DispatchListener storageUploadCase;
    public static final DispatchListener storageUploadFrameCase;
    public static final DispatchListener storageUploadMainCase;
    public static final DispatchListener storageUploadSliceCase;
    public static final DispatchListener storageUploadWallpaperCase;
    public static final DispatchListener targetCase;
    public static final DispatchListener wallpaperCase;
    public static final DispatchListener watermarkCase;

    /**
     * Selects the branch in explain, apply and test. Kinds 0 to 13 and 15 to 19 are assigned
     * below, and 14 is not. Values without a case in a switch fall to its default: for example,
     * kind 7 in explain shows the file-access text, and any kind except 11 in apply is treated as
     * a sticker.
     */
    public final int kind;

    static {
        microphoneCase = new DispatchListener(0);
        originalCase = new DispatchListener(1);
        targetCase = new DispatchListener(2);
        storageCase = new DispatchListener(3);
        storageUploadCase = new DispatchListener(4);
        storageUploadSliceCase = new DispatchListener(5);
        defaultExplainCase = new DispatchListener(6);
        storageUploadMainCase = new DispatchListener(7);
        wallpaperCase = new DispatchListener(8);
        storageUploadFrameCase = new DispatchListener(9);
        storageUploadWallpaperCase = new DispatchListener(10);
        productNameCase = new DispatchListener(11);
        stickerFilterCase = new DispatchListener(12);
        feedbackExplainCase = new DispatchListener(13);
        memoExplainCase = new DispatchListener(15);
        qrBeautifyCase = new DispatchListener(16);
        watermarkCase = new DispatchListener(17);
        bannerExplainCase = new DispatchListener(18);
        stickerCase = new DispatchListener(19);
    }

    public DispatchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void explain(UtilsTransActivity activity, List<String> permissions, ShouldRequest shouldRequest) {
        // Every branch runs the same two steps and differs only in the dialog text. Kind 0
        // explains microphone use for voice input when contacting support. Every other kind,
        // including kinds 7, 11, 12 and 17 to 19 that reach the default, explains reading photos
        // from the album and saving images to it.
        switch (kind) {
            case 0:
                {
                    int noFlag = ContactWebChromeClient.NO_FLAG;
                    // start(true) lets the library go on to the system permission prompt at once.
                    // The explanation dialog is then shown on the library's helper activity
                    // alongside the prompt, so the user never has to confirm it first.
                    shouldRequest.start(true);
                    new ExplainDialog("麦克风权限使用说明", "用于联系客服时输入语音").show(activity.getSupportFragmentManager(), "ExplainDialog");
                    return;
                }
            case 1:
                {
                    int defaultValue = IxvoVioResultFragment.DEFAULT_VALUE;
                    shouldRequest.start(true);
                    new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                    return;
                }
            case 2:
                {
                    int defaultFlag = DictionaryDetailsFragment.defaultFlag;
                    shouldRequest.start(true);
                    new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                    return;
                }
            case 3:
                shouldRequest.start(true);
                new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                return;
            case 4:
                {
                    int noFlag = BelsaVexFragment.NO_FLAG;
                    shouldRequest.start(true);
                    new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                    return;
                }
            case 5:
                {
                    int noFlag = PhotoWallEditFragment.NO_FLAG;
                    shouldRequest.start(true);
                    new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                    return;
                }
            case 6:
                shouldRequest.start(true);
                new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                return;
            case 8:
                {
                    int initialPosition = TimerEditFragment.INITIAL_POSITION;
                    shouldRequest.start(true);
                    new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                    return;
                }
            case 9:
                shouldRequest.start(true);
                new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                return;
            case 10:
                {
                    int initialPosition = SmallEarsWallpaperActivity.DEFAULT_POSITION;
                    shouldRequest.start(true);
                    new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                    return;
                }
            case 13:
                shouldRequest.start(true);
                new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                return;
            case 15:
                {
                    int initialIndex = MemoDialog.INITIAL_INDEX;
                    shouldRequest.start(true);
                    new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                    return;
                }
            case 16:
                {
                    int defaultIndex = UserFeedbackFragment.defaultIndex;
                    shouldRequest.start(true);
                    new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                    return;
                }
            default:
                {
                    int initialValue = QRCodeBeautifyActivity.INITIAL_VALUE;
                    shouldRequest.start(true);
                    new ExplainDialog("文件访问权限使用说明", "用于读取手机相册的图片以及保存图片到相册").show(activity.getSupportFragmentManager(), "ExplainDialog");
                    return;
                }
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        int defaultPosition = PlazaFragment.DEFAULT_POSITION;
        List<RecommendBanner> banners = BannerRepository.getBanners();
        RecommendBanner recommendBanner = CollectionsKt.getOrNull(banners, position);
        if (recommendBanner != null) {
            Number id = recommendBanner.getId();
            long longValue = id.longValue();
            // Each reserved id is checked on its own, with no else, and a null id turns its check
            // off. If two reserved ids held the same value, one click would start both actions.
            Long avatarSetId = BannerRepository.BANNER_ID_RESERVED;
            // Example: a clicked banner with id 5 and BANNER_ID_RESERVED of 5 opens the avatar-set
            // screen with isBannerEnter=true. If no listener is registered, nothing opens, but the
            // click is still reported below.
            if (avatarSetId != null && longValue == avatarSetId.longValue()) {
                BannerRepository.BannerListener bannerListener = BannerRepository.bannerListener;
                if (bannerListener != null) {
                    // The registered listener is cast to MainLoginListener. Any other
                    // implementation registered there would throw ClassCastException.
                    MainLoginListener avatarRegisterController = (MainLoginListener) bannerListener;
                    Intent intent = new Intent(avatarRegisterController.activity, AvatarSetActivity.class);
                    intent.putExtra("isBannerEnter", true);
                    avatarRegisterController.activity.startActivity(intent);
                }
            }
            Long qrCodeId = BannerRepository.BANNER_ID_QR_CODE;
            if (qrCodeId != null && longValue == qrCodeId.longValue()) {
                BannerRepository.BannerListener bannerListener = BannerRepository.bannerListener;
                if (bannerListener != null) {
                    MainLoginListener avatarRegisterController = (MainLoginListener) bannerListener;
                    Intent intent = new Intent(avatarRegisterController.activity, QRCodeActivity.class);
                    intent.putExtra("isBannerEnter", true);
                    avatarRegisterController.activity.startActivity(intent);
                }
            }
            Long idPhotoId = BannerRepository.BANNER_ID_ID_PHOTO;
            if (idPhotoId != null && longValue == idPhotoId.longValue()) {
                BannerRepository.BannerListener bannerListener = BannerRepository.bannerListener;
                if (bannerListener != null) {
                    MainLoginListener avatarRegisterController = (MainLoginListener) bannerListener;
                    // Id-photo and watermark banners open the same guide dialog and differ only in
                    // the template passed to it.
                    FamilyProductGuideDialog.newInstance(IdPhotoTemplates.idPhotoTemplate).show(avatarRegisterController.activity.getSupportFragmentManager(), "FamilyProductGuideDialog");
                }
            }
            Long musicId = BannerRepository.BANNER_ID_MUSIC;
            if (musicId != null && longValue == musicId.longValue()) {
                BannerRepository.BannerListener bannerListener = BannerRepository.bannerListener;
                if (bannerListener != null) {
                    MainLoginListener avatarRegisterController = (MainLoginListener) bannerListener;
                    new AudioCutGuideDialog().show(avatarRegisterController.activity.getSupportFragmentManager(), "AudioCutGuideDialog");
                }
            }
            Long clockId = BannerRepository.BANNER_ID_CLOCK;
            if (clockId != null && longValue == clockId.longValue()) {
                BannerRepository.BannerListener bannerListener = BannerRepository.bannerListener;
                if (bannerListener != null) {
                    MainLoginListener avatarRegisterController = (MainLoginListener) bannerListener;
                    new ClockGuideDialog().show(avatarRegisterController.activity.getSupportFragmentManager(), "ClockGuideDialog");
                }
            }
            Long watermarkId = BannerRepository.BANNER_ID_WATERMARK;
            if (watermarkId != null && longValue == watermarkId.longValue()) {
                BannerRepository.BannerListener bannerListener = BannerRepository.bannerListener;
                if (bannerListener != null) {
                    MainLoginListener avatarRegisterController = (MainLoginListener) bannerListener;
                    FamilyProductGuideDialog.newInstance(IdPhotoTemplates.watermarkTemplate).show(avatarRegisterController.activity.getSupportFragmentManager(), "FamilyProductGuideDialog");
                }
            }
            // Reported for every banner found, whether or not its id matched a reserved one or a
            // listener was present.
            AvatarReportUtils.reportBannerClick(recommendBanner.getBannerDescription());
        }
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 11:
                // kind 11 wraps the item as an AvatarImage in a FrameItem whose first argument is
                // the integer 1. Any other item type throws ClassCastException here.
                return new FrameItem(Integer.valueOf(1), (AvatarImage) item);
            default:
                // Every other kind expects a StickerItem and returns its image. Passing an
                // AvatarImage here throws ClassCastException.
                return ((StickerItem) item).getImage();
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) throws IOException {
        Long userId = UserManager.getUserId();
        // execute() runs the request synchronously on the subscribing thread, and Android rejects
        // network calls on the main thread, so subscribe this Single on a background scheduler.
        Response<List<AvatarVisitor>> response = ApiClientHolder.getAvatarSecondService().getVisitors(userId).execute();
        // A non-2xx response throws with its HTTP message. Single.create catches exceptions thrown
        // from subscribe and delivers them through onError, as it does with any IOException from
        // execute.
        if (!response.isSuccessful()) {
            throw new RuntimeException(response.message());
        }
        emitter.onSuccess((List<AvatarVisitor>) response.body());
    }

    @Override
    public boolean test(Object item) {
        boolean result;
        switch (kind) {
            case 12:
                // kind 12: a post is kept only when PostUtils.matches returns false.
                result = PostUtils.matches((AvatarPost) item);
                break;
            default:
                AvatarTool avatarTool = (AvatarTool) item;
                // A tool with no isTest flag is marked TRUE on the item itself, so it is dropped
                // here and stays marked for later readers. Example: null becomes TRUE, result is
                // true and test returns false; isTest false returns true and the tool is kept.
                if (avatarTool.getIsTest() == null) {
                    avatarTool.setIsTest(Boolean.TRUE);
                }
                result = avatarTool.getIsTest().booleanValue();
                break;
        }
        return !result;
    }
}
