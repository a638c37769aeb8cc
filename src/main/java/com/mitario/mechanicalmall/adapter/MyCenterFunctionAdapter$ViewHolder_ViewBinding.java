/*
 * Connects a MyCenterFunctionAdapter.ViewHolder to the icon, label and root container of one
 * my_center_function cell. The constructor resolves and type-checks the three views. unbind nulls
 * them and the holder reference, so calling it twice throws.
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

public class MyCenterFunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCenterFunctionAdapter.ViewHolder target;

  @UiThread
  public MyCenterFunctionAdapter$ViewHolder_ViewBinding(MyCenterFunctionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImgContent = Utils.findRequiredViewAsType(source, R.id.iv_img_content, "field 'ivImgContent'", ImageView.class);
    target.tvFunName = Utils.findRequiredViewAsType(source, R.id.tv_fun_name, "field 'tvFunName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target once and clearing it before the field resets lets the null check catch a
    // repeated unbind.
    MyCenterFunctionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgContent = null;
    target.tvFunName = null;
    target.llRoot = null;
  }
}
