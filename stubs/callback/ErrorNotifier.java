// Stands in for the QQ open SDK's error helper (named callback.ErrorNotifier by the app): reports an
// error to the listener.
package callback;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public final class ErrorNotifier {
    public static void notifyError(int code, String message, String detail, IUiListener listener) {
        listener.onError(new UiError(code, message, detail));
    }
}
