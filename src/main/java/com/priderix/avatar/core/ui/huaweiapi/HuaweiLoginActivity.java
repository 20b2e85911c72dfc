/*
 * Runs a Huawei account sign-in and turns its result into an app login. onCreate launches the
 * sign-in screen asking for an ID token under request code 1012, and onActivityResult receives it,
 * checks the token's issuer, audience and time window, then builds a UserInfo from the account
 * profile. If the logged-in user has third type "auto", its id is reused and the profile is sent
 * through updateUser, otherwise through login. Either way the result passes to
 * ResultConsumer.saveUserConsumer and the activity finishes, while disposable lets onDestroy
 * cancel a pending request.
 */
package com.priderix.avatar.core.ui.huaweiapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.auth0.android.jwt.JWT;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseActivity;

import java.util.Date;
import java.util.List;

import app.api.ApiClientHolder;
import app.avatar2.UserInfo;
import app.session.ResultConsumer;
import app.session.UserManager;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.huawei.hmf.tasks.Task;

/**
 * 华为登录页面
 */
public class HuaweiLoginActivity extends BaseActivity {

    /**
     * Subscription of the updateUser or login request started in onActivityResult; cancelled in
     * onDestroy.
     */
    public Disposable disposable;

    public static final int defaultValue = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the sign-in result launched from onCreate is handled; other request codes fall
        // through untouched.
        if (requestCode == 1012) {
            String idToken;
            Task<AuthAccount> authAccountFuture = AccountAuthManager.parseAuthResultFromIntent(data);
            if (authAccountFuture.isSuccessful()) {
                AuthAccount authAccount = authAccountFuture.getResult();
                idToken = authAccount.getIdToken();
                JWT jwt = new JWT(idToken);
                // Stays false unless the issuer, audience and time checks below all pass in turn.
                Boolean isValid = false;
                //1-验证签发者是否正确。
                if (jwt.getIssuer() != null && jwt.getIssuer().equals("https://accounts.huawei.com")) {
                    //2-验证audience，检查jwt中的aud（授权接收此JWT的一方的标识符）是否为应用的Client Id。
                    List<String> decodeAud = jwt.getAudience();
                    // Only the first audience entry is compared; a null or empty audience list
                    // fails the check.
                    if (decodeAud != null && !decodeAud.isEmpty() && decodeAud.get(0).equals("YOUR_HUAWEI_APP_ID")) {
                        //3 - 判断令牌是否在有效时间范围内。
                        //设定1000秒的时间补偿。
                        int compensation = 1000 * 1000;
                        //本地时间，截断到整秒。
                        long localTime = (long) (Math.floor(new Date().getTime() / 1000) * 1000);
                        // The window is widened by 1,000,000 ms (1000 s) each way: a token that
                        // expired 500 s ago still passes, since now minus 1000 s is not after its
                        // expiry, and one whose not-before is 500 s ahead passes too.
                        Date nowAddCompensation = new Date(localTime + compensation);
                        Date nowSubCompensation = new Date(localTime - compensation);
                        // A missing exp or nbf claim counts as valid.
                        boolean isValidExp = jwt.getExpiresAt() == null || !nowSubCompensation.after(jwt.getExpiresAt());
                        boolean isValidNbf = jwt.getNotBefore() == null || !nowAddCompensation.before(jwt.getNotBefore());
                        isValid = isValidNbf && isValidExp;
                    }
                }
                if (isValid) {
                    //当前用户为 auto 类型时沿用其用户ID
                    UserInfo preUserInfo = UserManager.getLoginUser();
                    // Stays 0 unless the current user is an "auto" account, whose id is then
                    // carried in the request.
                    Long uid = 0L;
                    if (preUserInfo != null && preUserInfo.getThirdType().equals("auto")) {
                        uid = preUserInfo.getId();
                    }
                    // Account gender 0 maps to 1; any other value maps to 2.
                    int gender = authAccount.getGender() == 0 ? 1 : 2;
                    String headicon = authAccount.getAvatarUriString();
                    String name = authAccount.getDisplayName();
                    Byte bGender = (byte) gender;
                    String uuid = authAccount.getOpenId();
                    String unionId = authAccount.getUnionId();
                    UserInfo user = new UserInfo(
                            uid, null, "huawei", uuid, unionId, name, bGender, headicon,
                            "", "", "", null, null,null, null, null, null, null
                    );
                    UserInfo currentUser = UserManager.getLoginUser();
                    // True means the profile is sent with updateUser on the existing "auto"
                    // account rather than with login.
                    if (currentUser != null && currentUser.getThirdType().equals("auto")) {
                        //当前用户为 auto 类型
                        disposable = ApiClientHolder.getAvatarService()
                                .updateUser(user)
                                .retry(3L)
                                .subscribeOn(Schedulers.io())
                                .doOnSuccess(ResultConsumer.saveUserConsumer)
                                .doOnError(error -> ToastUtils.showShort(getString(R.string.toast_login_fail)))
                                .doFinally(() -> {
                                    finish();
                                })
                                .subscribe(result -> {
                                }, throwable -> {
                                });
                    } else {
                        //其他情况直接登录
                        disposable = ApiClientHolder.getAvatarService()
                                .login(user)
                                .retry(3L)
                                .subscribeOn(Schedulers.io())
                                .doOnSuccess(ResultConsumer.saveUserConsumer)
                                .doOnError(error -> ToastUtils.showShort(getString(R.string.toast_login_fail)))
                                .doFinally(() -> {
                                    //退出第三方登录页面
                                    finish();
                                })
                                .subscribe(result -> {
                                }, throwable -> {
                                });
                    }
                } else {
                    // Token failed a check: show the failure toast and close without contacting
                    // the server.
                    ToastUtils.showShort(getString(R.string.toast_login_fail));
                    finish();
                }

            } else {
                ToastUtils.showShort(getString(R.string.toast_login_fail));
                finish();
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qq_enter);
        // Adds an ID token to the default request, since onActivityResult decodes and checks it.
        AccountAuthParams authParams = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setIdToken().createParams();
        startActivityForResult(AccountAuthManager.getService(this, authParams).getSignInIntent(), 1012);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a request still in flight once the activity is being destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
