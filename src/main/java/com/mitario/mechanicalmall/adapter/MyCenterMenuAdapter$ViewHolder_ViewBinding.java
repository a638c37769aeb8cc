/*
 * Attaches a MyCenterMenuAdapter.ViewHolder to the four views of one cell from the shared menu
 * layout, and detaches them in unbind. ButterKnife.bind, called from the holder's constructor,
 * reaches this class by name.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class MyCenterMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCenterMenuAdapter.ViewHolder target;

  @UiThread
  public MyCenterMenuAdapter$ViewHolder_ViewBinding(MyCenterMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any id missing from the inflated cell, or bound to another view type, makes this lookup
    // throw with the field text in its message.
    target.tvMenuContent = Utils.findRequiredViewAsType(source, R.id.tv_menu_content, "field 'tvMenuContent'", TextView.class);
    target.ivMenuImg = Utils.findRequiredViewAsType(source, R.id.iv_menu_img, "field 'ivMenuImg'", ImageView.class);
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCenterMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvMenuContent = null;
    target.ivMenuImg = null;
    target.tvMenuName = null;
    target.llRoot = null;
  }
}
