/*
 * Observes LiveData for the small-ears wallpaper screen, in the mode fixed at construction. Mode 0
 * reacts to a Boolean save result, mode 1 to a path that the view model decodes into a bitmap, and
 * any other mode to an image path read by size only. Modes 1 and 2 fit the image to the screen
 * height, scale the width by the same factor, and never let the width fall below the screen width.
 * They then load the image into wallpaperImage through Glide with that override size.
 */
package app.avatar.callback;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.base.AvatarRequestBuilder;
import com.priderix.avatar.view.activity.SmallEarsWallpaperActivity;

import app.dialog3.GlideHelper;

import java.util.Objects;

public final class WallpaperObserver implements Observer { // 定义了WallpaperObserver类，并实现了Observer接口
    public final SmallEarsWallpaperActivity activity; // public final 属性：定义了公有的final属性，用于存储SmallEarsWallpaperActivity对象
    public final int mode; // public final 属性：定义了公有的final属性，用于区分不同的处理逻辑

    public WallpaperObserver(SmallEarsWallpaperActivity smallEarsWallpaperActivity, int i) { // 构造函数：通过传递SmallEarsWallpaperActivity对象和int类型的参数，初始化了WallpaperObserver对象
        this.mode = i;
        this.activity = smallEarsWallpaperActivity;
    }

    @Override
    public final void onChanged(Object obj) { // 重写了Observer接口的onChanged(Object obj)方法，在数据发生变化时执行对应的操作
        switch (this.mode) { // switch语句：根据mode属性的不同，执行不同的操作
            case 0: // 如果mode属性为0，执行对应的操作
                SmallEarsWallpaperActivity smallEarsWallpaperActivity = this.activity;
                Boolean success = (Boolean) obj;
                int i = SmallEarsWallpaperActivity.DEFAULT_POSITION;
                Objects.requireNonNull(smallEarsWallpaperActivity);
                // Only true acts. False leaves the progress view and the rest of the screen as
                // they are.
                if (success.booleanValue()) {
                    smallEarsWallpaperActivity.binding.progressView.setVisibility(View.GONE);
                    ToastUtils.showShort(smallEarsWallpaperActivity.getString(2131886920)); // 成功时隐藏进度视图，并显示提示信息
                    return;
                }
                return;
            case 1: // 如果mode属性为1，执行对应的操作
                SmallEarsWallpaperActivity smallEarsWallpaperActivity2 = this.activity;
                String str = (String) obj;
                int i2 = SmallEarsWallpaperActivity.DEFAULT_POSITION;
                Objects.requireNonNull(smallEarsWallpaperActivity2);
                if (!TextUtils.isEmpty(str)) { // 判断str是否为空
                    try {
                        int height;
                        // Mode 1 measures against the usable height, which excludes a visible
                        // navigation bar. Mode 2 below uses the full screen height.
                        int navBarHeight = BarUtils.isNavBarVisible(smallEarsWallpaperActivity2) ? BarUtils.getNavBarHeight() : 0; // 如果导航栏可见，则获取其高度
                        int screenHeight = ScreenUtils.getScreenHeight() - navBarHeight; // 屏幕高度减去导航栏高度
                        int screenWidth = ScreenUtils.getScreenWidth(); // 获取系统屏幕宽度
                        Bitmap parseBitmapByPath = smallEarsWallpaperActivity2.viewModel.decodeBitmap(str); // 将图片路径转换为Bitmap对象
                        // This is the width scaled to the target height. A 1080×1920 bitmap on a
                        // 2340-pixel usable height gives 1080 × (2340 / 1920) = 1316.25, cast to
                        // 1316.
                        int i3 = (int) (((float) parseBitmapByPath.getWidth()) * (((float) screenHeight) / ((float) parseBitmapByPath.getHeight())));
                        // The chosen value is passed to override as the width. A tall 500×2000
                        // bitmap on a 2200-pixel height scales to 550, which is below a 1080-pixel
                        // screen width, so 1080 is used instead and the image is stretched past
                        // its own ratio.
                        if (i3 < screenWidth) {
                            height = screenWidth;
                        } else {
                            height = i3;
                        }
                        ((AvatarRequestBuilder) GlideHelper.getGlideFromView(smallEarsWallpaperActivity2.binding.wallpaperImage).asDrawable().load(parseBitmapByPath)).override(height, screenHeight).into(smallEarsWallpaperActivity2.binding.wallpaperImage); // 使用Glide框架加载图片到壁纸视图中
                        return;
                    } catch (OutOfMemoryError e) { // 如果发生了OutOfMemoryError异常，则显示对应的提示信息
                        ToastUtils.showShort("手机存储空间过小，请检查重试");
                        return;
                    }
                } else {
                    return;
                }
            default: // 如果mode属性为其他值，执行对应的操作
                SmallEarsWallpaperActivity smallEarsWallpaperActivity3 = this.activity;
                String str2 = (String) obj;
                int i4 = SmallEarsWallpaperActivity.DEFAULT_POSITION;
                Objects.requireNonNull(smallEarsWallpaperActivity3);
                if (str2 != null) {
                    // ImageUtils.getSize gives {width, height}. For example, a 720×1280 image on a
                    // 1080×2340 screen gives 720 × (2340 / 1280) = 1316.25, cast to 1316, which is
                    // kept because it is at least 1080.
                    int[] size = ImageUtils.getSize(str2); // 获取图片大小
                    float screenHeight2 = (float) ScreenUtils.getScreenHeight();
                    int screenWidth2 = ScreenUtils.getScreenWidth();
                    int screenHeight3 = (int) ((((float) size[0]) * (screenHeight2 / ((float) size[1]))));
                    if (screenHeight3 < screenWidth2) {
                        screenHeight3 = screenWidth2; // 如果计算出的宽度小于屏幕宽度，则使用屏幕宽度
                    }
                    ((AvatarRequestBuilder) ((AvatarRequestBuilder) GlideHelper.getGlideFromView(smallEarsWallpaperActivity3.binding.wallpaperImage).asDrawable()).load(str2)).override(screenHeight3, (int) screenHeight2).into(smallEarsWallpaperActivity3.binding.wallpaperImage);
                    // The empty-state hint and icon are hidden once a path arrives. A null path
                    // leaves them as they are.
                    smallEarsWallpaperActivity3.binding.emptyHintView.setVisibility(View.GONE);
                    smallEarsWallpaperActivity3.binding.emptyIconView.setVisibility(View.GONE); // 隐藏占位视图
                    return;
                }
                return;
        }
    }
}
