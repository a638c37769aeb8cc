/*
 * Finds the action bar, city list and side index view of a ChooseAddressActivity by id and type,
 * assigns them to its fields, and sets them back to null on unbind.
 */
package com.mitario.mechanicalmall.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.IndexView;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class ChooseAddressActivity_ViewBinding implements Unbinder {
  private ChooseAddressActivity target;

  @UiThread
  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's layout must
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target, View source) {
    this.target = target;

    // Each view is required: a missing id or a view of the wrong class stops binding with an error
    // that names the field.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", MyActionBarView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.indexView = Utils.findRequiredViewAsType(source, R.id.iv_index_view, "field 'indexView'", IndexView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAddressActivity target = this.target;
    // Bindings can be cleared only once, and a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.rvContent = null;
    target.indexView = null;
  }
}
