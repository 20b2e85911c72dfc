/*
 * Static WeChat SDK state and helpers: the IWXAPI instance, the app id and secret, a parser for
 * the OAuth token response, and a mini program launcher. getApi() requires api to be assigned
 * first. WechatRegisterReceiver and LoadFileTask read the same static fields.
 */
package app.share;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatHelper {

    public static IWXAPI api;
    public static Boolean INITIAL_FLAG;
    /**
     * The chained assignment sets both flags to Boolean.FALSE.
     */
    public static Boolean initialized = INITIAL_FLAG = Boolean.FALSE;
    public static String appId;
    public static String appSecret;
    public static Boolean authFailed;

    /**
     * 微信token响应
     */
    public static class AccessTokenResponse {

        public String accessToken;

        public String openId;

        /**
         * Throws JSONException if openid, access_token, refresh_token or scope is missing; only
         * openid and access_token are kept.
         */
        public AccessTokenResponse(JSONObject json) throws JSONException {
            openId = json.getString("openid");
            accessToken = json.getString("access_token");
            json.getString("refresh_token");
            json.getString("scope");
            if (json.has("unionid")) {
                json.getString("unionid");
            }
        }
    }

    public static IWXAPI getApi() {
        // Throws instead of returning null when api has not been assigned.
        if (api == null) {
            throw new RuntimeException("");
        }
        return api;
    }

    public static void launchMiniProgram(Context context, String miniId) {
        // Checks installation through the shared api, but sends the request through a new IWXAPI
        // built from the given context and appId.
        if (!getApi().isWXAppInstalled()) {
            ToastUtils.showShort(R.string.toast_we_chat_installed);
        } else {
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // 填小程序原始id
            req.userName = miniId;
            // Targets the release build of the mini program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            wxApi.sendReq(req);
        }
    }
}
