// Stands in for a minified helper of the QQ open SDK (com.tencent.open.utils.d_2, the SDK's
// general utilities: JSON, storage, QQ version and file checks).
package com.tencent.open.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class d_2 {
    public static JSONObject x(String json) throws JSONException {
        return new JSONObject(json);
    }

    /** External storage is mounted. */
    public static boolean k() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** External storage can be written. */
    public static boolean u() {
        return k();
    }

    /** The installed mobile QQ is older than the version given, or missing. */
    public static boolean y(Context context, String version) {
        return c_2.a(c_2.f(context, "com.tencent.mobileqq"), version) < 0;
    }

    /** The path names an existing file. */
    public static boolean C(String path) {
        return path != null && new File(path).exists();
    }

    /** Cuts text to at most maxLength characters. */
    public static String f(String text, int maxLength, String charset, String suffix) {
        return text.length() <= maxLength ? text : text.substring(0, maxLength);
    }

    /** The device is a tablet. */
    public static boolean v(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static File B(Context context, String type) {
        return context.getExternalFilesDir(type);
    }

    /** The path lies under an app-specific external directory (Android/data/...). */
    public static boolean H(String path) {
        return path != null && path.contains("/Android/data/");
    }

    /** Copies a file; false when it could not be copied. */
    public static boolean m(Context context, String source, String destination) {
        File dest = new File(destination);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The app's label. */
    public static String e(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? null : label.toString();
    }

    /** Base64 of the UTF-8 bytes, without line breaks; null stays null. */
    public static String F(String text) {
        if (text == null) {
            return null;
        }
        return android.util.Base64.encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }
}
