/*
 * A ButterKnife binding for NewsContentActivity. It looks up the back icon, title, forward icon,
 * comment trigger and comment list by id under a root view and writes them into the activity's
 * fields. unbind nulls those fields and clears its own reference, so a second unbind call throws.
 */
package com.mitario.mechanicalmall.view.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class NewsContentActivity_ViewBinding implements Unbinder {
  private NewsContentActivity target;

  @UiThread
  public NewsContentActivity_ViewBinding(NewsContentActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsContentActivity_ViewBinding(NewsContentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the quoted field in the message.
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTranspond = Utils.findRequiredViewAsType(source, R.id.iv_transpond, "field 'ivTranspond'", ImageView.class);
    target.commen = Utils.findRequiredViewAsType(source, R.id.detail_page_do_comment, "field 'commen'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_content_news, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsContentActivity target = this.target;
    // The cleared target marks this binding as spent; each binding may be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.ivTranspond = null;
    target.commen = null;
    target.recyclerView = null;
  }
}
