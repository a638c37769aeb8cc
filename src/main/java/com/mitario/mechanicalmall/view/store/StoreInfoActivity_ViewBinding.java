/*
 * Binds StoreInfoActivity's action bar field to the view with id mab_action_bar. One constructor
 * takes the root view to search. The other uses the window's decor view as that root. unbind
 * clears the field and may be called once.
 */
package com.mitario.mechanicalmall.view.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class StoreInfoActivity_ViewBinding implements Unbinder {
    private StoreInfoActivity target;

    @UiThread
    public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
        // The decor view is the top of the activity's window, so the search covers the whole
        // content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreInfoActivity_ViewBinding(StoreInfoActivity target, View source) {
        this.target = target;

        // The bind fails at once with an exception if the layout has no MyActionBarView with this
        // id.
        target.myActionBarView = Utils.findRequiredViewAsType(source, R.id.mab_action_bar, "field 'myActionBarView'", MyActionBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreInfoActivity target = this.target;
        // The target is set to null before the field is cleared, so a repeated unbind throws
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myActionBarView = null;
    }
}
