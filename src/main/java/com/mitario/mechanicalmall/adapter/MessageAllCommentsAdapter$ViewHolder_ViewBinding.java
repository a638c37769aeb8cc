/*
 * Finds the view-all label and its clickable row in a MessageAllCommentsAdapter.ViewHolder's item
 * view, assigns them to its fields, and clears them on unbind.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class MessageAllCommentsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MessageAllCommentsAdapter.ViewHolder target;

    @UiThread
    public MessageAllCommentsAdapter$ViewHolder_ViewBinding(MessageAllCommentsAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw while the holder is being
        // created.
        target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
        target.llLook = Utils.findRequiredViewAsType(source, R.id.ll_look, "field 'llLook'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageAllCommentsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeat unbind fails at the null check.
        this.target = null;

        target.tvLook = null;
        target.llLook = null;
    }
}
