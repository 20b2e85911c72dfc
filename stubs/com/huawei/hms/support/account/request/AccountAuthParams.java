// Stands in for the Huawei account SDK's AccountAuthParams (not served).
package com.huawei.hms.support.account.request;

public class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM = new AccountAuthParams(false);

    public final boolean idToken;

    public AccountAuthParams(boolean idToken) {
        this.idToken = idToken;
    }
}
