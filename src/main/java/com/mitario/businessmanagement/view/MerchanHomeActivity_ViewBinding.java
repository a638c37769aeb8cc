/*
 * Binds and releases MerchanHomeActivity's navigationBar field with ButterKnife. The constructor
 * looks up R.id.easy under the given root and casts it to EasyNavigationBar, throwing if the view
 * is absent or of another type. unbind clears both the field and the stored target.
 */
package com.mitario.businessmanagement.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.easynavigation.view.EasyNavigationBar;
import com.mitario.mechanicalmall.R;

public class MerchanHomeActivity_ViewBinding implements Unbinder {
    private MerchanHomeActivity target;

    @UiThread
    public MerchanHomeActivity_ViewBinding(MerchanHomeActivity target) {
        // Uses the window's decor view as the root, so the lookup covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchanHomeActivity_ViewBinding(MerchanHomeActivity target, View source) {
        this.target = target;
        target.navigationBar = Utils.findRequiredViewAsType(source, R.id.easy, "field 'navigationBar'", EasyNavigationBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MerchanHomeActivity target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationBar = null;
    }
}
