/*
 * Finds the six header views of a QAAtopAdapter.ViewHolder by resource id and stores them in the
 * holder. unbind sets them back to null and rejects a second call by throwing
 * IllegalStateException.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.CircleImageView;

public class QAAtopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QAAtopAdapter.ViewHolder target;

  @UiThread
  public QAAtopAdapter$ViewHolder_ViewBinding(QAAtopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_release and tv_adopt are required lookups like the rest, so the source view must contain
    // both ids.
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    target.tvAdopt = Utils.findRequiredViewAsType(source, R.id.tv_adopt, "field 'tvAdopt'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAAtopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind reaches the throw above.
    this.target = null;

    target.tvTitle = null;
    target.ivHeadPortrait = null;
    target.tvName = null;
    target.tvRelease = null;
    target.tvAdopt = null;
    target.tvDate = null;
  }
}
