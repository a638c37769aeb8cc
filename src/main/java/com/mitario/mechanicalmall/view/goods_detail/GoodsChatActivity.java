/*
 * Shows a web page inside a WebView, loading the address passed in the starting intent's "url"
 * extra.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;

/**
 * 联系客服：在网页中打开店铺的客服面板（地址由 "url" 传入）
 */
public class GoodsChatActivity extends BaseActivity {
    @BindView(R.id.web_chat)
    WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_chat;
    }

    @Override
    public void initView() {
        // JavaScript is switched on before the page loads, so scripts on the page can run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A default WebViewClient keeps followed links inside this WebView rather than handing
        // them to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onEvent() {
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void showErrorWithStatus(String msg) {
        showToast(msg);
    }

}
