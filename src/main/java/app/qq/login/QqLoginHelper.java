/*
 * Builds a UiError from the given code, message and extra info and passes it straight to the
 * listener's onError.
 */
package app.qq.login;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public final class QqLoginHelper {
    public static void send(int code, String msg, String extInfo, IUiListener listener) {
        UiError error = new UiError(code, msg, extInfo);
        listener.onError(error);
    }
}
