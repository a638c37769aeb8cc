/*
 * Attaches the specification name TextView of a CommercialSpecificationAdapter.ViewHolder by id,
 * and unbind releases it. After the first unbind the target is null, so a second call throws.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class CommercialSpecificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommercialSpecificationAdapter.ViewHolder target;

  @UiThread
  public CommercialSpecificationAdapter$ViewHolder_ViewBinding(CommercialSpecificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails immediately if the item layout lacks this id or the view is not a TextView.
    target.tvClassifyName = Utils.findRequiredViewAsType(source, R.id.tv_classify_name, "field 'tvClassifyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommercialSpecificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassifyName = null;
  }
}
