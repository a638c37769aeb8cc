/*
 * Binds five views of StoreHomeFragment from the fragment's root view: the banner, the video
 * player, the image list, the goods grid and the scroll container. Each one is found by its id and
 * cast to the field's type. unbind sets all five fields to null so the fragment stops holding the
 * old views, and it may be called once.
 */
package com.mitario.mechanicalmall.view.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.youth.banner.Banner;
import com.mitario.mechanicalmall.R;

public class StoreHomeFragment_ViewBinding implements Unbinder {
    private StoreHomeFragment target;

    @UiThread
    public StoreHomeFragment_ViewBinding(StoreHomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing from the layout or has the wrong
        // type, so binding stops at the first such view.
        target.banners = Utils.findRequiredViewAsType(source, R.id.banners, "field 'banners'", Banner.class);
        target.videos = Utils.findRequiredViewAsType(source, R.id.videos, "field 'videos'", JzvdStd.class);
        target.Images = Utils.findRequiredViewAsType(source, R.id.Images, "field 'Images'", RecyclerView.class);
        target.contents = Utils.findRequiredViewAsType(source, R.id.contents, "field 'contents'", RecyclerView.class);
        // rl_content must exist as a NestedScrollView even though the fragment's shown code never
        // reads rlContent.
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreHomeFragment target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banners = null;
        target.videos = null;
        target.Images = null;
        target.contents = null;
        target.rlContent = null;
    }
}
