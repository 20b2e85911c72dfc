/*
 * Lazily builds and caches one Gson and one OkHttpClient for network code. The Gson parses Date
 * fields through DateDeserializer. The client caps connect, read and write at 5 seconds each and a
 * whole call at 15.
 */
package app.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 网络请求客户端
 *
 */
public class NetClients {
    public static Gson gson;
    public static OkHttpClient httpClient;

    public static Gson getGson() {
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(Date.class, DateDeserializer.INSTANCE);
            gson = builder.create();
        }

        return gson;
    }

    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            // Double-checked locking takes the lock only while the client is unset. The inner
            // check stops two threads from building separate clients.
            synchronized (NetClients.class) {
                if (httpClient == null) {
                    httpClient = new OkHttpClient.Builder()
                            .connectTimeout(5L, TimeUnit.SECONDS)
                            .readTimeout(5L, TimeUnit.SECONDS)
                            .writeTimeout(5L, TimeUnit.SECONDS)
                            .callTimeout(15L, TimeUnit.SECONDS)
                            .build();
                }
            }
        }

        return httpClient;
    }
}
