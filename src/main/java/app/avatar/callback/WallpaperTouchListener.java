/*
 * Blocks touches on a view while the wallpaper view model reports that processing is under way.
 */
package app.avatar.callback;

import android.view.MotionEvent;
import android.view.View;

import com.priderix.avatar.view.activity.SmallEarsWallpaperActivity;

public class WallpaperTouchListener implements View.OnTouchListener { // 定义了WallpaperTouchListener类，并实现了OnTouchListener接口

    public final SmallEarsWallpaperActivity activity; // public final 属性：定义了公有的final属性，用于存储SmallEarsWallpaperActivity对象

    public WallpaperTouchListener(SmallEarsWallpaperActivity smallEarsWallpaperActivity) { // 构造函数：通过传递SmallEarsWallpaperActivity对象，初始化了WallpaperTouchListener对象
        this.activity = smallEarsWallpaperActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) { // 重写了OnTouchListener接口的onTouch(View v, MotionEvent event)方法，在用户触摸视图时执行对应的操作
        // Returning true consumes the event, so the view's own touch and click handling never sees
        // it; false lets the event through. isProcessing must hold a value, because the result of
        // getValue() is unboxed directly.
        if (!this.activity.viewModel.isProcessing.getValue().booleanValue()) {
            return false; // 不在处理中时返回false，继续传递事件
        } else {
            return true; // 处理中时返回true，消费事件
        }
    }
}
