/*
 * Closes the save success hint dialog on any click; action 0 and every other value both only
 * dismiss it.
 */
package app.dialog.listeners;

import android.view.View;

import com.priderix.avatar.core.ui.dialog.SaveAvatarSuccessHintDialog;

//SaveAvatarSuccessHintDialog点击事件（保存形象成功提示）
public final class SaveAvatarSuccessClickListener implements View.OnClickListener{
    /**
     * No value of action changes what a click does here.
     */
    public final int action;
    public final SaveAvatarSuccessHintDialog dialog;
    public SaveAvatarSuccessClickListener(SaveAvatarSuccessHintDialog dialog, int action){
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
                dialog.dismiss();
            break;
            default:
                dialog.dismiss();
        }
    }
}
