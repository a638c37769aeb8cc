/*
 * Connects StoreActivity's thirteen view fields to the inflated layout and releases them again.
 * The constructor looks up each id under a root view and writes the typed view directly into the
 * activity's package-visible fields. unbind nulls every one of those fields and forgets the
 * activity, so a binding can be unbound only once.
 */
package com.mitario.mechanicalmall.view.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mitario.mechanicalmall.R;

public class StoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the guard in unbind depends on it.
   */
  private StoreActivity target;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has a
    // different class. A layout change that drops or retypes one of these views fails here at bind
    // time.
    target.ivStoreBg = Utils.findRequiredViewAsType(source, R.id.iv_store_bg, "field 'ivStoreBg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.llSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'llSearchBar'", LinearLayout.class);
    target.tvAttentionStore = Utils.findRequiredViewAsType(source, R.id.tv_attention_store, "field 'tvAttentionStore'", TextView.class);
    target.tvStoreImg = Utils.findRequiredViewAsType(source, R.id.tv_store_img, "field 'tvStoreImg'", ImageView.class);
    target.tvStoreTag1 = Utils.findRequiredViewAsType(source, R.id.tv_store_tag_1, "field 'tvStoreTag1'", SuperButton.class);
    target.tvStoreTag2 = Utils.findRequiredViewAsType(source, R.id.tv_store_tag_2, "field 'tvStoreTag2'", SuperButton.class);
    target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", ConstraintLayout.class);
    target.tlTabMenu = Utils.findRequiredViewAsType(source, R.id.tl_tab_menu, "field 'tlTabMenu'", TabLayout.class);
    target.ablBar = Utils.findRequiredViewAsType(source, R.id.abl_bar, "field 'ablBar'", AppBarLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivity target = this.target;
    // Calling unbind twice throws instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected while the activity object itself may still
    // be referenced.
    target.ivStoreBg = null;
    target.ivBack = null;
    target.ivQrCode = null;
    target.tvStoreName = null;
    target.llSearchBar = null;
    target.tvAttentionStore = null;
    target.tvStoreImg = null;
    target.tvStoreTag1 = null;
    target.tvStoreTag2 = null;
    target.clHead = null;
    target.tlTabMenu = null;
    target.ablBar = null;
    target.vpContent = null;
  }
}
