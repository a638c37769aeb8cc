/*
 * Fills the four view fields of a BrowseRecordAdapter.ViewHolderDate from a date-header row, and
 * empties them again on unbind. The row's selection button, its two labels and a plain view are
 * found by id in source. After one unbind the instance holds no target, and any further unbind
 * throws.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class BrowseRecordAdapter$ViewHolderDate_ViewBinding implements Unbinder {
  private BrowseRecordAdapter.ViewHolderDate target;

  @UiThread
  public BrowseRecordAdapter$ViewHolderDate_ViewBinding(BrowseRecordAdapter.ViewHolderDate target,
      View source) {
    this.target = target;

    target.rbSelected = Utils.findRequiredViewAsType(source, R.id.rb_selected, "field 'rbSelected'", RadioButton.class);
    target.tvDateDesc = Utils.findRequiredViewAsType(source, R.id.tv_date_desc, "field 'tvDateDesc'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // view7 is bound as a plain View, so findRequiredView checks only that the id exists, not the
    // view's class.
    target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseRecordAdapter.ViewHolderDate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbSelected = null;
    target.tvDateDesc = null;
    target.tvDate = null;
    target.view7 = null;
  }
}
