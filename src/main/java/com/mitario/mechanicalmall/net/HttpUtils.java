/*
 * Builds the app's shared Retrofit service for the mall API on top of OkHttp, using a client that
 * saves server cookies to SPUtils preferences and sends them back on every request. initRetrofit
 * lazily creates the Retrofit instance through getRetrofit, then the MechanicalMallService proxy,
 * and keeps both in static fields. initRetrofitTest fills the same service field from a different
 * base URL. setCache builds a separate caching client whose Cache-Control handling depends on
 * whether the device is online.
 */
package com.mitario.mechanicalmall.net;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class HttpUtils {
    public static String BASE_URL = "http://www.mall.example/";
    public static String BASE_VIDEO_URL = "http://video.mall.example/";
    /**
     * This string is concatenated once, at class load, so later changes to BASE_URL do not reach
     * it.
     */
    public static String app_update = BASE_URL+"jx/app/release/latest?platform=1&type=gzb";
    public static final int PORT = 3213;
    private static Context context;
    private static HashSet<String> set;
    private static Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR;
    private static MechanicalMallService freeStyleService;
    private static Retrofit retrofit;
    public synchronized static MechanicalMallService initRetrofit() {
        // freeStyleService is shared with initRetrofitTest, so whichever of the two runs first
        // fixes the service that both return afterwards.
        if (freeStyleService == null) {
            retrofit=getRetrofit();
            freeStyleService = retrofit.create(MechanicalMallService.class);
        }
        return freeStyleService;
    }
    public synchronized static MechanicalMallService initRetrofitTest() {
        if (freeStyleService == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://192.168.1.128:8080/")
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(setHeader())
                    .build();
            freeStyleService = retrofit.create(MechanicalMallService.class);
        }
        return freeStyleService;
    }
    /**
     * BASE_URL is read only when the instance is first built; if initRetrofitTest already set the
     * field, that instance is returned as is.
     */
    public static Retrofit getRetrofit() {
        if (retrofit==null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(setHeader())
                    .build();
        }
        return retrofit;
    }

    private static OkHttpClient setHeader() {
        // Stores the cookies sent by the server
        Interceptor interceptor1 = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Response originalResponse = chain.proceed(originalRequest);
                // This interceptor runs after the request has passed through the cookie-adding
                // interceptor, so it sees the server's response; only responses carrying
                // Set-Cookie touch preferences.
                if (!originalResponse.headers("Set-Cookie").isEmpty()) {

                    HashSet<String> cookies = new HashSet<>(SPUtils.getInstance().getStringSet("cookies"));
                    for (String header : originalResponse.headers("Set-Cookie")) {
                        // A cookie is identified by the text before the first "=": a stored
                        // "sid=1; Path=/" is dropped when "sid=2; Path=/" arrives, and the full
                        // new header string, attributes included, is stored.
                        String name = header.split("=", 2)[0];
                        // Iterating over a copy lets entries be removed from cookies without a
                        // ConcurrentModificationException.
                        for (String old : new HashSet<>(cookies)) {
                            if (old.split("=", 2)[0].equals(name)) {
                                cookies.remove(old);
                            }
                        }
                        cookies.add(header);
                    }
                    SPUtils.getInstance().put("cookies", cookies);
                }
                return originalResponse;
            }
        };

        // Adds the stored cookies to every request
        Interceptor interceptor = new Interceptor() {
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                try {
                    if (!SPUtils.getInstance().getStringSet("cookies").isEmpty()) {
                        HashSet<String> preferences = (HashSet<String>) SPUtils.getInstance().getStringSet("cookies");
                        // Each stored string becomes its own Cookie header, sent exactly as it was
                        // saved from Set-Cookie.
                        for (String cookie : preferences) {
                            builder.addHeader("Cookie", cookie);
                            Log.v("OkHttp", "Adding Header: Cookie");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return chain.proceed(builder.build());
            }
        };

        // Interceptors run in the order they are added, so the saving interceptor wraps the
        // cookie-adding one; connect, write and read each time out after 60 seconds.
        return new OkHttpClient.Builder().addInterceptor(interceptor1)
                .addInterceptor(interceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();

    }

    public static OkHttpClient setCache(Context context) {
        REWRITE_CACHE_CONTROL_INTERCEPTOR = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                CacheControl.Builder cacheBuilder = new CacheControl.Builder();
                // This request rule is applied only when offline: max-age 0 combined with
                // max-stale 365 days lets the cache serve an entry up to a year past its
                // freshness.
                cacheBuilder.maxAge(0, TimeUnit.SECONDS);
                cacheBuilder.maxStale(365, TimeUnit.DAYS);
                CacheControl cacheControl = cacheBuilder.build();

                Request request = chain.request();
                if (!NetworkUtils.isConnected()) {//如果网络连接异常
                    request = request.newBuilder()
                            .cacheControl(cacheControl)
                            .build();
                }

                Response originalResponse = chain.proceed(request);

                if (NetworkUtils.isConnected()) {

                    // Online responses are rewritten to max-age=0 (0*60), so stored entries are
                    // stale at once and are reused only through the offline path.
                    int maxAge = 0 * 60;

                    return originalResponse.newBuilder()
                            .removeHeader("Pragma")
                            .header("Cache-Control", "public ,max-age=" + maxAge)
                            .build();
                } else {
                    // 60*60*24*28 = 2,419,200 seconds, i.e. 28 days of accepted staleness on
                    // responses received while offline.
                    int maxStale = 60 * 60 * 24 * 28;
                    return originalResponse.newBuilder()
                            .removeHeader("Pragma")
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .build();
                }
            }
        };

        File cacheFile = new File(context.getCacheDir(), "response");
        // 1024*1024*20 = 20,971,520 bytes, stored in the "response" folder of the app cache
        // directory.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 20); //20Mb

        return new OkHttpClient.Builder()
                .addInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR)
                .cache(cache)
                .build();
    }
    /**
     * Only the first context passed is kept; later calls are ignored.
     */
    public static synchronized void initContext(Context context) {
        if (HttpUtils.context == null) {
            HttpUtils.context = context;
        }
    }
}
