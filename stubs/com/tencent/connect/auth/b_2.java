// Stands in for the QQ open SDK's QQToken (minified com.tencent.connect.auth.b_2): the app id and
// the session the login hands back.
package com.tencent.connect.auth;

public class b_2 {
    public String appId;
    public String openId;
    public String accessToken;
    public long expireTimeMillis;

    public b_2(String appId) {
        this.appId = appId;
    }

    /** isSessionValid: a token is held and has not expired. */
    public boolean f() {
        return accessToken != null && System.currentTimeMillis() < expireTimeMillis;
    }
}
