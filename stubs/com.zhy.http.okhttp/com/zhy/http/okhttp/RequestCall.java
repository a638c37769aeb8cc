// Stand-in for com.zhy.http.okhttp's RequestCall (not served), written from this app's calls:
// runs the request on okhttp3's own threads, where the Callback also parses the body; onBefore,
// onResponse and onError are posted to the main thread.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final int ID = 0;
    private final Request request;

    RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        OkHttpUtils.MAIN.post(() -> callback.onBefore(request, ID));
        OkHttpUtils.CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkHttpUtils.MAIN.post(() -> callback.onError(call, e, ID));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + response.message());
                    T result = callback.parseNetworkResponse(response, ID);
                    OkHttpUtils.MAIN.post(() -> callback.onResponse(result, ID));
                } catch (Exception e) {
                    OkHttpUtils.MAIN.post(() -> callback.onError(call, e, ID));
                } finally {
                    response.close();
                }
            }
        });
    }
}
