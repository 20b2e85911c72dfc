/*
 * Sends a local image to QQ, Qzone or WeChat, with one public method per target; each method first
 * checks that the target app is installed and shows a toast and returns if it is not. The QQ and
 * Qzone paths build a parameter Bundle and check it against the installed QQ client. They report
 * failures through ErrorNotifier, SdkLog and ReportCenter, and otherwise hand the Bundle to a
 * QqShareAction or QzonePublishAction built from the token held by the tencent helper. The WeChat
 * paths decode the image, attach a 150 by 150 JPEG thumbnail and send a SendMessageToWX request
 * through WechatHelper's API. Some QQ paths finish on worker threads and report back through task
 * callbacks rather than returning a result.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.open.TDialog;
import com.tencent.open.utils.c_2;
import com.tencent.open.utils.d_2;

import app.report.ReportCenter;
import qqsdk.FileUriHelper;
import app.share.qq.QQScaleImageTask;
import app.share.qq.QQShareImageTask;
import app.share.qq.QqShareAction;
import app.share.qq.QzonePublishAction;
import app.share.qq.QzoneVideoErrorListener;
import app.share.qq.QzoneVideoPreparedListener;
import app.share.qq.ScaleHandler;
import app.share.qq.ScaleRunnable;
import com.tencent.tauth.UiError;
import com.tencent.tauth.IUiListener;
import app.share2.SdkPaths;
import app.util.AsyncImageLoader;
import app.util.FileHelper;
import app.util.UrlUtils;
import callback.ErrorNotifier;
import tracer.SdkLog;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public class ShareManager {

    public static ShareManager instance;
    /**
     * Built once per manager from the app id and the app's file provider authority; every QQ and
     * Qzone call reads its install check, providerAuthority and auth.token, so it must be set
     * before any share method runs.
     */
    public FileUriHelper tencent;

    public ShareManager(String appId, Context context) {
        tencent = FileUriHelper.createInstance(appId, context, "com.priderix.avatar.fileprovider");
    }

    /**
     * Makes a request transaction id by appending the current epoch milliseconds to the prefix, so
     * "img" at 1234 ms gives "img1234"; two calls in the same millisecond get the same id.
     */
    public final String makeTimestampedName(String prefix) {
        return prefix + System.currentTimeMillis();
    }

    /**
     * Only imageLocalUrl, appName, req_type 5 and cflag 2 are put into the Bundle here, so
     * imageUrl, title, summary and targetUrl read back as null below; this decides which checks
     * and which share branch run.
     */
    public void shareToQQ2(Context context, String imagePath, IUiListener iUiListener) {
        boolean isQQInstalled = tencent.isQQInstalled(ActivityUtils.getTopActivity());
        if (!isQQInstalled) {
            ToastUtils.showShort(context.getString(R.string.toast_qq_installed));
            return;
        }
        // Every listener callback and return below ends the request; on success the result comes
        // asynchronously from QqShareAction or an image task, not from this method.
        Bundle params = new Bundle();
        params.putString("imageLocalUrl", imagePath);
        params.putString("appName", "返回头像空间");
        params.putInt("req_type", 5);
        params.putInt("cflag", 2);
        Activity topActivity = ActivityUtils.getTopActivity();
        SdkLog.info("openSDK_LOG.Tencent", "shareToQQ()");
        FileUriHelper.logApiCall("shareToQQ");
        if (TextUtils.isEmpty(tencent.providerAuthority)) {
            iUiListener.onWarning(-19);
        }
        // The action is bound to the token now; shareType is set on it below and later read when
        // startShare runs.
        QqShareAction qqShare = new QqShareAction(tencent.auth.token);
        SdkLog.info("openSDK_LOG.QQShare", "shareToQQ() -- start.");
        String imageUrl = params.getString("imageUrl");
        String title = params.getString("title");
        String summary = params.getString("summary");
        String targetUrl = params.getString("targetUrl");
        String imageLocalUrl = params.getString("imageLocalUrl");
        String miniProgramAppId = params.getString("mini_program_appid");
        String miniProgramPath = params.getString("mini_program_path");
        // The default 1 only applies when req_type is absent; this method always sets 5, so
        // reqType is 5 and shareType becomes "2".
        int reqType = params.getInt("req_type", 1);
        SdkLog.info("openSDK_LOG.QQShare", "shareToQQ -- type: " + reqType);
        // Maps req_type to the action's shareType: 1 to "1", 2 to "3", 5 to "2" and 7 to "9"; any
        // other value leaves shareType as constructed.
        if (reqType != 1) {
            if (reqType != 2) {
                if (reqType != 5) {
                    if (reqType == 7) {
                        qqShare.shareType = "9";
                    }
                } else {
                    qqShare.shareType = "2";
                }
            } else {
                qqShare.shareType = "3";
            }
        } else {
            qqShare.shareType = "1";
        }
        // This first gate fails the share with code -6 and a report tagged for a missing sdcard,
        // and the method then ends because everything else sits in the else branch.
        if (!d_2.k() && d_2.y(topActivity, "4.5.0")) {
            ErrorNotifier.notifyError(-6, "\u5206\u4eab\u56fe\u7247\u5931\u8d25\uff0c\u68c0\u6d4b\u4e0d\u5230SD\u5361!", null, iUiListener);
            SdkLog.error("openSDK_LOG.QQShare", "shareToQQ sdcard is null--end");
            ReportCenter.getInstance()
                    .report(1, "SHARE_CHECK_SDK", "1000", qqShare.token.appId, String.valueOf(0),
                            SystemClock.elapsedRealtime(), 0, 1, "shareToQQ sdcard is null");
        } else {
            // Image shares (type 5) must pass both the client check and d_2.C on the local path
            // before going on; each failure notifies the listener with -6, logs, reports and
            // returns.
            if (reqType == 5) {
                if (d_2.y(topActivity, "4.3.0")) {
                    ErrorNotifier.notifyError(-6, "\u4f4e\u7248\u672c\u624bQ\u4e0d\u652f\u6301\u8be5\u9879\u529f\u80fd!", null, iUiListener);
                    SdkLog.error("openSDK_LOG.QQShare", "shareToQQ, version below 4.3 is not support.");
                    ReportCenter.getInstance()
                            .report(1, "SHARE_CHECK_SDK", "1000", qqShare.token.appId, String.valueOf(0),
                                    SystemClock.elapsedRealtime(), 0, 1, "shareToQQ, version below 4.3 is not support.");
                    return;
                }
                if (!d_2.C(imageLocalUrl)) {
                    ErrorNotifier.notifyError(-6, "\u975e\u6cd5\u7684\u56fe\u7247\u5730\u5740!", null, iUiListener);
                    SdkLog.error("openSDK_LOG.QQShare", "shareToQQ -- error: \u975e\u6cd5\u7684\u56fe\u7247\u5730\u5740!");
                    ReportCenter.getInstance()
                            .report(1, "SHARE_CHECK_SDK", "1000", qqShare.token.appId, String.valueOf(0),
                                    SystemClock.elapsedRealtime(), 0, 1, "\u975e\u6cd5\u7684\u56fe\u7247\u5730\u5740!");
                    return;
                }
            }
            // Link shares need an http or https targetUrl and a title; type 5 and mini program
            // type 7 skip this, so shareToQQ2 passes with no title or URL.
            if (reqType != 5 && reqType != 7) {
                if (TextUtils.isEmpty(targetUrl)
                        || !targetUrl.startsWith("http://") && !targetUrl.startsWith("https://")) {
                    ErrorNotifier.notifyError(-6, "\u4f20\u5165\u53c2\u6570\u6709\u8bef!", null, iUiListener);
                    SdkLog.error("openSDK_LOG.QQShare", "shareToQQ, targetUrl is empty or illegal..");
                    ReportCenter.getInstance()
                            .report(1, "SHARE_CHECK_SDK", "1000", qqShare.token.appId, String.valueOf(0),
                                    SystemClock.elapsedRealtime(), 0, 1, "shareToQQ, targetUrl is empty or illegal..");
                    return;
                }
                if (TextUtils.isEmpty(title)) {
                    ErrorNotifier.notifyError(-6, "title\u4e0d\u80fd\u4e3a\u7a7a!", null, iUiListener);
                    SdkLog.error("openSDK_LOG.QQShare", "shareToQQ, title is empty.");
                    ReportCenter.getInstance()
                            .report(1, "SHARE_CHECK_SDK", "1000", qqShare.token.appId, String.valueOf(0),
                                    SystemClock.elapsedRealtime(), 0, 1, "shareToQQ, title is empty.");
                    return;
                }
            }
            // Mini program shares need an app id, path, target URL and the token's app id, then
            // one of three installed clients, then a title and summary; these failures use code -5
            // instead of -6.
            if (reqType == 7) {
                if (TextUtils.isEmpty(miniProgramAppId) || TextUtils.isEmpty(miniProgramPath)
                        || TextUtils.isEmpty(targetUrl) || TextUtils.isEmpty(qqShare.token.appId)) {
                    ErrorNotifier.notifyError(-5, "\u4f20\u5165\u53c2\u6570\u6709\u8bef!", "appid || path || url empty.", iUiListener);
                    return;
                }
                // Mini programs need QQ 8.0.8+, TIM 3.1+ or QQ Lite
                if (c_2.a(c_2.f(topActivity, "com.tencent.mobileqq"), "8.0.8") < 0
                        && c_2.a(c_2.f(topActivity, "com.tencent.tim"), "3.1") < 0
                        && c_2.f(topActivity, "com.tencent.qqlite") == null) {
                    ErrorNotifier.notifyError(-5, "\u4f4e\u7248\u672c\u624bQ\u4e0d\u652f\u6301\u8be5\u9879\u529f\u80fd!",
                            "\u7248\u672c\u8fc7\u4f4e\uff0c\u4e0d\u652f\u6301\u5206\u4eab\u5c0f\u7a0b\u5e8f", iUiListener);
                    return;
                }
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(summary)) {
                    ErrorNotifier.notifyError(-5, "\u4f20\u5165\u53c2\u6570\u6709\u8bef!", "title || summary empty.", iUiListener);
                    return;
                }
            }
            // A null or empty imageUrl passes this check; a non-empty one must be http, https or a
            // local file according to UrlUtils, otherwise the share fails with -6 and nothing else
            // runs.
            if (!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("http://")
                    && (!imageUrl.startsWith("https://") && !UrlUtils.isLocalFile(imageUrl))) {
                ErrorNotifier.notifyError(-6, "\u975e\u6cd5\u7684\u56fe\u7247\u5730\u5740!", null, iUiListener);
                SdkLog.error("openSDK_LOG.QQShare", "shareToQQ, image url is emprty or illegal.");
                ReportCenter.getInstance()
                        .report(1, "SHARE_CHECK_SDK", "1000", qqShare.token.appId, String.valueOf(0),
                                SystemClock.elapsedRealtime(), 0, 1, "shareToQQ, image url is emprty or illegal.");
            } else {
                // A title over 128 characters or a summary over 512 is replaced in the Bundle by
                // the result of d_2.f with that limit, so a 300 character title goes through
                // d_2.f(title, 128, null, null) and the action only sees the replaced value.
                if (!TextUtils.isEmpty(title) && title.length() > 128) {
                    params.putString("title", d_2.f(title, 128, null, null));
                }
                String appSpecificDir = null;
                if (!TextUtils.isEmpty(summary) && summary.length() > 512) {
                    params.putString("summary", d_2.f(summary, 512, null, null));
                }
                params.getInt("cflag", 0);
                // With Java precedence this is (d_2.v and the minihd package present) or the
                // mobileqq comparison against "4.1" being at least 0 or TIM present or QQ Lite
                // present; when all are false a download dialog is shown instead of sharing.
                boolean supportsShare = d_2.v(topActivity)
                        && c_2.f(topActivity, "com.tencent.minihd.qq") != null
                        || c_2.a(c_2.f(topActivity, "com.tencent.mobileqq"), "4.1") >= 0
                        || c_2.f(topActivity, "com.tencent.tim") != null
                        || c_2.f(topActivity, "com.tencent.qqlite") != null;
                if (supportsShare) {
                    SdkLog.info("openSDK_LOG.QQShare", "shareToQQ, support share");
                    SdkLog.info("openSDK_LOG.QQShare", "shareToMobileQQ() -- start.");
                    // These are read back after the truncation above, so the image tasks get the
                    // shortened title and summary.
                    String shareImageUrl = params.getString("imageUrl");
                    String shareTitle = params.getString("title");
                    String shareSummary = params.getString("summary");
                    SdkLog.verbose("openSDK_LOG.QQShare", "shareToMobileQQ -- imageUrl: " + shareImageUrl);
                    // The label lets the null images directory case break straight to the closing
                    // log line without running the rest of the image branch.
                    mobileShare:
                    {
                        if (!TextUtils.isEmpty(shareImageUrl)) {
                            // isRemoteImage splits the non-empty imageUrl case: http or https URLs
                            // are downloaded or passed through, anything else is treated as a
                            // local file and goes to scaling.
                            boolean isRemoteImage = shareImageUrl != null
                                    && (shareImageUrl.startsWith("http://") || shareImageUrl.startsWith("https://"));
                            if (isRemoteImage) {
                                // When d_2.y returns false the remote URL goes to QQ unchanged;
                                // otherwise the image is fetched first and QQShareImageTask starts
                                // the share from its onResult callback.
                                if (!d_2.y(topActivity, "4.3.0")) {
                                    qqShare.startShare(topActivity, params, iUiListener);
                                } else {
                                    AsyncImageLoader loader = new AsyncImageLoader(topActivity);
                                    QQShareImageTask imageTask = new QQShareImageTask(qqShare, params, shareTitle,
                                            shareSummary, iUiListener, topActivity);
                                    SdkLog.verbose("AsynLoadImg", "--save---");
                                    // An empty URL reports code 1 and a failed d_2.k check reports
                                    // code 2 to the task, each with a null path, so the task
                                    // decides how the listener is told.
                                    if (shareImageUrl != null && !shareImageUrl.equals("")) {
                                        if (!d_2.k()) {
                                            imageTask.onResult(2, null);
                                        } else {
                                            // tempDirPath is a static field, so the directory
                                            // chosen here applies to every AsyncImageLoader in the
                                            // process until it is set again; if the activity
                                            // reference has already been cleared it keeps its last
                                            // value.
                                            if (loader.activityRef.get() != null) {
                                                Context loaderContext = (Activity) loader.activityRef.get();
                                                File imagesDir = d_2.B(loaderContext, "Images");
                                                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                                if (imagesDir == null) {
                                                    SdkLog.error("AsynLoadImg", "externalImageFile is null");
                                                    imageTask.onResult(2, null);
                                                    break mobileShare;
                                                }
                                                StringBuilder builder = new StringBuilder();
                                                // Under scoped storage the app-specific dir is used unless legacy storage is still granted
                                                boolean useAppSpecificDir;
                                                // Both the app's targetSdkVersion and the device SDK
                                                // must be 29 or more for scoped storage to matter;
                                                // isExternalStorageLegacy is looked up by
                                                // reflection, and if that lookup or call throws,
                                                // isLegacy stays false and the app-specific Images
                                                // directory is used.
                                                if (loaderContext != null
                                                        && loaderContext.getApplicationInfo().targetSdkVersion >= 29
                                                        && Build.VERSION.SDK_INT >= 29) {
                                                    boolean isLegacy = false;
                                                    try {
                                                        isLegacy = (Boolean) Environment.class
                                                                .getMethod("isExternalStorageLegacy")
                                                                .invoke(Environment.class);
                                                    } catch (NoSuchMethodException | IllegalAccessException
                                                            | InvocationTargetException e) {
                                                    }
                                                    useAppSpecificDir = !isLegacy;
                                                } else {
                                                    useAppSpecificDir = false;
                                                }
                                                // The temp directory becomes either the app-specific
                                                // Images directory or the external storage root,
                                                // with "/tmp/" appended in both cases.
                                                AsyncImageLoader.tempDirPath = builder
                                                        .append(useAppSpecificDir ? imagesDir.getAbsolutePath()
                                                                : externalStorageDirectory.getAbsolutePath())
                                                        .append("/tmp/")
                                                        .toString();
                                            }
                                            // The URL, start time and callback must be set before
                                            // the thread starts because loadTask reads them on
                                            // that thread; the result reaches imageTask from
                                            // there.
                                            loader.startTime = System.currentTimeMillis();
                                            loader.imageUrl = shareImageUrl;
                                            loader.callback = imageTask;
                                            new Thread(loader.loadTask).start();
                                        }
                                    } else {
                                        imageTask.onResult(1, null);
                                    }
                                }
                            } else {
                                // The local path is cleared from imageUrl before sharing, so in
                                // the branch that does not scale, QQ receives the Bundle without
                                // an imageUrl.
                                params.putString("imageUrl", null);
                                if (d_2.y(topActivity, "4.3.0")) {
                                    SdkLog.debug("openSDK_LOG.QQShare", "shareToMobileQQ -- QQ Version is < 4.3.0 ");
                                    qqShare.startShare(topActivity, params, iUiListener);
                                } else {
                                    // Larger clients get the image scaled and compressed first:
                                    // the ScaleRunnable works on its own thread and passes its
                                    // result through a ScaleHandler built on the activity's main
                                    // looper to QQScaleImageTask, which continues the share.
                                    SdkLog.debug("openSDK_LOG.QQShare",
                                            "shareToMobileQQ -- QQ Version is > 4.3.0:isAppSpecificDir="
                                                    + d_2.H(shareImageUrl) + ",hasSDPermission:" + d_2.u());
                                    QQScaleImageTask scaleTask = new QQScaleImageTask(qqShare, params, shareTitle,
                                            shareSummary, iUiListener, topActivity);
                                    SdkLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage()");
                                    if (TextUtils.isEmpty(shareImageUrl)) {
                                        scaleTask.onResult(1, null);
                                    } else if (!d_2.k()) {
                                        scaleTask.onResult(2, null);
                                    } else {
                                        ScaleHandler scaleHandler = new ScaleHandler(topActivity.getMainLooper(), scaleTask);
                                        new Thread(new ScaleRunnable(shareImageUrl, scaleHandler, topActivity)).start();
                                    }
                                }
                            }
                        } else if (params.getInt("req_type", 1) == 5) {
                            String localUrl = params.getString("imageLocalUrl");
                            // 5242880 bytes is 5 × 1024 × 1024, so a file of exactly 5 MiB or more
                            // fails with code -16 and nothing is shared; a missing file has length
                            // 0 and passes this check.
                            if (new File(localUrl).length() >= 5242880L) {
                                ErrorNotifier.notifyError(-16,
                                        "\u56fe\u7247\u592a\u5927\uff0c\u8bf7\u538b\u7f29\u52305M\u5185\u518d\u5206\u4eab!",
                                        null, iUiListener);
                                SdkLog.error("openSDK_LOG.QQShare",
                                        "doShareImageToQQ -- error: \u56fe\u7247\u592a\u5927\uff0c\u8bf7\u538b\u7f29\u52305M\u5185\u518d\u5206\u4eab!");
                            } else {
                                // appSpecificDir stays null when the external files directory is
                                // unavailable, and then the copy step below is skipped.
                                File imagesDir = FileHelper.getExternalFilesDir("Images");
                                if (imagesDir != null) {
                                    appSpecificDir = imagesDir.getAbsolutePath() + File.separator + SdkPaths.tmpDirectory;
                                } else {
                                    SdkLog.info("openSDK_LOG.QQShare",
                                            "doShareImageToQQ() getExternalFilesDir return null");
                                }
                                File localFile = new File(localUrl);
                                String absolutePath = localFile.getAbsolutePath();
                                String name = localFile.getName();
                                boolean isAppSpecificDir = d_2.H(absolutePath);
                                SdkLog.info("openSDK_LOG.QQShare",
                                        "doShareImageToQQ() check file: isAppSpecificDir=" + isAppSpecificDir
                                                + ",hasSDPermission=" + d_2.u() + ",fileDir=" + absolutePath);
                                // The array always has two entries, the original absolute path
                                // first and the path QQ should use second; if the copy into the
                                // app-specific directory fails, both entries hold the original
                                // path.
                                ArrayList<String> destFilePaths = new ArrayList<>(2);
                                String destPath;
                                // Copy into the app-specific dir so QQ can read the file
                                if (!isAppSpecificDir && !TextUtils.isEmpty(appSpecificDir)) {
                                    destPath = appSpecificDir + File.separator + name;
                                    boolean copied = d_2.m(topActivity, absolutePath, destPath);
                                    SdkLog.info("openSDK_LOG.QQShare",
                                            "doShareImageToQQ() sd permission not denied. copy to app specific:"
                                                    + destPath + ",isSuccess=" + copied);
                                    if (!copied) {
                                        destPath = absolutePath;
                                    }
                                } else {
                                    destPath = absolutePath;
                                }
                                destFilePaths.add(absolutePath);
                                destFilePaths.add(destPath);
                                SdkLog.info("openSDK_LOG.QQShare",
                                        "doShareImageToQQ() destFilePaths=[" + destFilePaths.get(0) + ","
                                                + destFilePaths.get(1) + "]");
                                params.putStringArrayList("imageLocalUrlArray", destFilePaths);
                                qqShare.startShare(topActivity, params, iUiListener);
                            }
                        } else {
                            // Any other request with no imageUrl, such as a link share, goes
                            // straight to the action with the Bundle as checked above.
                            qqShare.startShare(topActivity, params, iUiListener);
                        }
                    }
                    SdkLog.info("openSDK_LOG.QQShare", "shareToMobileQQ() -- end");
                } else {
                    // TDialog.show throws a RuntimeException when not on the main thread,
                    // according to the log here; that is caught and reported to the listener as
                    // error -6 instead of crashing.
                    try {
                        SdkLog.warn("openSDK_LOG.QQShare", "shareToQQ, don't support share, will show download dialog");
                        new TDialog(topActivity, "", qqShare.buildDialogUrl(""), null, qqShare.token).show();
                    } catch (RuntimeException e) {
                        SdkLog.exception("openSDK_LOG.QQShare", " shareToQQ, TDialog.show not in main thread", e);
                        e.printStackTrace();
                        iUiListener.onError(new UiError(-6, "\u6ca1\u6709\u5728\u4e3b\u7ebf\u7a0b\u8c03\u7528\uff01", null));
                    }
                }
                SdkLog.info("openSDK_LOG.QQShare", "shareToQQ() -- end.");
            }
        }
    }

    /**
     * Always builds a type 3 request holding a one-item list with imagePath; a path that fails the
     * d_2.C check is dropped before publishing, so the list can reach QzonePublishAction empty.
     */
    public void publishToQzone2(Context context, String imagePath, IUiListener iUiListener) {
        boolean isQQInstalled = tencent.isQQInstalled(ActivityUtils.getTopActivity());
        if (!isQQInstalled) {
            ToastUtils.showShort(context.getString(R.string.toast_qq_installed));
            return;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(imagePath);
        final Bundle params = new Bundle();
        params.putInt("req_type", 3);
        params.putStringArrayList("imageUrl", arrayList);
        Activity topActivity = ActivityUtils.getTopActivity();
        SdkLog.info("openSDK_LOG.Tencent", "publishToQzone()");
        // index is declared early because the filtering loop below starts from it at 0.
        int index = 0;
        FileUriHelper.logApiCall("publishToQzone");
        QzonePublishAction qzonePublish = new QzonePublishAction(tencent.auth.token);
        SdkLog.info("openSDK_LOG.QzonePublish", "publishToQzone() -- start");
        // Publishing needs QQ 5.9.5+ or QQ Lite
        if (c_2.a(c_2.f(topActivity, "com.tencent.mobileqq"), "5.9.5") < 0
                && c_2.f(topActivity, "com.tencent.qqlite") == null) {
            ErrorNotifier.notifyError(-15,
                    "\u624bQ\u7248\u672c\u8fc7\u4f4e\uff0c\u8bf7\u4e0b\u8f7d\u5b89\u88c5\u6700\u65b0\u7248\u624bQ",
                    null, iUiListener);
            SdkLog.error("openSDK_LOG.QzonePublish", "-->publishToQzone, this is not support below qq 5.9.5");
            ReportCenter.getInstance()
                    .report(1, "SHARE_CHECK_SDK", "1000", qzonePublish.token.appId, String.valueOf(4),
                            SystemClock.elapsedRealtime(), 0, 1, "publicToQzone, this is not support below qq 5.9.5");
            new TDialog(topActivity, "", qzonePublish.buildDialogUrl(""), null, qzonePublish.token).show();
        } else {
            // The name from d_2.e is used when present and cut to 20 characters plus "...", so a
            // 25 character name becomes 23 characters; a null result falls back to any appName
            // already in the Bundle, which this method never sets.
            String appName = d_2.e(topActivity);
            if (appName == null) {
                appName = params.getString("appName");
            } else if (appName.length() > 20) {
                appName = appName.substring(0, 20) + "...";
            }
            if (!TextUtils.isEmpty(appName)) {
                params.putString("appName", appName);
            }
            int reqType = params.getInt("req_type");
            if (reqType == 3) {
                ArrayList<String> imageUrls = params.getStringArrayList("imageUrl");
                if (imageUrls != null && imageUrls.size() > 0) {
                    // Drop images whose files don't exist
                    for (; index < imageUrls.size(); index++) {
                        if (!d_2.C(imageUrls.get(index))) {
                            imageUrls.remove(index);
                            index--;
                        }
                    }
                    // The filtered list is put back under the same key that startShare reads.
                    params.putStringArrayList("imageUrl", imageUrls);
                }
                qzonePublish.startShare(topActivity, params, iUiListener);
                SdkLog.info("openSDK_LOG.QzonePublish", "publishToQzone() --end");
            } else if (reqType == 4) {
                // The video branch checks the path with d_2.C, then prepares a MediaPlayer
                // asynchronously; the prepared listener carries the publish on, and the error
                // listener reports failure to iUiListener.
                String videoPath = params.getString("videoPath");
                if (!d_2.C(videoPath)) {
                    SdkLog.error("openSDK_LOG.QzonePublish", "publishToQzone() video url invalid");
                    iUiListener.onError(new UiError(-5, "\u8bf7\u9009\u62e9\u6709\u6548\u7684\u89c6\u9891\u6587\u4ef6", null));
                } else {
                    MediaPlayer player = new MediaPlayer();
                    player.setOnPreparedListener(
                            new QzoneVideoPreparedListener(qzonePublish, videoPath, params, topActivity, iUiListener));
                    player.setOnErrorListener(new QzoneVideoErrorListener(qzonePublish, iUiListener));
                    // setDataSource or prepareAsync can throw for an unreadable or unsupported
                    // file; this is reported as error -5 and neither listener fires.
                    try {
                        player.setDataSource(videoPath);
                        player.prepareAsync();
                    } catch (Exception e) {
                        SdkLog.error("openSDK_LOG.QzonePublish",
                                "publishToQzone() exception(s) occurred when preparing mediaplayer");
                        iUiListener.onError(new UiError(-5, "\u8bf7\u9009\u62e9\u6709\u6548\u7684\u89c6\u9891\u6587\u4ef6", null));
                    }
                }
            } else {
                // Any req_type other than 3 or 4 is refused with -5 and reported with category 4,
                // the same category used for the version failure above.
                ErrorNotifier.notifyError(-5, "\u8bf7\u9009\u62e9\u652f\u6301\u7684\u5206\u4eab\u7c7b\u578b", null, iUiListener);
                SdkLog.error("openSDK_LOG.QzonePublish",
                        "publishToQzone() error--end\u8bf7\u9009\u62e9\u652f\u6301\u7684\u5206\u4eab\u7c7b\u578b");
                ReportCenter.getInstance()
                        .report(1, "SHARE_CHECK_SDK", "1000", qzonePublish.token.appId, String.valueOf(4),
                                SystemClock.elapsedRealtime(), 0, 1,
                                "publishToQzone() \u8bf7\u9009\u62e9\u652f\u6301\u7684\u5206\u4eab\u7c7b\u578b");
            }
        }
    }

    /**
     * Returns without feedback when the bitmap cannot be decoded or the thumbnail cannot be made;
     * only a missing WeChat install shows a toast.
     */
    public void shareImageToTimeline(Context context, String imagePath) {
        IWXAPI api = WechatHelper.getApi();
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort(context.getString(R.string.toast_we_chat_installed));
            return;
        }
        Bitmap bmp1 = ImageUtils.getBitmap(imagePath);
        if (bmp1 == null) return;
        WXImageObject imageObject = new WXImageObject(bmp1);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        // The thumbnail is the full image scaled to 150 by 150 and encoded as JPEG at quality 100;
        // the scaled copy is recycled once its bytes are taken, while the full bitmap stays
        // referenced by imageObject.
        Bitmap bmp = ImageUtils.compressByScale(bmp1, 150, 150, true);
        if (bmp == null) return;
        mediaMessage.thumbData = ImageUtils.bitmap2Bytes(
                bmp,
                Bitmap.CompressFormat.JPEG,
                100);
        bmp.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTimestampedName("img");
        req.message = mediaMessage;
        // The Timeline scene posts to the WeChat feed; shareImageToSession differs only in using
        // the Session scene for a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * Same steps as shareImageToTimeline: the full bitmap goes in a WXImageObject, a 150 by 150
     * JPEG is attached as thumbData, and the request is sent with a timestamped "img" transaction.
     */
    public void shareImageToSession(Context context, String imagePath) {
        IWXAPI api = WechatHelper.getApi();
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort(context.getString(R.string.toast_we_chat_installed));
            return;
        }
        Bitmap bmp = ImageUtils.getBitmap(imagePath);
        if (bmp == null) return;
        WXImageObject imageObject = new WXImageObject(bmp);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        Bitmap thumbBmp = ImageUtils.compressByScale(bmp, 150, 150, true);
        if (thumbBmp == null) return;
        mediaMessage.thumbData = ImageUtils.bitmap2Bytes(
                thumbBmp,
                Bitmap.CompressFormat.JPEG,
                100);
        thumbBmp.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTimestampedName("img");
        req.message = mediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * The emoji object carries only the file path, so WeChat reads the file itself; the decoded
     * bitmap is used only to build the thumbnail and to return early when the file cannot be
     * decoded.
     */
    public void shareEmojiToWeChat(Context context, String emojiPath) {
        IWXAPI api = WechatHelper.getApi();
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort(context.getString(R.string.toast_we_chat_installed));
            return;
        }
        Bitmap emoji1 = ImageUtils.getBitmap(emojiPath);
        if (emoji1 == null) return;
        WXEmojiObject emoji = new WXEmojiObject();
        emoji.emojiPath = emojiPath;
        WXMediaMessage msg = new WXMediaMessage(emoji);
        Bitmap bmp = ImageUtils.compressByScale(emoji1, 150, 150, true);
        if (bmp == null) return;
        // The thumbnail uses the same 150 by 150 JPEG at quality 100 as the image shares, but the
        // scaled bitmap is not recycled here.
        msg.thumbData = ImageUtils.bitmap2Bytes(bmp, Bitmap.CompressFormat.JPEG, 100);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Uses the "send_motion" prefix, so ids look like "send_motion1234", and sends to the
        // Session scene.
        req.transaction = makeTimestampedName("send_motion");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
