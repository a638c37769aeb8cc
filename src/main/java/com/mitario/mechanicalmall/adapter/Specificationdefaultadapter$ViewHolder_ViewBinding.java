/*
 * Links a Specificationdefaultadapter.ViewHolder to its title TextView. The constructor finds
 * spe_title_text in the item view and stores it in textView, throwing if the view is absent or is
 * not a TextView, and unbind() drops that reference.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class Specificationdefaultadapter$ViewHolder_ViewBinding implements Unbinder {
  private Specificationdefaultadapter.ViewHolder target;

  @UiThread
  public Specificationdefaultadapter$ViewHolder_ViewBinding(Specificationdefaultadapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.spe_title_text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Specificationdefaultadapter.ViewHolder target = this.target;
    // The first unbind() nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
