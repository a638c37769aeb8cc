/*
 * Binds the seven views of the product detail screen. The one-argument constructor searches the
 * window's decor view and forwards to the two-argument form, which looks up each required view by
 * id, checks its type and assigns the matching activity field. unbind clears the binding's
 * reference first and then sets those same fields to null.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
    private GoodsDetailActivity target;

    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        // The decor view holds the content set by setContentView, so this form only works after
        // the layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view has another class, so a
        // mismatch with activity_goods_detail fails here at bind time.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tlTabMenu = Utils.findRequiredViewAsType(source, R.id.tl_tab_menu, "field 'tlTabMenu'", TabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.tvGoStore = Utils.findRequiredViewAsType(source, R.id.tv_go_store, "field 'tvGoStore'", TextView.class);
        target.tvGoChat = Utils.findRequiredViewAsType(source, R.id.tv_go_chat, "field 'tvGoChat'", TextView.class);
        target.bAtOncePay = Utils.findRequiredViewAsType(source, R.id.b_at_once_pay, "field 'bAtOncePay'", Button.class);
        target.bAddCar = Utils.findRequiredViewAsType(source, R.id.b_add_car, "field 'bAddCar'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailActivity target = this.target;
        // The first unbind clears target, so this check makes any later call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor has a matching null here. A view added above
        // needs one too, or the activity keeps a reference to a view it no longer uses.
        target.ivBack = null;
        target.tlTabMenu = null;
        target.vpContent = null;
        target.tvGoStore = null;
        target.tvGoChat = null;
        target.bAtOncePay = null;
        target.bAddCar = null;
    }
}
