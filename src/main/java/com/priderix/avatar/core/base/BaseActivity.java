package com.priderix.avatar.core.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.dialog3.AppEventObserver;
import app.session.LoginEventHub;

/**
 * 所有页面的基类：处理服务端下发的用户状态消息（升级提示、重新登录等）
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * When the login dialog was last shown, in ms; 0 means never. AppEventObserver reads and sets
     * it so that the dialog shows at most once a second.
     */
    public long lastLoginDialogTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Messages the server sends with a non-zero state (see SignInterceptor).
        LoginEventHub.INSTANCE.userInfoEvent.observe(this, new AppEventObserver(this, 0));
    }
}
