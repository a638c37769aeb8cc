/*
 * Connects a goods row holder to the views in its inflated layout and later detaches them. The
 * constructor looks up each required view by id in the source view, checks its type and stores it
 * in the matching holder field. unbind clears those fields along with the stored target.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MoreAndLessView;

public class ShoppingCarAdapter$ViewHolderGoods_ViewBinding implements Unbinder {
  private ShoppingCarAdapter.ViewHolderGoods target;

  @UiThread
  public ShoppingCarAdapter$ViewHolderGoods_ViewBinding(ShoppingCarAdapter.ViewHolderGoods target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from the layout or the
    // view has another type, so a layout mismatch surfaces when the holder is built.
    target.cbChecked = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'cbChecked'", CheckBox.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.ivGoodsName = Utils.findRequiredViewAsType(source, R.id.iv_goods_name, "field 'ivGoodsName'", TextView.class);
    target.ivGoodsAttr = Utils.findRequiredViewAsType(source, R.id.iv_goods_attr, "field 'ivGoodsAttr'", TextView.class);
    target.malvAddLess = Utils.findRequiredViewAsType(source, R.id.malv_add_less, "field 'malvAddLess'", MoreAndLessView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarAdapter.ViewHolderGoods target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChecked = null;
    target.ivGoodsImg = null;
    target.ivGoodsName = null;
    target.ivGoodsAttr = null;
    target.malvAddLess = null;
    target.tvGoodsPrice = null;
  }
}
