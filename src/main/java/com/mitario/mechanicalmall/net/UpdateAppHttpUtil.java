/*
 * Adapts OkHttpUtils to the update library's HttpManager so the app-update flow can fetch version
 * information and download the package. asyncGet sends a GET to the given URL and passes either
 * the body text or the error text to the library callback. download streams the response into
 * destDir/destName and forwards the start, progress, finished-file and error events in turn. Every
 * call is asynchronous, and results arrive only through the callback that was passed in.
 */
package com.mitario.mechanicalmall.net;

import android.support.annotation.NonNull;
import android.util.Log;

import com.vector.update_app.HttpManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 版本更新
 */

public class UpdateAppHttpUtil implements HttpManager {
    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull final HttpManager.Callback callBack) {
        // The request is built from url alone, and the whole response arrives as one string.
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The error text comes from e.toString(), so it includes the exception
                        // class name even when the message is null; the log line below uses the
                        // bare message.
                        callBack.onError(e.toString());
                        Log.d("yds", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The raw body is handed over unparsed, and the update library is left to
                        // interpret it as version data.
                        callBack.onResponse(response);
                        Log.d("yds", response);
                    }
                });
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull HttpManager.Callback callBack) {

    }

    @Override
    public void download(@NonNull String url, @NonNull String destDir, @NonNull String destName, @NonNull final HttpManager.FileCallback callback) {
        // FileCallBack writes the body to the file named destName inside destDir and then reports
        // that File in onResponse.
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new FileCallBack(destDir, destName) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the message string is passed on, and it may be null when the
                        // exception carries none.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        callback.onResponse(file);
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // The super call keeps the base callback's own progress handling before
                        // the event goes to the update library.
                        super.inProgress(progress, total, id);
                        callback.onProgress(progress, total);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        callback.onBefore();
                    }
                });
    }
}
