/*
 * Maps the VIP dialog's buttons to actions: 0 and 1 only dismiss it, and any other value opens
 * OpenVipActivity from the dialog's activity before dismissing.
 */
package app.dialog.listeners;

import android.content.Intent;
import android.view.View;

import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.OpenVipDialog;

//OpenVipDialog的点击事件
public final class OpenVipClickListener implements View.OnClickListener{
    /**
     * Any value other than 0 or 1, negatives included, leads to the VIP screen.
     */
    public final int action;
    public final OpenVipDialog dialog;
    public OpenVipClickListener(OpenVipDialog dialog, int action){
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0: dialog.dismiss();break;
            case 1: dialog.dismiss();break;
            default:
                dialog.startActivity(new Intent(dialog.getActivity(), OpenVipActivity.class));
                dialog.dismiss();
        }
    }
}
