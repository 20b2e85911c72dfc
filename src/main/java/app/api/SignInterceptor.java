/*
 * Signs each outgoing request and unpacks each response. It appends public query parameters and an
 * HMAC-SHA1 signature, computed over all parameters sorted by name and keyed with the app's
 * signing-certificate SHA-1. It also sets headers for the device, language and access token. The
 * response body is then decrypted and parsed as a JSON envelope of success, state, message and
 * data. On success only data is passed on; otherwise the reply is rewritten as HTTP 501 with an
 * empty body. A non-zero state with a message is also posted to LoginEventHub.
 */
package app.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.orangego.crypto.NativeUtils;
import com.priderix.avatar.core.repo.provider.DeviceProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.session.LoginEventHub;
import app.session.UserManager;

public class SignInterceptor implements Interceptor {
    private static final String SIGN = "sign";

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPortStr = System.getProperty("http.proxyPort");
        // Integer.parseInt throws NumberFormatException if the port property is set but not
        // numeric. When the property is unset, -1 is parsed instead.
        int proxyPort = Integer.parseInt(proxyPortStr != null ? proxyPortStr : "-1");

        // No request is made while an HTTP proxy is configured
        if (!TextUtils.isEmpty(proxyHost) && proxyPort != -1) {
            return null;
        }

        Request originalRequest = chain.request();
        Set<String> paramKeys = originalRequest.url().queryParameterNames();
        Map<String, String> oldParamsMap = new HashMap<>(10);
        for (String key : paramKeys) {
            // queryParameter returns only the first value of a repeated name, so duplicates reach
            // the signature with their first value alone.
            String value = originalRequest.url().queryParameter(key);
            oldParamsMap.put(key, value);
        }

        String oldPath = originalRequest.url().uri().getPath();

