package com.priderix.avatar.core.repo.provider;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.avatar2.ResultSvg;
import app.share.LoadDataTask;
import app.share.WechatHelper;

//maps an svg result to its data, or a WeChat token response to a Single loading data with it
public final class ResultMapper implements Function {

    /**
     * A value of 0 unwraps a ResultSvg to its data. Any other value turns a WeChat token response
     * into a Single.
     */
    public final int mode;
    public static final ResultMapper UNWRAP = new ResultMapper(0);
    public static final ResultMapper WRAP_SINGLE = new ResultMapper(1);

    public ResultMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object t) {
        switch (mode) {
            case 0:
                return ((ResultSvg) t).getData();
            default:
                WechatHelper.AccessTokenResponse response = (WechatHelper.AccessTokenResponse) t;
                IWXAPI api = WechatHelper.api;
                // A Single is returned rather than its result, so LoadDataTask runs only when that
                // Single is subscribed.
                return Single.fromCallable(new LoadDataTask(response));
        }

    }
}
