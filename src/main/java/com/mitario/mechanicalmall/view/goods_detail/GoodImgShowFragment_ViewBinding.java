/*
 * Binds the banner ViewPager of the image-show fragment by id from the given view and stores it on
 * the fragment; unbind sets that field back to null.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class GoodImgShowFragment_ViewBinding implements Unbinder {
    private GoodImgShowFragment target;

    @UiThread
    public GoodImgShowFragment_ViewBinding(GoodImgShowFragment target, View source) {
        this.target = target;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodImgShowFragment target = this.target;
        // target is cleared on the first unbind, so a second call finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
    }
}
