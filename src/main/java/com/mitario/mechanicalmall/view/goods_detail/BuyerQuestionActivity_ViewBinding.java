/*
 * Assigns BuyerQuestionActivity's action bar, list and send button from the layout by id, and
 * clears those fields on unbind. A binding can be unbound only once.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;

public class BuyerQuestionActivity_ViewBinding implements Unbinder {
  private BuyerQuestionActivity target;

  @UiThread
  public BuyerQuestionActivity_ViewBinding(BuyerQuestionActivity target) {
    // Uses the decor view as the root, so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerQuestionActivity_ViewBinding(BuyerQuestionActivity target, View source) {
    this.target = target;

    // Throws if a view id is missing or has the wrong type, naming the field in the message.
    target.mabActionBar = Utils.findRequiredViewAsType(source, R.id.mab_action_bar, "field 'mabActionBar'", MyActionBarView.class);
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", RecyclerView.class);
    target.bSendQuestion = Utils.findRequiredViewAsType(source, R.id.b_send_question, "field 'bSendQuestion'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerQuestionActivity target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mabActionBar = null;
    target.lvContent = null;
    target.bSendQuestion = null;
  }
}
