// Stands in for the QQ open SDK's com.tencent.connect.auth.QQToken: the app id and the session the
// login hands back.
package com.tencent.connect.auth;

public class QQToken {
    public String appId;
    public String openId;
    public String accessToken;
    public long expireTimeMillis;

    public QQToken(String appId) {
        this.appId = appId;
    }

    /** A token is held and has not expired. */
    public boolean isSessionValid() {
        return accessToken != null && System.currentTimeMillis() < expireTimeMillis;
    }
}
