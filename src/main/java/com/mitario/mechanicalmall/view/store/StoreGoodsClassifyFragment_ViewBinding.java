/*
 * Links the fragment's contents field to the RecyclerView with id recycle inside the fragment's
 * root view. unbind clears the link again. A binding can be cleared once; after that its target is
 * gone, so a second call fails.
 */
package com.mitario.mechanicalmall.view.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class StoreGoodsClassifyFragment_ViewBinding implements Unbinder {
    private StoreGoodsClassifyFragment target;

    @UiThread
    public StoreGoodsClassifyFragment_ViewBinding(StoreGoodsClassifyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with this id or the view has
        // another type, so a layout without it fails at bind time.
        target.contents = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'contents'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreGoodsClassifyFragment target = this.target;
        // The target is set to null before the fields are cleared, so a second unbind throws
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contents = null;
    }
}
