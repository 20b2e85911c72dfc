/*
 * Handles the outcome of a permission request made from MineFragment. When permission is granted
 * it opens the system image picker from the fragment and turns ad rotation off; when it is denied
 * it shows a short toast.
 */
package app.mine.listeners;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.view.fragment.mine.MineFragment;

public class ImagePickPermissionCallback implements PermissionUtils.SimpleCallback {

    public final MineFragment fragment;

    public ImagePickPermissionCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        Intent pickIntent = new Intent();
        pickIntent.setAction(Intent.ACTION_PICK);
        pickIntent.setType("image/*");

        // The picker is started from the fragment with request code 1000, so the chosen image
        // comes back to MineFragment's onActivityResult under that code.
        fragment.startActivityForResult(pickIntent, 1000);
        // adRotationEnabled is cleared right after the picker is launched.
        AdPlatformRotator.adRotationEnabled = false;
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("没有权限读取相册内容");
    }
}
