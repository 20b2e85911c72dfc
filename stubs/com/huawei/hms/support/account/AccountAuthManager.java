// Stands in for the Huawei account SDK's AccountAuthManager (not served). Sign-in hands back a
// plain test account; its ID token is an unsigned JWT naming the Huawei issuer and the app id the
// caller checks, valid for an hour.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

import java.nio.charset.StandardCharsets;

import com.huawei.hmf.tasks.Task;

public class AccountAuthManager {
    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService(activity, params);
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        if (data == null || !data.getBooleanExtra("hms_test_account", false)) {
            return new Task<>(null);
        }
        String idToken = null;
        if (data.getBooleanExtra("hms_id_token", false)) {
            long now = System.currentTimeMillis() / 1000;
            String header = encode("{\"alg\":\"none\",\"typ\":\"JWT\"}");
            String body = encode("{\"iss\":\"https://accounts.huawei.com\",\"aud\":\"YOUR_HUAWEI_APP_ID\","
                    + "\"sub\":\"hw-test-openid-0001\",\"iat\":" + now + ",\"exp\":" + (now + 3600) + "}");
            idToken = header + "." + body + ".";
        }
        return new Task<>(new AuthAccount(idToken, "hw-test-openid-0001", "hw-test-unionid-0001",
                "华为测试用户", "", 0));
    }

    private static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
