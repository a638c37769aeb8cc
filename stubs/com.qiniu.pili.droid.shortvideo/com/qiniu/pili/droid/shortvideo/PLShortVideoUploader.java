// Stand-in for the Qiniu short-video SDK's uploader (not served), standing in for the cloud
// storage: it posts the file as multipart ("file", "key", "token") to the server stand-in at
// HttpUtils.BASE_URL + "upload" (read when each upload starts) and reports the server's JSON
// ({"key": ..., "hash": ...}) or the failure. Uploads may overlap; each gets exactly one result,
// and all reports arrive on the main thread.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import org.json.JSONObject;

public class PLShortVideoUploader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private PLUploadProgressListener progressListener;
    private PLUploadResultListener resultListener;

    public PLShortVideoUploader(Context context, PLUploadSetting setting) {
    }

    public void setUploadProgressListener(PLUploadProgressListener listener) {
        progressListener = listener;
    }

    public void setUploadResultListener(PLUploadResultListener listener) {
        resultListener = listener;
    }

    public void startUpload(String filePath, String key, String upToken) {
        Request request;
        try {
            // The app's server address is a setting of the app, read afresh for every upload.
            String url = Class.forName("com.mitario.mechanicalmall.net.HttpUtils").getField("BASE_URL").get(null) + "upload";
            request = new Request.Builder().url(url).post(body(new File(filePath), key, upToken)).build();
        } catch (ReflectiveOperationException | RuntimeException e) {
            fail(-1, e.toString());
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(-1, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    String text = r.body().string();
                    if (!r.isSuccessful()) {
                        fail(r.code(), text);
                        return;
                    }
                    final JSONObject json = new JSONObject(text);
                    if (!json.has("key")) {
                        // Storage refused the file (for instance an unknown token): no key was stored.
                        fail(r.code(), json.optString("msg", text));
                        return;
                    }
                    main.post(() -> {
                        if (resultListener != null) resultListener.onUploadVideoSuccess(json);
                    });
                } catch (Exception e) {
                    fail(response.code(), e.toString());
                }
            }
        });
    }

    /** The multipart form; the file part reports its progress as it is written. */
    private RequestBody body(final File file, final String key, String upToken) {
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        return MediaType.parse("application/octet-stream");
                    }

                    @Override
                    public long contentLength() {
                        return file.length();
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        try (Source source = Okio.source(file)) {
                            Buffer buffer = new Buffer();
                            long sent = 0;
                            for (long n; (n = source.read(buffer, 64 * 1024)) != -1; ) {
                                sink.write(buffer, n);
                                sent += n;
                                final double percent = file.length() > 0 ? sent * 1.0 / file.length() : 1.0;
                                main.post(() -> {
                                    if (progressListener != null) progressListener.onUploadProgress(key, percent);
                                });
                            }
                        }
                    }
                })
                .addFormDataPart("key", key)
                .addFormDataPart("token", upToken)
                .build();
    }

    private void fail(final int code, final String msg) {
        main.post(() -> {
            if (resultListener != null) resultListener.onUploadVideoFailed(code, msg);
        });
    }
}
