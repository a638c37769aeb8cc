/*
 * Looks up the banner pager and the root frame in a HomeBannerAdapter.ViewHolder's item view,
 * assigns them to its fields, and clears them again on unbind.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.mitario.mechanicalmall.R;

public class HomeBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeBannerAdapter.ViewHolder target;

    @UiThread
    public HomeBannerAdapter$ViewHolder_ViewBinding(HomeBannerAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view found is not of the
        // requested type.
        target.rpvBanner = Utils.findRequiredViewAsType(source, R.id.rpv_banner, "field 'rpvBanner'", RollPagerView.class);
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeBannerAdapter.ViewHolder target = this.target;
        // A second unbind fails here because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rpvBanner = null;
        target.flRoot = null;
    }
}
