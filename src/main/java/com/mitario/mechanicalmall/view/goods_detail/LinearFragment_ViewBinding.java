/*
 * Finds the RecyclerView and the SmartRefreshLayout with id sp_refresh in LinearFragment's view
 * and assigns them to its fields, throwing if either is missing or of the wrong type. unbind nulls
 * both fields and may run only once.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mitario.mechanicalmall.R;

public class LinearFragment_ViewBinding implements Unbinder {
    private LinearFragment target;

    @UiThread
    public LinearFragment_ViewBinding(LinearFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.reRefresh = Utils.findRequiredViewAsType(source, R.id.sp_refresh, "field 'reRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LinearFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated unbind throws instead of passing.
        this.target = null;

        target.recyclerView = null;
        target.reRefresh = null;
    }
}
