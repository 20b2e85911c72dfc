/*
 * Answers the WebView audio request that ContactWebChromeClient stored once the runtime microphone
 * prompt resolves. On grant it grants every resource the request asked for; on denial it shows a
 * short toast and denies the request.
 */
package app.dialog.listeners;

import android.webkit.PermissionRequest;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Arrays;

public class AudioPermissionCallback implements PermissionUtils.SimpleCallback {
    public final ContactWebChromeClient client;

    public AudioPermissionCallback(ContactWebChromeClient host) {
        this.client = host;
    }

    @Override
    public void onGranted() {
        PermissionRequest permissionRequest;
        // The client keeps only its latest request, so this answers whichever request arrived
        // last; with none stored, granting does nothing.
        if (this.client.permissionRequest != null) {
            Arrays.toString(this.client.permissionRequest.getResources());
            permissionRequest = this.client.permissionRequest;
            permissionRequest.grant(permissionRequest.getResources());
        }
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("没有录音权限");
        if (this.client.permissionRequest != null) {
            this.client.permissionRequest.deny();
        }
    }
}
