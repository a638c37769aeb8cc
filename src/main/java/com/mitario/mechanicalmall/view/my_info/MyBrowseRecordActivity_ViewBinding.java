/*
 * Connects MyBrowseRecordActivity's five view fields, the action bar, RecyclerView, bottom bar,
 * select-all checkbox and delete button, to views found by resource id, and nulls them again in
 * unbind. Every lookup is required: a missing id or a view of the wrong class throws while
 * binding.
 */
package com.mitario.mechanicalmall.view.my_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class MyBrowseRecordActivity_ViewBinding implements Unbinder {
  private MyBrowseRecordActivity target;

  @UiThread
  public MyBrowseRecordActivity_ViewBinding(MyBrowseRecordActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBrowseRecordActivity_ViewBinding(MyBrowseRecordActivity target, View source) {
    this.target = target;

    target.mabActionBar = Utils.findRequiredViewAsType(source, R.id.mab_action_bar, "field 'mabActionBar'", MyActionBarView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBrowseRecordActivity target = this.target;
    // Clearing target makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mabActionBar = null;
    target.rlContent = null;
    target.llBottomBar = null;
    target.cbAll = null;
    target.btDelete = null;
  }
}
