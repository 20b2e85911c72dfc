/*
 * Permission result for the make screen's photo import. A denial shows a toast. A grant opens the
 * system image picker so the fragment can receive the chosen image.
 */
package app.avatar.callbacks;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.view.fragment.MakeFragment;

public class MakePermissionCallback implements PermissionUtils.SimpleCallback {
    public final MakeFragment fragment;

    public MakePermissionCallback(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("没有权限读取相册内容");
    }

    @Override
    public void onGranted() {
        // Set before launching the picker, so the fragment can tell that a pick is pending when
        // its result arrives.
        fragment.awaitingImagePick = true;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 1000 is the value the fragment's result handling must match to recognise
        // this pick.
        fragment.startActivityForResult(intent, 1000);
        AdPlatformRotator.adRotationEnabled = false;
    }
}
