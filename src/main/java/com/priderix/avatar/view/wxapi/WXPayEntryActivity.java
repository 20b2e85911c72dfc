/*
 * Receives WeChat OpenSDK callback intents for payment results and reports the outcome as a
 * boolean on LoginEventHub.policyEvent. The intent from onCreate or onNewIntent goes to
 * WechatHelper's API, which calls onResp here. Every path through onResp sets the event and then
 * finishes the activity.
 */
package com.priderix.avatar.view.wxapi;

import app.session.LoginEventHub;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.share.WechatHelper;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        // An exception from handleIntent closes the activity instead of escaping onCreate.
        try {
            Intent intent = getIntent();
            WechatHelper.getApi().handleIntent(intent, this);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);
        WechatHelper.getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        new StringBuilder().append("onReq: ").append(baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int errCode = baseResp.errCode;
        // true is published only when the code is ERR_OK and the type is a WeChat pay response. A
        // success of any other type, and every error code, publishes false. The error branch
        // finishes and returns early, so finish runs once per response.
        switch (errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (baseResp.getType()) {
                    case ConstantsAPI.COMMAND_PAY_BY_WX:
                        LoginEventHub.INSTANCE.policyEvent.setValue(true);
                        break;
                    default:
                        LoginEventHub.INSTANCE.policyEvent.setValue(false);
                        break;
                }
                break;
            default:
                LoginEventHub.INSTANCE.policyEvent.setValue(false);
                finish();
                return;
        }
        finish();
    }
}
