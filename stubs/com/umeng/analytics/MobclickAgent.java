// Stand-in for the Umeng analytics SDK's com.umeng.analytics.MobclickAgent: page and session
// events are only counted in this process's memory; nothing is stored or sent. Not served by any
// registry.
package com.umeng.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class MobclickAgent {
    private static final Map<String, Integer> PAGE_VIEWS = new HashMap<>();
    private static String currentPage;
    private static int resumed;

    private MobclickAgent() {
    }

    public static synchronized void onPageStart(String page) {
        currentPage = page;
        Integer n = PAGE_VIEWS.get(page);
        PAGE_VIEWS.put(page, n == null ? 1 : n + 1);
    }

    public static synchronized void onPageEnd(String page) {
        if (page != null && page.equals(currentPage)) currentPage = null;
    }

    public static synchronized void onResume(Context context) {
        resumed++;
    }

    public static synchronized void onPause(Context context) {
        if (resumed > 0) resumed--;
    }
}
