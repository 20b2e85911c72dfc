/*
 * Handles the result of the photo-library permission request on the wallpaper screen. When
 * permission is granted it opens the system image picker for a result. When it is denied it shows
 * a toast.
 */
package app.avatar.callback;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.view.activity.SmallEarsWallpaperActivity;

public class WallpaperPermissionCallback implements PermissionUtils.SimpleCallback { // 定义了WallpaperPermissionCallback类，并实现了PermissionUtils.SimpleCallback接口
    public final SmallEarsWallpaperActivity activity; // public final 属性：定义了公有的final属性，用于存储SmallEarsWallpaperActivity对象

    public WallpaperPermissionCallback(SmallEarsWallpaperActivity smallEarsWallpaperActivity) { // 构造函数：通过传递SmallEarsWallpaperActivity对象，初始化了WallpaperPermissionCallback对象
        this.activity = smallEarsWallpaperActivity;
    }

    @Override
    public void onGranted() { // 重写了PermissionUtils.SimpleCallback接口的onGranted()方法，在用户授权成功时执行对应的操作
        Intent intent = new Intent(); // 创建Intent对象，用于打开相册
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The picked image comes back to the activity's onActivityResult with request code 1000.
        this.activity.startActivityForResult(intent, 1000);
        // The static AdPlatformRotator.adRotationEnabled flag is cleared after the picker is
        // launched. It stays false until other code sets it again.
        AdPlatformRotator.adRotationEnabled = false;
    }

    @Override
    public void onDenied() { // 重写了PermissionUtils.SimpleCallback接口的onDenied()方法，在用户拒绝授权时执行对应的操作
        ToastUtils.showShort("没有权限读取相册内容");
    }
}
