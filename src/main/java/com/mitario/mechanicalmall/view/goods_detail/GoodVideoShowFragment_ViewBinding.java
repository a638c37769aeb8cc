/*
 * Finds the required JzvdStd by id in the inflated view and assigns it to the fragment's video
 * field. unbind sets that field back to null, and the fragment's null checks rely on this.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.mitario.mechanicalmall.R;

public class GoodVideoShowFragment_ViewBinding implements Unbinder {
    private GoodVideoShowFragment target;

    @UiThread
    public GoodVideoShowFragment_ViewBinding(GoodVideoShowFragment target, View source) {
        this.target = target;
        target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", JzvdStd.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodVideoShowFragment target = this.target;
        // Repeat unbinds throw, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.video = null;
    }
}
