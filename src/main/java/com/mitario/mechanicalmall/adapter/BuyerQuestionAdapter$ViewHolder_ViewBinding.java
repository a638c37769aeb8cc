/*
 * Connects a BuyerQuestionAdapter.ViewHolder to the views inside one question row, and disconnects
 * it on unbind. The constructor finds seven views by id in source, checks their classes, and
 * writes them into the holder's fields, including the root layout that the adapter uses for
 * clicks. unbind nulls the same seven fields and then refuses any second call, because it drops
 * its target first.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class BuyerQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyerQuestionAdapter.ViewHolder target;

  @UiThread
  public BuyerQuestionAdapter$ViewHolder_ViewBinding(BuyerQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvResult1 = Utils.findRequiredViewAsType(source, R.id.tv_result_1, "field 'tvResult1'", TextView.class);
    target.llQuestion1 = Utils.findRequiredViewAsType(source, R.id.ll_question_1, "field 'llQuestion1'", LinearLayout.class);
    target.tvResult2 = Utils.findRequiredViewAsType(source, R.id.tv_result_2, "field 'tvResult2'", TextView.class);
    target.llQuestion2 = Utils.findRequiredViewAsType(source, R.id.ll_question_2, "field 'llQuestion2'", LinearLayout.class);
    target.tvOtherResultNum = Utils.findRequiredViewAsType(source, R.id.tv_other_result_num, "field 'tvOtherResultNum'", TextView.class);
    // clRoot is the view that BuyerQuestionAdapter attaches its click handler to, so this id must
    // be present in the row layout.
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerQuestionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a repeated unbind throws rather than
    // touching the holder again.
    this.target = null;

    target.tvQuestion = null;
    target.tvResult1 = null;
    target.llQuestion1 = null;
    target.tvResult2 = null;
    target.llQuestion2 = null;
    target.tvOtherResultNum = null;
    target.clRoot = null;
  }
}
