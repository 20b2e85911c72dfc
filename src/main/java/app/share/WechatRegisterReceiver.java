/*
 * On any broadcast, registers appId with the shared WechatHelper.api, which must already be set or
 * this throws NullPointerException.
 */
package app.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 微信注册广播接收器
 */
public class WechatRegisterReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        WechatHelper.api.registerApp(WechatHelper.appId);
    }

}
