/*
 * Handles the two buttons of the icon library screen. Mode 0 closes the screen. Any other mode
 * shows the loading indicator and then runs a DispatchRunnable for the activity 300 ms later,
 * posted through the content view.
 */
package app.avatar.callback;

import android.app.Activity;
import android.view.View;

import com.priderix.avatar.view.activity.IconLibraryActivity;

import app.dispatch.DispatchRunnable;

public final class IconLibraryClickListener implements View.OnClickListener {

    public final IconLibraryActivity activity; // public final 属性：定义了公有的final属性，用于存储IconLibraryActivity对象
    public final int mode; // public final 属性：定义了公有的final属性，用于表示切换不同的点击事件

    public IconLibraryClickListener(IconLibraryActivity iconLibraryActivity, int i) { // 构造函数：通过传递IconLibraryActivity对象和int类型的参数，初始化了IconLibraryClickListener对象
        this.mode = i;
        this.activity = iconLibraryActivity;
    }

    @Override
    public final void onClick(View view) { // 重写了View.OnClickListener接口的onClick(View view)方法，在用户点击视图时执行对应的操作
        switch (this.mode) { // switch语句：根据mode属性的不同，切换不同的点击事件
            case 0: // 如果mode属性为0，执行对应的操作
                Activity activity2 = this.activity;
                int i = IconLibraryActivity.initialMode;
                activity2.finish();
                return;
            default: // 如果mode属性为其他值，执行对应的操作
                IconLibraryActivity iconLibraryActivity = this.activity;
                iconLibraryActivity.emptyView.showLoadingIndicator(); // 切换loading状态
                // Posting through the content view runs the runnable on the main thread after the
                // delay, so the loading indicator can be drawn first. Clicking again within 300 ms
                // posts a second runnable.
                iconLibraryActivity.binding.contentView.postDelayed(new DispatchRunnable(iconLibraryActivity), 300); // 延迟300毫秒执行
                return;
        }
    }
}
