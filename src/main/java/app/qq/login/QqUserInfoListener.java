/*
 * Receives the profile response after a third-party login and parses its JSON fields into a new
 * UserInfo. It then hands that UserInfo to the activity's retrying token request or session
 * request. The warning, error and cancel callbacks do nothing.
 */
package app.qq.login;

import com.priderix.avatar.core.ui.qqapi.QqEnterActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import app.avatar2.UserInfo;
import app.session.UserManager;

public class QqUserInfoListener implements IUiListener {
    public final QqEnterActivity activity;
    public final String openId;

    public QqUserInfoListener(QqEnterActivity activity, String openId) {
        this.activity = activity;
        this.openId = openId;
    }

    @Override
    public void onComplete(Object response) {
        response.toString();

        try {
            // Any missing key makes getString throw JSONException; the exception is only printed,
            // so no request is sent.
            JSONObject responseJson = new JSONObject(response.toString());
            String city = responseJson.getString("city");
            String province = responseJson.getString("province");
            String name = responseJson.getString("nickname");
            String icon = responseJson.getString("figureurl_qq");
            // Sex defaults to 1 and becomes 2 only when gender equals "女"; any other value,
            // including "男", leaves it at 1.
            byte sex = 1;
            if(responseJson.getString("gender").equals("男")) {
                sex = 1;
            } else if(responseJson.getString("gender").equals("女")) {
                sex = 2;
            }

            // User id 0 and third type "qq" with the stored openId; the remaining fields stay null
            // or empty.
            UserInfo userInfo = new UserInfo(0L, null, "qq", openId,
                    null, name, sex, icon, province, city, "",
                    null, null, null, null,
                    null, null, null);
            UserInfo loginUser = UserManager.getLoginUser();
            // If the current login user has the "auto" third type, that user's id is passed along
            // with the new profile to the token request; otherwise a new session is requested.
            if(loginUser != null && loginUser.getThirdType().equals("auto")) {
                QqEnterActivity.requestTokenWithRetry(activity, userInfo, loginUser.getUserId());
            } else {
                QqEnterActivity.requestSessionWithRetry(activity, userInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWarning(int warn) {
    }

    @Override
    public void onError(UiError e) {
    }

    @Override
    public void onCancel() {
    }
}
