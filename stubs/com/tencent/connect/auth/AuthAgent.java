// Stands in for the QQ open SDK's com.tencent.connect.auth.AuthAgent. With no QQ app to hand the
// login to, it signs in a plain test account: the listener gets openid, access_token and
// expires_in on the main thread, as the SDK delivers a login result.
package com.tencent.connect.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthAgent {
    public static final String TEST_OPEN_ID = "qq-test-openid-0001";
    public static final String TEST_ACCESS_TOKEN = "qq-test-access-token";

    public final QQToken token;

    public AuthAgent(QQToken token) {
        this.token = token;
    }

    public int f(Activity activity, String scope, IUiListener listener, boolean qrcode, Object fragment,
                 boolean forceQrLogin, Object extra) {
        final JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            response.put("openid", TEST_OPEN_ID);
            response.put("access_token", TEST_ACCESS_TOKEN);
            response.put("expires_in", "7776000");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(response));
        return 0;
    }
}
