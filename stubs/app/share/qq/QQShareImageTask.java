// Stands in for the QQ open SDK's callback after a remote share image was downloaded (named
// app.share.qq.QQShareImageTask by the app): code 0 shares the local copy, others report -6.
package app.share.qq;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import app.util.AsyncImageLoader;

public class QQShareImageTask implements AsyncImageLoader.Callback {
    public final QqShareAction action;
    public final Bundle params;
    public final IUiListener listener;
    public final Activity activity;

    public QQShareImageTask(QqShareAction action, Bundle params, String title, String summary,
                            IUiListener listener, Activity activity) {
        this.action = action;
        this.params = params;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String path) {
        if (code == 0) {
            params.putString("imageLocalUrl", path);
            params.putString("imageUrl", null);
            action.startShare(activity, params, listener);
        } else {
            listener.onError(new UiError(-6, "获取分享图片失败!", null));
        }
    }
}
