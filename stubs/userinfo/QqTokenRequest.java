// Stands in for the QQ open SDK's com.tencent.connect.UserInfo (named userinfo.QqTokenRequest by the
// app): get_user_info answers with the plain test account of the signed-in token.
package userinfo;

import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class QqTokenRequest {
    public final QQToken token;

    public QqTokenRequest(QQToken token) {
        this.token = token;
    }

    public void requestUserInfo(IUiListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!token.isSessionValid()) {
            main.post(() -> listener.onError(new UiError(100030, "token invalid", null)));
            return;
        }
        final JSONObject info = new JSONObject();
        try {
            info.put("ret", 0);
            info.put("nickname", "QQ测试用户");
            info.put("gender", "男");
            info.put("province", "广东");
            info.put("city", "深圳");
            info.put("figureurl_qq", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onComplete(info));
    }
}
