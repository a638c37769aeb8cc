/*
 * Attaches the time, status, content and root views of a ComplaintListAdapter.ViewHolder. The
 * constructor resolves each view by id from the item view and fails if any is missing or of
 * another type. unbind nulls all four references and may run only once.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class ComplaintListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComplaintListAdapter.ViewHolder target;

  @UiThread
  public ComplaintListAdapter$ViewHolder_ViewBinding(ComplaintListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another class; the quoted field
    // name identifies which field in the error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvStatus = null;
    target.tvContent = null;
    target.llRoot = null;
  }
}
