/*
 * Starts QQ login when the stored QQ session is not valid, choosing the OEM or normal flow by a
 * channel number read from the installed package file. The login result comes back through
 * onActivityResult, which routes the returned intent to a registered listener or to this activity.
 * onComplete reads the openid and token, stores them in the shared helper and requests the user's
 * profile. The static helpers send user data to the backend on the io scheduler and keep the
 * subscription in loginDisposable. onDestroy releases the helper and disposes that subscription.
 * Failures finish with result 1004 and cancels with 1005.
 */
package com.priderix.avatar.core.ui.qqapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.api.ApiClientHolder;
import app.avatar2.UserInfo;
import app.qq.login.FinishOrResultAction;
import app.qq.login.LoginResultConsumer;
import app.qq.login.QqLoginHelper;
import app.qq.login.QqUserInfoListener;
import app.session.ResultConsumer;
import app.session.UserManager;
import app.share2.SdkConfig2;
import app.share2.UiListenerManager;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseActivity;


import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.RandomAccessFile;

import org.json.JSONException;
import org.json.JSONObject;

import qqauth.QqAuthSession;

import qqsdk.FileUriHelper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import tracer.SdkLog;

import userinfo.QqTokenRequest;

/**
 * The activity is its own IUiListener, so direct SDK callbacks and routed results with no
 * registered listener both end in onComplete, onError or onCancel.
 */
public class QqEnterActivity extends BaseActivity implements IUiListener {
    public static final int loginState = 0;

