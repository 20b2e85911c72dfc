/*
 * Builds on first use, then caches, the Retrofit instances and service proxies for the avatar,
 * content, social and report backends. Each instance has its own OkHttp client from
 * createHttpClient, which signs requests and sets timeouts, and a base URL passed through baseUrl.
 * The static fields hold the cached objects: a getter builds an object only while its field is
 * null and returns the stored one after that. The create methods return a new proxy on each call
 * over the shared Retrofit, and the alias getters near the end delegate to the same getters.
 */
package app.api;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import app.net.NetClients;

public class ApiClientHolder {
    public static Retrofit avatarRetrofit;
    public static Retrofit contentRetrofit;
    public static Retrofit reportRetrofit;
    public static AvatarApi avatarService;
    public static ContentApi contentService;
    public static ReportApi reportService;
    public static SocialApi avatarSecondService;
    public static Retrofit avatarSecondRetrofit;

    public static OrderApi orderService;

    /**
     * The setting that points every base URL at the backend stand-in on this machine (stubs/server),
     * e.g. -Davatar.server=http://localhost:8080/. Unset, the given URLs are used.
     */
    public static final String SERVER_PROPERTY = "avatar.server";

    public static String baseUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        // HttpUrl.get throws IllegalArgumentException when the property is not a well-formed http
        // or https URL, so a bad setting fails the first service lookup.
        HttpUrl to = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    /**
     * Retrofit tries converter factories in the order they were added, so the scalars converter
     * handles String and primitive bodies before Gson sees them.
     */
    public static Retrofit getAvatarRetrofit() {
        if (avatarRetrofit == null) {
            avatarRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl("http://api.example/app/"))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(NetClients.getGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(createHttpClient())
                    .build();
        }
        return avatarRetrofit;
    }

    public static AvatarApi getAvatarService() {
        if (avatarService == null) {
            avatarService = getAvatarRetrofit().create(AvatarApi.class);
        }
        return avatarService;
    }
    
    /**
     * Unlike the cached getters, every call builds a fresh proxy, though the proxies share the one
     * cached Retrofit.
     */
    public static <T> T createAvatarService(Class<T> cls) {
        return getAvatarRetrofit().create(cls);
    }

    public static ContentApi getContentService() {
        if (contentService == null) {
            contentService = getContentRetrofit().create(ContentApi.class);
        }
        return contentService;
    }

    public static <T> T createContentService(Class<T> cls) {
        return getContentRetrofit().create(cls);
    }

    /**
     * The zip converter sits between scalars and Gson, so it is offered each type before Gson is.
     */
    public static Retrofit getContentRetrofit() {
        if (contentRetrofit == null) {
            contentRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl("http://content.example/"))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(ZipConverterFactory.INSTANCE)
                    .addConverterFactory(GsonConverterFactory.create(NetClients.getGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(createHttpClient())
                    .build();
        }
        return contentRetrofit;
    }

    /**
     * A new client is built on every call, so each Retrofit gets its own connection pool. Reads
     * may take up to 120 seconds, much longer than the 10-second connect limit.
     */
    public static OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new SignInterceptor());
        builder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * Shares the avatar Retrofit and its base URL. There is no separate Retrofit for orders.
     */
    public static OrderApi getOrderService() {
        if (orderService == null) {
            orderService = getAvatarRetrofit().create(OrderApi.class);
        }
        return orderService;
    }

    /**
     * Builds its own Retrofit with the same base URL and converters as the avatar one, but with a
     * separate instance and client.
     */
    public static SocialApi getAvatarSecondService() {
        if (avatarSecondService == null) {
            if (avatarSecondRetrofit == null) {
                avatarSecondRetrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl("http://api.example/app/"))
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(NetClients.getGson()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(createHttpClient())
                        .build();
            }
            avatarSecondService = avatarSecondRetrofit.create(SocialApi.class);
        }
        return avatarSecondService;
    }

    /**
     * Has no scalars converter, so every response type, String included, goes through Gson.
     */
    public static ReportApi getReportService() {
        if (reportService == null) {
            if (reportRetrofit == null) {
                reportRetrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl("http://report.example:1230/app/api/"))
                        .addConverterFactory(GsonConverterFactory.create(NetClients.getGson()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(createHttpClient())
                        .build();
            }
            reportService = reportRetrofit.create(ReportApi.class);
        }
        return reportService;
    }

    // The names callers ask for: the event/report service and the content (CDN) service
    public static ReportApi getDdnService() {
        return getReportService();
    }

    public static ContentApi getOrangeService() {
        return getContentService();
    }

    public static ContentApi getApiService() {
        return getContentService();
    }

    public static ContentApi getService() {
        return getContentService();
    }

    public static ContentApi getAppService() {
        return getContentService();
    }

    /**
     * Returns the same cached avatar proxy as getAvatarService.
     */
    public static AvatarApi getApi() {
        return getAvatarService();
    }

    /**
     * Each of these aliases returns a new proxy bound to the content Retrofit, not the avatar one.
     */
    public static <T> T createService(Class<T> cls) {
        return createContentService(cls);
    }

    public static <T> T createOrangeService(Class<T> cls) {
        return createContentService(cls);
    }

    public static <T> T create(Class<T> cls) {
        return createContentService(cls);
    }
}
