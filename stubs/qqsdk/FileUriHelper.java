// Stands in for the QQ open SDK's entry class com.tencent.tauth.Tencent (named qqsdk.FileUriHelper
// by the app): the session, QQ-installed check and API-call logging.
package qqsdk;

import android.content.Context;
import android.content.pm.PackageManager;

import qqauth.QqAuthSession;
import tracer.SdkLog;

public class FileUriHelper {
    public final QqAuthSession auth;
    public final String providerAuthority;

    public FileUriHelper(String appId, String providerAuthority) {
        this.auth = new QqAuthSession(appId);
        this.providerAuthority = providerAuthority;
    }

    /**
     * Builds a new instance on every call and ignores the context, unlike the SDK's
     * Tencent.createInstance, which keeps one shared instance for the app id.
     */
    public static FileUriHelper createInstance(String appId, Context context, String providerAuthority) {
        return new FileUriHelper(appId, providerAuthority);
    }

    public void setOpenId(String openId) {
        auth.token.openId = openId;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        auth.token.accessToken = accessToken;
        auth.token.expireTimeMillis = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
    }

    public void release() {
    }

    /** True when mobile QQ is installed on the device. */
    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void logApiCall(String api, Object... params) {
        SdkLog.info("openSDK_LOG.Tencent", "api call: " + api);
    }

    public static void logApiResult(String api, boolean result) {
        SdkLog.info("openSDK_LOG.Tencent", "api result: " + api + " = " + result);
    }
}
