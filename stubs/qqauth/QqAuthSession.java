// Stands in for the QQ open SDK's com.tencent.connect.auth.QQAuth (named qqauth.QqAuthSession by
// the app): holds the token and the login agent.
package qqauth;

import com.tencent.connect.auth.AuthAgent;
import com.tencent.connect.auth.QQToken;

public class QqAuthSession {
    public final QQToken token;
    public final AuthAgent authAgent;

    public QqAuthSession(String appId) {
        token = new QQToken(appId);
        authAgent = new AuthAgent(token);
    }
}
