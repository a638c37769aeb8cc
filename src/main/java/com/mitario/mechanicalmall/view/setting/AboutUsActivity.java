/*
 * Shows a static "about us" page. initView loads a page bundled in the app's assets into the bound
 * WebView, and onEvent makes the action bar's back button close the screen.
 */
package com.mitario.mechanicalmall.view.setting;

import android.webkit.WebView;

import butterknife.BindView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class AboutUsActivity extends BaseActivity implements Contract.AboutUsContract.View {
    @BindView(R.id.action_bar)
    MyActionBarView actionBar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public BaseView getBaseView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        webView.loadUrl("file:///android_asset/index.html");
    }

    @Override
    public void showErrorWithStatus(String message) {

    }

    @Override
    public void onEvent() {
        actionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }
        });
    }
}
