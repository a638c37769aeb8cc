/*
 * Looks up the empty-placeholder and content TextViews in a search-history content row by id and
 * stores them in the holder's fields. On unbind it nulls those fields so the holder stops
 * referencing the views.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitario.mechanicalmall.R;

public class SearchHistoryContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryContentAdapter.ViewHolder target;

  @UiThread
  public SearchHistoryContentAdapter$ViewHolder_ViewBinding(SearchHistoryContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryContentAdapter.ViewHolder target = this.target;
    // Because this.target is cleared right after this check, a second unbind call throws here
    // instead of silently succeeding again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.contentView = null;
  }
}
