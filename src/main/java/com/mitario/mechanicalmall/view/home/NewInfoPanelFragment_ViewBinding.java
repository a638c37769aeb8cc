/*
 * Connects the fragment's annotated view fields to the views in its root layout, and clears them
 * again. The constructor looks up each view by resource id and stores it on the target, and unbind
 * nulls the same fields so the fragment no longer holds them.
 */
package com.mitario.mechanicalmall.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class NewInfoPanelFragment_ViewBinding implements Unbinder {
  private NewInfoPanelFragment target;

  @UiThread
  public NewInfoPanelFragment_ViewBinding(NewInfoPanelFragment target, View source) {
    this.target = target;

    target.tvTitleMessage = Utils.findRequiredViewAsType(source, R.id.tv_title_message, "field 'tvTitleMessage'", TextView.class);
    target.vTitleMessage = Utils.findRequiredView(source, R.id.v_title_message, "field 'vTitleMessage'");
    target.llTitleMessage = Utils.findRequiredViewAsType(source, R.id.ll_title_message, "field 'llTitleMessage'", LinearLayout.class);
    target.tvTitleAnswer = Utils.findRequiredViewAsType(source, R.id.tv_title_answer, "field 'tvTitleAnswer'", TextView.class);
    target.vTitleAnswer = Utils.findRequiredView(source, R.id.v_title_answer, "field 'vTitleAnswer'");
    target.llTitleAnswer = Utils.findRequiredViewAsType(source, R.id.ll_title_answer, "field 'llTitleAnswer'", LinearLayout.class);
    target.llTitleSearch = Utils.findRequiredViewAsType(source, R.id.ll_title_search, "field 'llTitleSearch'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInfoPanelFragment target = this.target;
    // target is cleared first, so a second call to unbind is detected here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is set back to null here.
    target.tvTitleMessage = null;
    target.vTitleMessage = null;
    target.llTitleMessage = null;
    target.tvTitleAnswer = null;
    target.vTitleAnswer = null;
    target.llTitleAnswer = null;
    target.llTitleSearch = null;
    target.rlContent = null;
  }
}
