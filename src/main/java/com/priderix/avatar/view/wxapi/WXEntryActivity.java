/*
 * Receives WeChat OpenSDK callback intents and turns an auth response into a login request.
 * onCreate and onNewIntent both hand the intent to WechatHelper's API, which calls back onReq or
 * onResp on this activity. An auth response starts an Rx chain, and onDestroy disposes its
 * Disposable if it is still active. Any other response closes the activity at once.
 */
package com.priderix.avatar.view.wxapi;

import app.session.ActionTask;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.core.repo.provider.ResultMapper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.share.LoadFileTask;
import app.share.WechatHelper;

import app.consumer.ErrorConsumer;

import app.wxapi.rx.WxLoginOrderMapper;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Set only by the auth branch of onResp; null before that.
     */
    public Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
    public void onDestroy() {
        super.onDestroy();
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Stores the newer intent so that later getIntent calls return it, not the one that
        // launched the activity.
        setIntent(intent);
        WechatHelper.getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        new StringBuilder().append("onReq: ").append(baseReq);
    }

    public static final int ERR_OK = 0;
    public static final int loginState = 0;

    @Override
    public void onResp(BaseResp resp) {
        String result = "";

        // Error code -2 closes the activity with no toast and no login.
        if (resp.errCode == -2) {
            finish();
            return;
        }

        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {

            String code = ((SendAuth.Resp) resp).code;
            IWXAPI api = WechatHelper.api;

            // Runs LoadFileTask with the code and passes its result through
            // ResultMapper.WRAP_SINGLE and WxLoginOrderMapper. doFinally runs ActionTask on
            // success, error or disposal. The empty subscribe handlers leave all result handling
            // to those steps, and this branch does not call finish itself.
            this.disposable = Single.fromCallable(new LoadFileTask(code, 0))
                    .flatMap(ResultMapper.WRAP_SINGLE)
                    .subscribeOn(Schedulers.io())
                    .flatMap(new WxLoginOrderMapper(this))
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess(ErrorConsumer.successConsumer)
                    .doFinally(new ActionTask(this))
                    .subscribe(user -> { }, throwable -> { });
        } else {
            // Only ERR_OK shows the toast; any other code goes straight to finish.
            switch (resp.errCode) {
                case ERR_OK:
                    result = "发送成功";
                    ToastUtils.showShort(result);
                    break;
            }
            finish();
        }
    }
}
