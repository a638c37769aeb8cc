/*
 * Finds the RecyclerView and the SmartRefreshLayout in GrideListFragment's view and assigns them
 * to its fields, throwing if either id is missing or has the wrong type. unbind nulls both fields
 * again and may run only once.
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

public class GrideListFragment_ViewBinding implements Unbinder {
    private GrideListFragment target;

    @UiThread
    public GrideListFragment_ViewBinding(GrideListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.reRefresh = Utils.findRequiredViewAsType(source, R.id.re_refresh, "field 'reRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrideListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind fails the null check and throws instead of silently
        // passing.
        this.target = null;

        target.recyclerView = null;
        target.reRefresh = null;
    }
}