        final String appVersionName = AppUtils.getAppVersionName();
        final String bundleId = AppUtils.getAppPackageName();
        List<String> signatures = AppUtils.getAppSignaturesSHA1();
        Request request;
        if (signatures.size() == 0) {
            request = null;
        } else {
            // Turns the colon-separated fingerprint into bare lowercase hex, so AB:CD becomes
            // abcd.
            final String signature = signatures.get(0).replace(":", "").toLowerCase();
            final String uuid = DeviceProvider.getDeviceUuid();
            final String channel = DeviceProvider.getChannelName();
            final String deviceInfo = DeviceProvider.getDeviceInfo();

            String accessToken;
            if (UserManager.getLoginUser() == null || UserManager.getLoginUser().getAccessToken() == null) {
                accessToken = "";
            } else {
                accessToken = UserManager.getLoginUser().getAccessToken();
            }

            //参数公钥参数
            Map<String, String> publicParamsMap = new HashMap<>(10);
            publicParamsMap.put("appVersion", appVersionName);
            publicParamsMap.put("bundleId", bundleId);
            publicParamsMap.put("devicePlatform", "android");
            publicParamsMap.put("uuid", uuid);
            publicParamsMap.put("channel", channel);
            // Epoch milliseconds, so each request gets a different signature even when its other
            // parameters are the same.
            publicParamsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));

            Request.Builder requestBuilder = originalRequest.newBuilder();
            HttpUrl.Builder httpUrlBuilder = originalRequest.url().newBuilder();
            Set<String> keys = publicParamsMap.keySet();
            for (String publicKey : keys) {
                String publicValue = publicParamsMap.get(publicKey);
                // These values are added as already encoded, so they appear in the URL exactly as
                // read.
                httpUrlBuilder.addEncodedQueryParameter(publicKey, publicValue);
            }

            String targetSign = null;

            Map<String, String> allParamsMap = new HashMap<>();
            allParamsMap.putAll(oldParamsMap);
            // Public parameters are added last, so they override same-named original ones in the
            // signed map, while the URL keeps both copies.
            allParamsMap.putAll(publicParamsMap);

            StringBuilder stringBuilder = new StringBuilder();
            List<String> allKeys = new ArrayList<>(allParamsMap.keySet());
            // Sorting by name makes the signed string independent of parameter order. For example,
            // b=2 and a=1 sign as "a=1&b=2", with the raw values unencoded.
            Collections.sort(allKeys);
            int index = 0;
            for (String key : allKeys) {
                String value = allParamsMap.get(key);
                stringBuilder.append(index == 0 ? "" : "&");
                stringBuilder.append(key);
                stringBuilder.append("=");
                stringBuilder.append(value);
                index++;
            }
            String hmacStr = stringBuilder.toString();
            List<String> mySignatures = AppUtils.getAppSignaturesSHA1();
            if (mySignatures.size() != 0) {
                String mySign = mySignatures.get(0).replace(":", "").toLowerCase();
                targetSign = EncryptUtils.encryptHmacSHA1ToString(hmacStr, mySign);
                targetSign = targetSign.toLowerCase();
            }
            // The sign parameter is added after the string is built, so it is not part of what is
            // signed.
            httpUrlBuilder.addEncodedQueryParameter(SIGN, targetSign);
            request = requestBuilder
                    .method(originalRequest.method(), originalRequest.body())
                    .url(httpUrlBuilder.build())
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", deviceInfo)
                    .addHeader("Accept-Language", Locale.getDefault().getLanguage()) // 系统语言
                    .addHeader("accessToken", accessToken)
                    .build();
        }

        Response response = chain.proceed(request);
        boolean isHttpSuccess = response.isSuccessful();
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        MediaType mediaType = body.contentType();
        // string() consumes the body, so every response returned after this point needs a new
        // ResponseBody built from the text.
        String responseBody = body.string();
        if (StringUtils.isEmpty(responseBody)) {
            return response.newBuilder().body(ResponseBody.create(mediaType, responseBody)).build();
        }

        try {
            responseBody = NativeUtils.nativeDecryptThreeDESECB(responseBody);
        } catch (Exception e) {
            // The raw body is used when it cannot be decrypted
            e.getMessage();
        }

        // Only the SVG text endpoint gets its decrypted body back without envelope handling.
        if (request.url().toString().contains("text/svg/generate")) {
            body = ResponseBody.create(mediaType, responseBody);
            return response.newBuilder().body(body).build();
        }

        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            // Each getter throws JSONException when its key is missing or has the wrong type, and
            // that leads to the 501 reply below.
            boolean success = jsonObject.getBoolean("success");
            int state = jsonObject.getInt("state");
            String message = jsonObject.getString("message");
            if (state != 0) {
                if (!StringUtils.isEmpty(message)) {
                    ApiMessage apiMessage = new ApiMessage(state, message);

                    ApiMessage lastApiMessage = LoginEventHub.INSTANCE.userInfoEvent.getValue();
                    // Posts the new message when none has been posted or the last state was 2001.
                    // Otherwise it posts only when the state changes, so a state of 401 after 401
                    // is dropped, but 2001 after 2001 is posted again.
                    if (lastApiMessage == null || lastApiMessage.state.equals(2001)) {
                        LoginEventHub.INSTANCE.userInfoEvent.postValue(apiMessage);
                    } else {
                        if (!lastApiMessage.state.equals(apiMessage.state)) {
                            LoginEventHub.INSTANCE.userInfoEvent.postValue(apiMessage);
                        }
                    }
                }
            }

            // Unwraps only when both the envelope and the HTTP status report success. A missing
            // data field gives an empty body.
            if (success && isHttpSuccess) {
                String data = "";
                if (jsonObject.has("data")) {
                    data = jsonObject.getString("data");
                }
                body = ResponseBody.create(mediaType, data);
                return response.newBuilder().body(body).build();
            } else {
                String errorData = "";
                // The server message becomes the HTTP reason phrase, and the body is empty.
                return response.newBuilder().code(501).message(message).body(ResponseBody.create(mediaType, errorData)).build();
            }
        } catch (JSONException e) {
            String errorData = "";
            return response.newBuilder().code(501).message("接口调用失败").body(ResponseBody.create(mediaType, errorData)).build();
        }
    }
}
