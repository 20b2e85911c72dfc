/*
 * Chrome client for the contact dialog's WebView that answers page permission requests and image
 * uploads. A permission request is kept in permissionRequest, then either granted at once or
 * handed to the runtime microphone prompt, whose AudioPermissionCallback later grants or denies
 * that stored request. File chooser requests open the system image picker and park the page's
 * callback on the dialog until an image is picked.
 */
package app.dialog.listeners;

import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.blankj.utilcode.util.PermissionUtils;
import com.priderix.avatar.core.ui.dialog.ContactUsDialog;

import java.util.Arrays;

public class ContactWebChromeClient extends WebChromeClient {
    public static final int NO_FLAG = 0;
    public final ContactUsDialog dialog;
    /**
     * Shared with AudioPermissionCallback. Each new request overwrites it, so a prompt still
     * pending answers the newest request, not the one that started it.
     */
    public PermissionRequest permissionRequest = null;

    public ContactWebChromeClient(ContactUsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        StringBuilder builder = new StringBuilder();
        builder.append("chrome onPermissionRequest: original=")
                .append(request.getOrigin())
                .append(", resource=")
                .append(Arrays.toString(request.getResources()));
        permissionRequest = request;
        String[] permissionArray = request.getResources();
        // Any resource other than audio capture denies the whole request before anything is
        // granted. Audio capture grants at once if the app already holds the microphone
        // permission, and otherwise prompts first.
        for (String permission : permissionArray) {
            if (!PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(permission)) {
                request.deny();
                return;
            }
        }
        for (String permission : permissionArray) {
            if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(permission)) {
                if (PermissionUtils.isGranted("MICROPHONE")) {
                    request.grant(request.getResources());
                } else {
                    // microphoneCase shows the microphone explanation while the system prompt
                    // runs. The callback then grants or denies the stored request.
                    PermissionUtils.permission("MICROPHONE")
                            .explain(DispatchListener.microphoneCase)
                            /**
                             * 联系网络客服时语音权限
                             */
                            .callback(new AudioPermissionCallback(this))
                            .request();
                }
            } else {
                request.deny();
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A chooser still waiting from an earlier call is answered with null first, so that page
        // is not left pending forever.
        if (dialog.filePathCallback != null) {
            dialog.filePathCallback.onReceiveValue(null);
        }
        dialog.filePathCallback = filePathCallback;
        filePathCallback.toString();
        Intent intent = new Intent();
        /**
         * 设置intent的动作为选择内容
         */
        intent.setAction(Intent.ACTION_PICK);
        /**
         * 设置选择的数据类型为图片
         */
        intent.setType("image/*"); //设置类型
        /**
         * 开启活动以从图片库中选择图片
         */
        dialog.startActivityForResult(intent, 1);
        // Returning true tells WebView the app owns the callback: it must later receive the picked
        // image, or null if the pick is cancelled.
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
