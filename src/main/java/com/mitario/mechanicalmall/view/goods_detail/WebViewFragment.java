/*
 * Loads web pages into a WebView when WebViewInfo events arrive on the default EventBus. The
 * subscription lasts from onCreate to onDestroy, which is longer than the view. The view is bound
 * in onCreateView and unbound in onDestroyView.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.view.goods_detail.event.WebViewInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情的网页页面：加载 GoodsDetailFragment 发来的地址
 */
public class WebViewFragment extends Fragment {
    @BindView(R.id.webView)
    WebView mWebview;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        // Binding here fills mWebview before the next lines change its settings.
        unbinder = ButterKnife.bind(this, view);
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.setWebViewClient(new WebViewClient());
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, so events can arrive while no view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivers on the UI thread, where WebView calls must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadUrl(WebViewInfo info) {
        // mWebview is null before onCreateView binds it and after unbind in onDestroyView. An
        // event that arrives in either gap is dropped.
        if (mWebview != null) {
            mWebview.loadUrl(info.getUrl());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields when the view goes away, while the fragment and its
        // subscription stay alive.
        unbinder.unbind();
    }
}
