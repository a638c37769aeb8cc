// Stand-in for com.zhy.http.okhttp's GET request builder (not served), from this app's calls.
package com.zhy.http.okhttp;

import okhttp3.Request;

public class GetBuilder {
    private String url;

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(url).get().build());
    }
}
