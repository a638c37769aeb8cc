/*
 * Fills the view fields of a QAAMessageCommentAdapter.ViewHolder from one inflated comment row,
 * and later clears them. The constructor performs every lookup at once. unbind releases the holder
 * and sets each field to null, and it can succeed only once per binding object.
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
import com.mitario.mechanicalmall.custom_view.CircleImageView;

public class QAAMessageCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which makes any later unbind call fail.
   */
  private QAAMessageCommentAdapter.ViewHolder target;

  @UiThread
  public QAAMessageCommentAdapter$ViewHolder_ViewBinding(QAAMessageCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup finds each view by id and casts it to the stated class, including the custom
    // CircleImageView. A missing id or a different view type raises an error that names the quoted
    // field.
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAAMessageCommentAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes a repeated call fail here rather than run
    // again.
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
    target.ivLike = null;
  }
}
