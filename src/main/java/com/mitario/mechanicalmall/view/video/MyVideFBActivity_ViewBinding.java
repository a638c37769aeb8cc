/*
 * Binds the list, refresh layout and action bar of the published-videos screen onto its activity's
 * fields, and nulls them on unbind. It can be unbound only once.
 */
package com.mitario.mechanicalmall.view.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class MyVideFBActivity_ViewBinding implements Unbinder {
    private MyVideFBActivity target;

    @UiThread
    public MyVideFBActivity_ViewBinding(MyVideFBActivity target) {
        // Searches the whole window, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyVideFBActivity_ViewBinding(MyVideFBActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or its view has another class.
        target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RecyclerView.class);
        target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", MyActionBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyVideFBActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Forgetting the activity first makes a repeated unbind fail the null check.
        this.target = null;

        target.re = null;
        target.sl = null;
        target.bar = null;
    }
}
