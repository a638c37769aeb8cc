/*
 * Looks up the text view, arrow image and container of a MessageMenuAdapter.ViewHolder by id and
 * assigns them to its fields. unbind nulls the three fields again.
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

public class MessageMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageMenuAdapter.ViewHolder target;

  @UiThread
  public MessageMenuAdapter$ViewHolder_ViewBinding(MessageMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivNabla = Utils.findRequiredViewAsType(source, R.id.iv_nabla, "field 'ivNabla'", ImageView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageMenuAdapter.ViewHolder target = this.target;
    // Clearing works only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivNabla = null;
    target.llMenu = null;
  }
}