    /**
     * Created in onCreate and released in onDestroy; onActivityResult checks it for null before
     * routing.
     */
    public FileUriHelper tencent;
    /**
     * Set by requestTokenWithRetry or requestSessionWithRetry; disposed in onDestroy if still
     * active.
     */
    public Disposable loginDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qq_enter);
        tencent = FileUriHelper.createInstance("YOUR_QQ_APP_ID", this, "com.example.avatar.fileprovider");
        QqAuthSession auth = tencent.auth;
        SdkLog.info("openSDK_LOG.QQAuth", "isSessionValid(), result = " + (auth.token.isSessionValid() ? "true" : "false"));
        boolean sessionValid = auth.token.isSessionValid();
        SdkLog.info("openSDK_LOG.Tencent", "isSessionValid() isvalid =" + sessionValid);
        FileUriHelper.logApiResult("isSessionValid", sessionValid);
        // If the stored session is still valid, no login is started here.
        if (!sessionValid) {
            SdkLog.info("openSDK_LOG.Tencent", "login() with activity, scope is get_user_info");
            FileUriHelper.logApiCall("login_scope", "scope", "get_user_info");
            QqAuthSession loginAuth = tencent.auth;
            SdkLog.info("openSDK_LOG.QQAuth", "login()");
            SdkLog.info("openSDK_LOG.QQAuth", "-->login activity: " + this);
            try {
                String apkPath = com.tencent.open.utils.c_2.d(this);
                // A null path skips the channel lookup and falls through to the plain login below.
                if (apkPath != null) {
                    String channelId = null;
                    // Read the channel number from the installed package file
                    RandomAccessFile apkFile = new RandomAccessFile(new File(apkPath), "r");
                    // The finally block closes the file even when reading or parsing the channel
                    // data throws.
                    try {
                        byte[] channelData = com.tencent.open.utils.b_2.a(apkFile);
                        if (channelData != null) {
                            com.tencent.open.utils.b_2.b_3 channelInfo = new com.tencent.open.utils.b_2.b_3(null);
                            channelInfo.a(channelData);
                            channelId = channelInfo.a.getProperty("channelNo");
                        }
                    } finally {
                        apkFile.close();
                    }
                    // A missing or empty channel id falls through to the non-OEM login.
                    if (!TextUtils.isEmpty(channelId)) {
                        SdkLog.verbose("openSDK_LOG.QQAuth", "-->login channelId: " + channelId);
                        SdkLog.info("openSDK_LOG.QQAuth", "loginWithOEM");
                        // The OEM flag and the channel fields are static settings, so they are set
                        // before the login call that uses them.
                        SdkConfig2.oemLogin = true;
                        String registerChannel = channelId.equals("") ? "null" : channelId;
                        SdkConfig2.installChannel = channelId.equals("") ? "null" : channelId;
                        SdkConfig2.registerChannel = registerChannel;
                        SdkConfig2.businessId = "null";
                        loginAuth.authAgent.f(this, "get_user_info", this, false, null, false, null);
                        // Returning here keeps the plain login call below from starting a second
                        // login.
                        return;
                    }
                }
            } catch (Throwable e) {
                // Any failure while reading the channel is logged and treated as no channel, so
                // the plain login still runs.
                SdkLog.error("openSDK_LOG.QQAuth", "-->login get channel id exception.", e);
            }
            SdkLog.debug("openSDK_LOG.QQAuth", "-->login channelId is null ");
            // Cleared because the static flag may still be true from an earlier OEM login.
            SdkConfig2.oemLogin = false;
            loginAuth.authAgent.f(this, "get_user_info", this, false, null, false, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tencent.release();
        if (loginDisposable != null && !loginDisposable.isDisposed()) {
            loginDisposable.dispose();
        }
    }

    @Override
    public void onComplete(Object response) {
        new StringBuilder().append("doComplete:授权成功 ").append(response);
        // The response must be a JSONObject with openid, access_token and expires_in. A missing
        // key throws JSONException, which is printed and finishes the activity with the error result.
        final JSONObject valueMap = (JSONObject) response;
        try {
            String openId = valueMap.getString("openid");
            String accessToken = valueMap.getString("access_token");
            String expires_in = valueMap.getString("expires_in");

            // Openid and token are stored first, because the token request below reads them back
            // through helper.auth.token.
            tencent.setOpenId(openId);
            tencent.setAccessToken(accessToken, expires_in);
            FileUriHelper helper = tencent;
            SdkLog.info("openSDK_LOG.Tencent", "getQQToken()");
            FileUriHelper.logApiCall("getQQToken");
            com.tencent.connect.auth.QQToken token = helper.auth.token;
            // The profile result goes to a QqUserInfoListener built with this activity and the
            // openid.
            new QqTokenRequest(token).requestUserInfo(new QqUserInfoListener(this, openId));
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure gives the same result code as onError.
            setResult(1004);
            finish();
        }
    }

    @Override
    public void onError(UiError uiError) {
        setResult(1004);
        finish();
    }

    @Override
    public void onWarning(int warning) {

    }

    @Override
    public void onCancel() {
        setResult(1005);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routing only runs when onCreate has created the helper.
        if (this.tencent != null) {
            SdkLog.info("openSDK_LOG.Tencent", "onActivityResultData() reqcode = " + requestCode + ", resultcode = " + resultCode + ", data = null ? " + (data == null) + ", listener = null ? " + false);
            FileUriHelper.logApiCall("onActivityResultData", "requestCode", requestCode, "resultCode", resultCode);
            UiListenerManager uilsMag = UiListenerManager.getInstance();
            SdkLog.info("openSDK_LOG.UIListenerManager", "onActivityResult req=" + requestCode + " res=" + resultCode);
            // Maps the request code to an action name; a null action means no listener lookup is
            // made.
            String requestAction = com.tencent.open.utils.c_2.c(requestCode);
            IUiListener listener;
            if (requestAction == null) {
                SdkLog.warn("openSDK_LOG.UIListenerManager", "getListner action is null! rquestCode=" + requestCode);
                listener = null;
            } else {
                listener = uilsMag.takeListener(requestAction);
            }
            if (listener == null) {
                if (requestCode == 11101) {
                    SdkLog.warn("openSDK_LOG.UIListenerManager", "登录的接口回调不能重新构建，暂时无法提供，先记录下来这种情况是否存在");
                } else if (requestCode == 11105) {
                    SdkLog.warn("openSDK_LOG.UIListenerManager", "Social Api 的接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
                } else if (requestCode == 11106) {
                    SdkLog.warn("openSDK_LOG.UIListenerManager", "Social Api 的H5接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
                }
                // Falls back to this activity, so every routed result reaches some listener;
                // warnings are logged only for the three known request codes.
                listener = this;
            }

            // -1 is Activity.RESULT_OK; any other result code ends in onCancel below.
            if (resultCode == -1) {
                if (data == null) {
                    // A missing intent is reported as error -6 through QqLoginHelper.send.
                    QqLoginHelper.send(-6, "onActivityResult intent data is null.", "onActivityResult intent data is null.", listener);
                    return;
                }

                String action = data.getStringExtra("key_action");
                String result;
                // For login, error code 0 means success; any other code is passed on with its
                // message and detail extras.
                if ("action_login".equals(action)) {
                    final int errorCode = data.getIntExtra("key_error_code", 0);
                    if (errorCode == 0) {
                        result = data.getStringExtra("key_response");
                        if (result == null) {
                            SdkLog.debug("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete");
                            // With this activity as listener, the empty object has no openid, so
                            // onComplete throws JSONException and finishes with 1004.
                            listener.onComplete(new JSONObject());
                        } else {
                            try {
                                listener.onComplete(com.tencent.open.utils.d_2.x(result));
                            } catch (JSONException e) {
                                // Text that cannot be parsed as JSON is reported as error -4, with
                                // the raw response as detail.
                                QqLoginHelper.send(-4, "服务器返回数据格式有误!", result, listener);
                                SdkLog.error("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, json error", e);
                            }
                        }
                    } else {
                        SdkLog.warn("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onError = " + errorCode);
                        QqLoginHelper.send(errorCode, data.getStringExtra("key_error_msg"), data.getStringExtra("key_error_detail"), listener);
                    }
                } else if (!"action_share".equals(action) && !"action_request_avatar".equals(action) && !"action_request_dynamic_avatar".equals(action) && !"action_request_set_emotion".equals(action)) {
                    // Every action except the four share and avatar ones is handled like login,
                    // without the extra logging.
                    int errorCode = data.getIntExtra("key_error_code", 0);
                    if (errorCode == 0) {
                        result = data.getStringExtra("key_response");
                        if (result == null) {
                            listener.onComplete(new JSONObject());
                        } else {
                            try {
                                listener.onComplete(com.tencent.open.utils.d_2.x(result));
                            } catch (JSONException e) {
                                QqLoginHelper.send(-4, "服务器返回数据格式有误!", result, listener);
                            }
                        }
                    } else {
                        QqLoginHelper.send(errorCode, data.getStringExtra("key_error_msg"), data.getStringExtra("key_error_detail"), listener);
                    }
                } else {
                    // The share and avatar actions report through the result and response extras
                    // instead.
                    result = data.getStringExtra("result");
                    String callbackRet = data.getStringExtra("response");
                    if ("cancel".equals(result)) {
                        listener.onCancel();
                    } else if ("error".equals(result)) {
                        // A missing response appears in the error detail as the text "null".
                        listener.onError(new UiError(-6, "unknown error", callbackRet + ""));
                    } else if ("complete".equals(result)) {
                        try {
                            // A missing response becomes {"ret": 0}; with this activity as
                            // listener that object has no openid, so the activity ends with 1004.
                            listener.onComplete(new JSONObject(callbackRet == null ? "{\"ret\": 0}" : callbackRet));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onError(new UiError(-4, "json error", callbackRet + ""));
                        }
                    }
                }
            } else {
                // Any result value other than cancel, error or complete calls no listener method;
                // a non-OK result code is always reported as a cancel, which this activity turns
                // into 1005.
                listener.onCancel();
            }
        }
    }

    /**
     * Sets the user id, then sends updateUser on the io scheduler, resubscribing up to three more
     * times on error. Success and error go to LoginResultConsumer with flags 0 and 1, and
     * FinishOrResultAction with 0 runs on either outcome. The empty subscribe consumers keep
     * errors out of RxJava's default error handler.
     */
    public static void requestTokenWithRetry(QqEnterActivity activity, UserInfo userInfo, Long userId) {
        userInfo.setUserId(userId);
        activity.loginDisposable = ApiClientHolder.getAvatarService().updateUser(userInfo).retry(3)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(new LoginResultConsumer(activity, 0))
                .doOnError(new LoginResultConsumer(activity, 1))
                .doFinally(new FinishOrResultAction(activity, 0))
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    public static void requestSessionWithRetry(QqEnterActivity activity, UserInfo userInfo) {
        // The user is saved locally before the login request, so it stays saved even when the
        // request fails.
        UserManager.saveLoginUser(userInfo);
        // Same chain as requestTokenWithRetry, but with the shared QQ login consumers and
        // FinishOrResultAction with flag 1.
        activity.loginDisposable = ApiClientHolder.getAvatarService().login(userInfo).retry(3)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(ResultConsumer.qqLoginConsumer)
                .doOnError(ResultConsumer.noopConsumer1)
                .doFinally(new FinishOrResultAction(activity, 1))
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }
}
