/*
 * Fills and clears the head-row holder of GoodsContrastAdapter: two image views and two name
 * views, one pair per compared goods item. The constructor runs when ViewHolderHead calls
 * ButterKnife.bind, and it throws IllegalStateException naming the field if an id is missing or
 * the view has another type. unbind nulls the fields and may run only once.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class GoodsContrastAdapter$ViewHolderHead_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which makes a repeat call throw.
     */
    private GoodsContrastAdapter.ViewHolderHead target;

    @UiThread
    public GoodsContrastAdapter$ViewHolderHead_ViewBinding(GoodsContrastAdapter.ViewHolderHead target,
            View source) {
        this.target = target;

        // A failed lookup stops here, and the fields after it stay unset.
        target.ivGoodsImg1 = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_1, "field 'ivGoodsImg1'", ImageView.class);
        target.tvGoodsName1 = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_1, "field 'tvGoodsName1'", TextView.class);
        target.ivGoodsImg2 = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_2, "field 'ivGoodsImg2'", ImageView.class);
        target.tvGoodsName2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_2, "field 'tvGoodsName2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsContrastAdapter.ViewHolderHead target = this.target;
        // Guards against clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the holder's references to the head row's views.
        target.ivGoodsImg1 = null;
        target.tvGoodsName1 = null;
        target.ivGoodsImg2 = null;
        target.tvGoodsName2 = null;
    }
}
