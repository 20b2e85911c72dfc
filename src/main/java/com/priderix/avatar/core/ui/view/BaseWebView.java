/*
 * A WebView whose every constructor first swaps in a substitute context on devices below API 23
 * and then applies one fixed set of cookie, scrollbar and WebSettings options. The context swap is
 * an argument to super, so it takes effect before the view exists. initWebSettings runs after
 * super because it needs the view's own settings object and the view itself as the third-party
 * cookie target.
 */
package com.priderix.avatar.core.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class BaseWebView extends WebView {


    public BaseWebView(Context context) {
        super(compatContext(context));
        initWebSettings();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(compatContext(context), attrs);
        compatContext(context);
        initWebSettings();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(compatContext(context), attrs, defStyleAttr);
        compatContext(context);
        initWebSettings();
    }

    /**
     * Below API 23 this returns a context from createConfigurationContext built on a fresh, empty
     * Configuration; on API 23 and later the given context comes back unchanged.
     */
    public static Context compatContext(Context context) {
        Context newContext = context;
        //Android 6.0 以下使用新的配置 Context
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Configuration configuration = new Configuration();
            newContext = context.createConfigurationContext(configuration);
        }
        return newContext;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebSettings() {
        // Cookie acceptance is global on the CookieManager singleton, while third-party acceptance
        // is set for this one view.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);

        //隐藏水平滚动条
        this.setHorizontalScrollBarEnabled(false);
        //隐藏垂直滚动条
        this.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = this.getSettings();
        //启用javascript
        webSettings.setJavaScriptEnabled(true);
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //启用DOMStorage
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        // 使页面图片能合适页面的宽度
        webSettings.setLoadWithOverviewMode(true);
        //页面是否可缩放，默认 true
        webSettings.setSupportZoom(false);
        webSettings.setLoadsImagesAutomatically(true);
    }
}
