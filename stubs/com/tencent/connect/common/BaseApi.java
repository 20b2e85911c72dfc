// Stands in for the QQ open SDK's com.tencent.connect.common.BaseApi, the base of its QQ-share and
// Qzone-publish calls. With no QQ app to hand the share to, startShare reports the result QQ
// would send back: complete when a QQ client is installed, an error otherwise; on the main thread.
package com.tencent.connect.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.open.utils.c_2;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class BaseApi {
    public final QQToken token;

    public BaseApi(QQToken token) {
        this.token = token;
    }

    public void startShare(Activity activity, Bundle params, IUiListener listener) {
        boolean qqInstalled = c_2.f(activity, "com.tencent.mobileqq") != null
                || c_2.f(activity, "com.tencent.tim") != null
                || c_2.f(activity, "com.tencent.qqlite") != null;
        Handler main = new Handler(Looper.getMainLooper());
        if (qqInstalled) {
            main.post(() -> listener.onComplete(new JSONObject()));
        } else {
            main.post(() -> listener.onError(new UiError(-6, "未安装手机QQ", null)));
        }
    }

    /** The page offering the QQ download. */
    public String buildDialogUrl(String path) {
        return "https://im.qq.com/" + path;
    }
}
