// Stands in for the QQ open SDK's Qzone video-prepared callback (named
// app.share.qq.QzoneVideoPreparedListener by the app): adds the video's size and length, then
// publishes.
package app.share.qq;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;

import java.io.File;

public class QzoneVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final QzonePublishAction action;
    public final String videoPath;
    public final Bundle params;
    public final Activity activity;
    public final IUiListener listener;

    public QzoneVideoPreparedListener(QzonePublishAction action, String videoPath, Bundle params,
                                      Activity activity, IUiListener listener) {
        this.action = action;
        this.videoPath = videoPath;
        this.params = params;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        params.putLong("videoSize", new File(videoPath).length());
        params.putInt("videoDuration", player.getDuration());
        player.release();
        action.startShare(activity, params, listener);
    }
}
