/*
 * Connects a CenterTiltleAdapter.Holder to its item view. The constructor looks up the title
 * TextView by id and stores it in the holder, and unbind clears that reference again.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class CenterTiltleAdapter$Holder_ViewBinding implements Unbinder {
  private CenterTiltleAdapter.Holder target;

  @UiThread
  public CenterTiltleAdapter$Holder_ViewBinding(CenterTiltleAdapter.Holder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.my_center_title_info, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterTiltleAdapter.Holder target = this.target;
    // A binding can be cleared only once; a second unbind finds the target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
