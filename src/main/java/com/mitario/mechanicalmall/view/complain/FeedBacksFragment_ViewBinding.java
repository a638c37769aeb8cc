/*
 * Connects the feedback fragment to its layout by finding the input, photo grid and submit button
 * by id in the given root view. It stores each one in the fragment's matching field. unbind sets
 * these fields and its own target back to null.
 */
package com.mitario.mechanicalmall.view.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.mitario.mechanicalmall.R;

public class FeedBacksFragment_ViewBinding implements Unbinder {
    private FeedBacksFragment target;

    @UiThread
    public FeedBacksFragment_ViewBinding(FeedBacksFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type.
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_moment_add_content, "field 'etInput'", EditText.class);
        target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
        target.bSubmit = Utils.findRequiredViewAsType(source, R.id.b_submit, "field 'bSubmit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBacksFragment target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInput = null;
        target.mPhotosSnpl = null;
        target.bSubmit = null;
    }
}
