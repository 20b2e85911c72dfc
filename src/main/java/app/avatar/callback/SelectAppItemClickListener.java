/*
 * Item click handler for the app picker. Mode 0 reads the tapped app from hotAppAdapter, and any
 * other mode reads it from appAdapter. Either way, the app's package name is returned to the
 * caller as the "packageName" extra with result code 1003, and the picker finishes.
 */
package app.avatar.callback;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priderix.avatar.view.activity.SelectAppActivity;

public final class SelectAppItemClickListener implements OnItemClickListener {
    public final int mode;
    public final SelectAppActivity activity;

    public SelectAppItemClickListener(SelectAppActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (mode) {
            case 0:
                SelectAppActivity activity = this.activity;
                // i indexes the data of the adapter that mode selects, not the adapter passed into
                // the callback.
                AppUtils.AppInfo item = activity.hotAppAdapter.getData().get(i);
                Intent intent = new Intent();
                intent.putExtra("packageName", item.getPackageName());
                activity.setResult(1003, intent);
                activity.finish();
                return;
            default:
                activity = this.activity;
            item = activity.appAdapter.getData().get(i);
            intent = new Intent();
            intent.putExtra("packageName", item.getPackageName());
            activity.setResult(1003, intent);
            activity.finish();
        }
    }
}
