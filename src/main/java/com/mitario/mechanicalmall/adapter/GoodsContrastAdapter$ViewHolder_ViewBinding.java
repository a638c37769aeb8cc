/*
 * Fills and clears the three text fields of GoodsContrastAdapter's content-row holder. Lookups
 * throw IllegalStateException naming the field when a view is missing or has another type. unbind
 * works once: it clears its target before the fields, so a second call throws.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class GoodsContrastAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the guard in unbind checks this.
     */
    private GoodsContrastAdapter.ViewHolder target;

    @UiThread
    public GoodsContrastAdapter$ViewHolder_ViewBinding(GoodsContrastAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Each id must exist in the content row's layout as a TextView.
        target.tvGoods1Attr = Utils.findRequiredViewAsType(source, R.id.tv_goods_1_attr, "field 'tvGoods1Attr'", TextView.class);
        target.tvGoodsAttrName = Utils.findRequiredViewAsType(source, R.id.tv_goods_attr_name, "field 'tvGoodsAttrName'", TextView.class);
        target.tvGoods2Attr = Utils.findRequiredViewAsType(source, R.id.tv_goods_2_attr, "field 'tvGoods2Attr'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsContrastAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the holder's references to the row's views.
        target.tvGoods1Attr = null;
        target.tvGoodsAttrName = null;
        target.tvGoods2Attr = null;
    }
}
