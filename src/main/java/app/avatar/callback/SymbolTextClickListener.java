/*
 * Handles the two buttons of the symbol text screen. The mode numbers are in the opposite order to
 * IconLibraryClickListener: mode 0 shows the loading indicator and runs a DispatchRunnable 300 ms
 * later, and any other mode closes the screen.
 */
package app.avatar.callback;

import android.app.Activity;
import android.view.View;

import com.priderix.avatar.view.activity.SymbolTextActivity;

import app.dispatch.DispatchRunnable;

public final class SymbolTextClickListener implements View.OnClickListener {
    public final SymbolTextActivity activity; // public final 属性：定义了公有的final属性，用于存储SymbolTextActivity对象
    public final int mode; // public final 属性：定义了公有的final属性，用于表示切换不同的点击事件

    public SymbolTextClickListener(SymbolTextActivity symbolTextActivity, int i) { // 构造函数：通过传递SymbolTextActivity对象和int类型的参数，初始化了SymbolTextClickListener对象
        this.mode = i;
        this.activity = symbolTextActivity;
    }

    @Override
    public final void onClick(View view) { // 重写了View.OnClickListener接口的onClick(View view)方法，在用户点击视图时执行对应的操作
        switch (this.mode) { // switch语句：根据mode属性的不同，切换不同的点击事件
            case 0: // 如果mode属性为0，执行对应的操作
                SymbolTextActivity symbolTextActivity = this.activity;
                symbolTextActivity.emptyView.showLoadingIndicator(); // 切换loading状态
                // The runnable is posted on the root view, so it runs on the main thread. Clicking
                // mode 0 again within 300 ms posts a second runnable.
                symbolTextActivity.binding.getRoot().postDelayed(new DispatchRunnable(symbolTextActivity), 300); // 延迟300毫秒执行
                return;
            default: // 如果mode属性为其他值，执行对应的操作
                Activity symbolTextActivity2 = this.activity;
                int i = SymbolTextActivity.DEFAULT_POSITION;
                symbolTextActivity2.finish();
                return;
        }
    }
}
