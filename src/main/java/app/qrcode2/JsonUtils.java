/*
 * Holds one shared Gson, built once in the static initializer, that writes null fields into its
 * JSON output.
 */
package app.qrcode2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Json转换工具
 */
public class JsonUtils {
    public static final Gson GSON;
    static {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();
            GSON = gsonBuilder.create();
            new GsonBuilder().create();
    }
}
