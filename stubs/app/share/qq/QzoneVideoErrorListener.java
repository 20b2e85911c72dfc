// Stands in for the QQ open SDK's Qzone video-error callback (named app.share.qq.QzoneVideoErrorListener
// by the app).
package app.share.qq;

import android.media.MediaPlayer;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QzoneVideoErrorListener implements MediaPlayer.OnErrorListener {
    public final QzonePublishAction action;
    public final IUiListener listener;

    public QzoneVideoErrorListener(QzonePublishAction action, IUiListener listener) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        listener.onError(new UiError(-5, "请选择有效的视频文件", null));
        return false;
    }
}
