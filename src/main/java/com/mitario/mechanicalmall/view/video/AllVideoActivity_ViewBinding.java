/*
 * Binds the back button, action bar, video list and scroll container of the all-videos screen onto
 * its activity's fields, and nulls them again on unbind. A second unbind throws.
 */
package com.mitario.mechanicalmall.view.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class AllVideoActivity_ViewBinding implements Unbinder {
    private AllVideoActivity target;

    @UiThread
    public AllVideoActivity_ViewBinding(AllVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllVideoActivity_ViewBinding(AllVideoActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another class, so the layout
        // must contain all four views.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.mabActionBar = Utils.findRequiredViewAsType(source, R.id.mab_action_bar, "field 'mabActionBar'", MyActionBarView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
        target.scContent = Utils.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call fails the null check above.
        this.target = null;

        target.ivBack = null;
        target.mabActionBar = null;
        target.rlContent = null;
        target.scContent = null;
    }
}
