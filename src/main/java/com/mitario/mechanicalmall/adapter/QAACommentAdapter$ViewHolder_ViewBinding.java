/*
 * Connects the eight view fields of QAACommentAdapter.ViewHolder, including the round head image,
 * to views found by id in the comment row. It nulls them again on unbind, in the form
 * ButterKnife's Unbinder expects.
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
import com.mitario.mechanicalmall.custom_view.CircleImageView;

/**
 * target stays set until unbind. A null value means the fields were already cleared.
 */
public class QAACommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QAACommentAdapter.ViewHolder target;

  @UiThread
  public QAACommentAdapter$ViewHolder_ViewBinding(QAACommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every field is a required lookup, so a missing id or a view of another class throws while
    // the holder is built, with the field name in the message. The head image view must be a
    // CircleImageView.
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAACommentAdapter.ViewHolder target = this.target;
    // Unbinding twice throws. target is cleared before the fields, so every later call fails this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadPortrait = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvContent = null;
    target.tvAccept = null;
    target.tvReply = null;
    target.tvLike = null;
    target.llLike = null;
  }
}
