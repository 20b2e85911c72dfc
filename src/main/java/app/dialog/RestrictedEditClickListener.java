/*
 * A stateless click handler with two shared instances. modifyLimitInstance (kind 0) shows a toast
 * saying the value was already changed once. finishInstance (kind 1) finishes activities back to
 * MainActivity.
 */
package app.dialog;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.view.activity.MainActivity;

/**
 * 按 kind 分发的视图点击监听器。
 */
public final class RestrictedEditClickListener implements View.OnClickListener {

    public static final RestrictedEditClickListener finishInstance = new RestrictedEditClickListener(1);

    public static final RestrictedEditClickListener modifyLimitInstance = new RestrictedEditClickListener(0);

    public final int kind;

    public RestrictedEditClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ToastUtils.showShort("已修改1次，无法再次修改");
                break;
            }

            default: {
                // The false argument keeps MainActivity itself open; only the activities above it
                // in the stack are finished.
                ActivityUtils.finishToActivity(MainActivity.class, false);
                break;
            }
        }
    }
}
