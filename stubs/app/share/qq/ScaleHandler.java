// Stands in for the QQ open SDK's scale-compress result handler (named app.share.qq.ScaleHandler by
// the app): hands the worker's result (what = code, obj = path) to the task on its looper.
package app.share.qq;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ScaleHandler extends Handler {
    public final QQScaleImageTask task;

    public ScaleHandler(Looper looper, QQScaleImageTask task) {
        super(looper);
        this.task = task;
    }

    @Override
    public void handleMessage(Message msg) {
        task.onResult(msg.what, (String) msg.obj);
    }
}
