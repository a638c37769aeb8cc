/*
 * Fills the seven view fields of a cart goods-row holder from its inflated layout and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor creates this binding over the
 * row's root view. The binding keeps the holder until unbind releases it.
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

public class SimpleShoppingCarAdapter$ViewHolderGoods_ViewBinding implements Unbinder {
  private SimpleShoppingCarAdapter.ViewHolderGoods target;

  /**
   * Each lookup searches source for the id and casts the view to the given class. A missing id or
   * a wrong type throws IllegalStateException naming the field, so the item_shopping_car_goods
   * layout must contain every one of these ids.
   */
  @UiThread
  public SimpleShoppingCarAdapter$ViewHolderGoods_ViewBinding(SimpleShoppingCarAdapter.ViewHolderGoods target,
      View source) {
    this.target = target;

    target.cbChecked = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'cbChecked'", CheckBox.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.ivGoodsName = Utils.findRequiredViewAsType(source, R.id.iv_goods_name, "field 'ivGoodsName'", TextView.class);
    target.ivGoodsAttr = Utils.findRequiredViewAsType(source, R.id.iv_goods_attr, "field 'ivGoodsAttr'", TextView.class);
    target.malvAddLess = Utils.findRequiredViewAsType(source, R.id.malv_add_less, "field 'malvAddLess'", MoreAndLessView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tv_goods_express_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_express_price, "field 'tv_goods_express_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleShoppingCarAdapter.ViewHolderGoods target = this.target;
    // target doubles as the bound flag: it is nulled before the fields are cleared, so any later
    // unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbChecked = null;
    target.ivGoodsImg = null;
    target.ivGoodsName = null;
    target.ivGoodsAttr = null;
    target.malvAddLess = null;
    target.tvGoodsPrice = null;
    target.tv_goods_express_price = null;
  }
}
