/*
 * Binds a MyCenterMechanAdapter.ViewHolder to the content text, icon, name and root views of one
 * menu cell, and clears them in unbind. ButterKnife.bind in the holder's constructor locates this
 * class by name.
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

public class MyCenterMechanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCenterMechanAdapter.ViewHolder target;

  @UiThread
  public MyCenterMechanAdapter$ViewHolder_ViewBinding(MyCenterMechanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field text when the inflated menu cell lacks the id or
    // holds a different view type.
    target.tvMenuContent = Utils.findRequiredViewAsType(source, R.id.tv_menu_content, "field 'tvMenuContent'", TextView.class);
    target.ivMenuImg = Utils.findRequiredViewAsType(source, R.id.iv_menu_img, "field 'ivMenuImg'", ImageView.class);
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCenterMechanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.tvMenuContent = null;
    target.ivMenuImg = null;
    target.tvMenuName = null;
    target.llRoot = null;
  }
}
