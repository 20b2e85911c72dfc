// Stands in for the QQ open SDK's com.tencent.connect.auth.QQAuth (named qqauth.QqAuthSession by
// the app): holds the token and the login agent.
package qqauth;

import com.tencent.connect.auth.AuthAgent;
import com.tencent.connect.auth.b_2;

public class QqAuthSession {
    public final b_2 token;
    public final AuthAgent authAgent;

    public QqAuthSession(String appId) {
        token = new b_2(appId);
        authAgent = new AuthAgent(token);
    }
}
