/*
 * Connects a BrowseRecordAdapter.ViewHolderContent to the views inside one inflated goods row, and
 * later disconnects it. The constructor looks up six views by resource id inside source, checks
 * each one's class, and stores it in the matching holder field. unbind clears those same fields.
 * Each instance binds once and can be unbound only once, because unbind drops its target
 * reference.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class BrowseRecordAdapter$ViewHolderContent_ViewBinding implements Unbinder {
  private BrowseRecordAdapter.ViewHolderContent target;

  @UiThread
  public BrowseRecordAdapter$ViewHolderContent_ViewBinding(BrowseRecordAdapter.ViewHolderContent target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, with a message naming the field, when an id is absent from
    // source or its view has another class, so the inflated layout must hold all six ids.
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.rbSelected = Utils.findRequiredViewAsType(source, R.id.rb_selected, "field 'rbSelected'", RadioButton.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.bFindSame = Utils.findRequiredViewAsType(source, R.id.b_find_same, "field 'bFindSame'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseRecordAdapter.ViewHolderContent target = this.target;
    // The target is read and then nulled before the fields are cleared, so a second unbind finds
    // null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clContent = null;
    target.rbSelected = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.bFindSame = null;
  }
}
