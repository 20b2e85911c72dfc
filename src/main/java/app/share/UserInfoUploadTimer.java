/*
 * A CountDownTimer that does nothing on ticks. When it finishes, it uploads the user's VIP flag
 * and login user as JSON through the API client, in the background with retries.
 */
package app.share;

import android.os.CountDownTimer;

import app.api.ApiClientHolder;
import app.session.UserManager;

import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserInfoUploadTimer extends CountDownTimer {

    public UserInfoUploadTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Any exception while building the request is swallowed, so finishing the timer never
        // throws.
        try {
            // LinkedHashMap keeps isVip ahead of userInfo in the JSON.
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("isVip", UserManager.isVip());
            info.put("userInfo", UserManager.getLoginUser());
            GsonUtils.toJson(info);
            MediaType TEXT_TYPE = MediaType.Companion.parse("text/plain;charset=utf-8");
            RequestBody deviceIdRequest = RequestBody.Companion.create("avatar_active_user", TEXT_TYPE);
            RequestBody userIdRequest;
            // Without a user id, the user-id part is passed as null.
            if (UserManager.getUserId() != null) {
                userIdRequest = RequestBody.Companion.create(String.valueOf(UserManager.getUserId()), TEXT_TYPE);
            } else {
                userIdRequest = null;
            }
            // The map is serialized by Gson into a plain-text body. It is then sent on the io
            // scheduler with up to three retries, and both result handlers are empty, so neither
            // success nor failure is reported.
            RequestBody contentRequest = RequestBody.Companion.create(GsonUtils.toJson(info), TEXT_TYPE);
            // 上传用户信息
            ApiClientHolder.getDdnService()
                .uploadData(null, contentRequest, null, deviceIdRequest, userIdRequest)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, throwable -> { });
        } catch (Exception ignore) {
        }
    }

}
