/*
 * Binds the chat activity's WebView to mWebView, and unbind sets it back to null. The one-argument
 * form searches the window's decor view, so it must run after the content view is set. Repeat
 * unbinds throw, because target is cleared on the first call.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class GoodsChatActivity_ViewBinding implements Unbinder {
    private GoodsChatActivity target;

    @UiThread
    public GoodsChatActivity_ViewBinding(GoodsChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsChatActivity_ViewBinding(GoodsChatActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_chat, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsChatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
