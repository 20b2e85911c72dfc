// Stands in for a minified helper of the QQ open SDK (com.tencent.open.utils.c_2, the SDK's
// package and request-code utilities).
package com.tencent.open.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class c_2 {
    /** The path of the installed package file. */
    public static String d(Context context) {
        return context.getApplicationInfo().sourceDir;
    }

    /** The action a request code stands for, or null for a code the SDK does not use. */
    public static String c(int requestCode) {
        switch (requestCode) {
            case 11101:
                return "action_login";
            case 10103:
            case 10104:
                return "action_share";
            case 11105:
                return "action_social_api";
            case 11106:
                return "action_social_api_h5";
            case 10108:
                return "action_request_avatar";
            default:
                return null;
        }
    }

    /** The installed version name of a package, or null when it is not installed. */
    public static String f(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Compares dotted versions numerically; a missing version is the lowest. */
    public static int a(String version1, String version2) {
        if (version1 == null && version2 == null) return 0;
        if (version1 == null) return -1;
        if (version2 == null) return 1;
        String[] a = version1.split("\\.");
        String[] b = version2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) return x < y ? -1 : 1;
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D.*$", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The app's label. */
    public static String e(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? null : label.toString();
    }
}
