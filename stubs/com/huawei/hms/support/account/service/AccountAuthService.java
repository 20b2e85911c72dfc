// Stands in for the Huawei account SDK's AccountAuthService (not served). The sign-in intent opens
// the stand-in's SignInActivity, which answers at once with a plain test account.
package com.huawei.hms.support.account.service;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.support.account.SignInActivity;
import com.huawei.hms.support.account.request.AccountAuthParams;

public class AccountAuthService {
    private final Activity activity;
    private final AccountAuthParams params;

    public AccountAuthService(Activity activity, AccountAuthParams params) {
        this.activity = activity;
        this.params = params;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, SignInActivity.class).putExtra("hms_id_token", params.idToken);
    }
}
