/*
 * Connects a MoreAndLessView.ViewHolder to its layout: the constructor looks up the add button,
 * number field and subtract button in the source view and stores them in the holder's fields, and
 * unbind clears those fields again.
 */
package com.mitario.mechanicalmall.custom_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class MoreAndLessView$ViewHolder_ViewBinding implements Unbinder {
  private MoreAndLessView.ViewHolder target;

  @UiThread
  public MoreAndLessView$ViewHolder_ViewBinding(MoreAndLessView.ViewHolder target, View source) {
    this.target = target;

    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvLess = Utils.findRequiredViewAsType(source, R.id.tv_less, "field 'tvLess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAndLessView.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;
    target.etNum = null;
    target.tvLess = null;
  }
}
